// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package com.google.android.gms.common.api;

public class Status {
    /**
     * Drops all its arguments here; the library's Status keeps its code and message.
     */
    public Status(int code, Object message, Object intent, Object result) {
    }
}
