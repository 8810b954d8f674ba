// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int I;

    public ConnectionResult(int code) {
        I = code;
    }
}
