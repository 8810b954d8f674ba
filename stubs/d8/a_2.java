// Stand-in for a bundled library type used by com/google/android/material/slider/a_2.java and b_2.java; holds only what those files use.
package d8;

import android.graphics.drawable.Drawable;

public abstract class a_2 extends Drawable {
    public float r0;
    public float s0;
    public float t0;
    public float u0;
}
