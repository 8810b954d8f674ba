// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class m1_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
