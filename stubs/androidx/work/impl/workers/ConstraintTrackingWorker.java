// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object N = new Object();
    public boolean O;
    public Settable P;

    public interface Settable {
        void j(Object result);

        void l(workfuture.PendingResult pending);
    }
}
