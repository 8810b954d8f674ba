// Stand-in for a bundled library type used by com/google/android/material/slider/a_2.java; holds only what that file uses.
package d7;

public class a_2 {
    public static float a(float a, float b, float c, float d, float fraction) {
        return fraction;
    }
}
