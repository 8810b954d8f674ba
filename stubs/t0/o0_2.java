// Stand-in for a bundled library type used by com/google/android/material/slider/a_2.java; holds only what that file uses.
package t0;

import android.view.View;

public class o0_2 {
    public static void k(View view) {
    }
}
