// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package workcore;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger LOGGER = new WorkLogger();

    public static WorkLogger get() {
        return LOGGER;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
