// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package adtasks;

import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.yy0;

public class AdFutures {
    public static yy0 wrap(d70 ad) {
        return null;
    }
}
