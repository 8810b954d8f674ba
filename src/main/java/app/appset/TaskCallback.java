/*
 * Binder callback holding the ResultSource that fetchAppSetId passes in.
 */
package app.appset;

public final class TaskCallback extends AppSetCallbackStub {
    public final async.ResultSource taskSource;

    public TaskCallback(async.ResultSource resultSource) {
        this.taskSource = resultSource;
    }
}
