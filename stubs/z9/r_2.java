// Stand-in for a bundled library type used by com/google/android/material/slider/d_2.java; holds only what that file uses.
package z9;

public class r_2 {
    public static float u(float value, float min, float max) {
        return value;
    }
}
