// Stand-in for a bundled library type used by com/google/android/material/slider/d_2.java; holds only what that file uses.
package app.res;

public abstract class k_2 {
    public static int material_slider_value;
    public static int material_slider_range_start;
    public static int material_slider_range_end;
}
