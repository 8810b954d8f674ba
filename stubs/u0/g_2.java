// Stand-in for a bundled library type used by com/google/android/material/slider/d_2.java; holds only what that file uses.
package u0;

public class g_2 {
    public static g_2 o;
}
