// Stand-in for a bundled library type used by com/google/android/material/slider/b_2.java; holds only what that file uses.
package c4;

import android.graphics.drawable.Drawable;

public interface p0_2 {
    void a(Drawable drawable);
}
