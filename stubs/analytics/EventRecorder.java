// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package analytics;

import android.os.Bundle;

public abstract class EventRecorder {
    public Object host;

    public abstract Object getClock();

    public abstract void logEvent(String origin, String name, Bundle params, boolean first, boolean second, long time);
}
