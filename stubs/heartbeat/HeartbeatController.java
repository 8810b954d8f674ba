// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

public class HeartbeatController {
    public HeartbeatController(Context context, String key, Object consumers, Object publisher, Executor executor) {
    }
}
