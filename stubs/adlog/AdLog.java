// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package adlog;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
