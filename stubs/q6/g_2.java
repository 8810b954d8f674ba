// Stand-in for a bundled library type used by com/google/android/material/slider/b_2.java; holds only what that file uses.
package q6;

import android.view.View;

import c4.p0_2;

public class g_2 {
    public static p0_2 B(View view) {
        return null;
    }
}
