// Stand-in for the AndroidX ViewCompat's static view map: only the field the callers read.
package t0;

import java.util.WeakHashMap;

public class g1_2 {
    public static WeakHashMap a = new WeakHashMap();
}
