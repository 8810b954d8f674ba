// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.ads.mediation;

import android.support.v4.media.c_2;

public class d_2 {
    public Object I;
    public Object J;

    public d_2(c_2 owner) {
    }
}
