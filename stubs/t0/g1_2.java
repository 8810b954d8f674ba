// Stand-in for a bundled library type used by com/google/android/material/slider/a_2.java; holds only what that file uses.
package t0;

import java.util.WeakHashMap;

public class g1_2 {
    public static WeakHashMap a = new WeakHashMap();
}
