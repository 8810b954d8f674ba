// Stand-in for a bundled library type used by app/appset/AppSetClient.java and app/appset/AppSetProvider.java; holds only what those files use.
package async;

public class PendingTask {
    public Queue listeners;

    public void notifyIfComplete() {
    }

    public interface Queue {
        void enqueue(ChainedListener listener);
    }
}
