// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.internal.play_billing;

public class d0_2 {
    public static a0_2 I;
}
