// Stand-in for a bundled library type used by app/appset/AppSetProvider.java; holds only what that file uses.
package async;

import executors.UiExecutor;

public class ChainedListener {
    public ChainedListener(UiExecutor executor, Object continuation, PendingTask task, int kind) {
    }
}
