// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.internal.play_billing;

public class l1_2 {
    public Object H;
}
