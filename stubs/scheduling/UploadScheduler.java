// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package scheduling;

import backend.RouteContext;

public interface UploadScheduler {
    void schedule(RouteContext context, int attempt, boolean force);
}
