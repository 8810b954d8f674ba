// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
