// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package scheduling;

import workmodel.WorkItem;

public class DelayedScheduler {
    public static String TAG;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(WorkItem item);
    }
}
