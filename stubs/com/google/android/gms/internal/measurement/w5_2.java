// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package com.google.android.gms.internal.measurement;

import async.PendingTask;

public class w5_2 {
    public static PendingTask i(Exception exception) {
        return null;
    }
}
