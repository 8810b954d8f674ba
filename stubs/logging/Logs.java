// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package logging;

import android.util.Log;

public class Logs {
    public static String tag(String tag) {
        return tag;
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag(tag), message, error);
    }

    public static void debug(Object value, String tag, String format) {
        Log.d(tag(tag), String.format(format, value));
    }
}
