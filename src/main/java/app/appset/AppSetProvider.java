/*
 * Supplies the app set ID by asking an AppSetClient and chaining a continuation onto its task on
 * the main thread, returning a separate task to the caller. Every provider shares one process-wide
 * AppSetIdStore.
 */
package app.appset;

import android.content.Context;

import async.PendingTask;

public final class AppSetProvider implements appsetapi.AppSetIdSource {
    public final AppSetIdStore cache;
    public final AppSetClient client;

    public AppSetProvider(Context context) {
        availability.ServiceAvailability serviceAvailability = availability.ServiceAvailability.instance;
        this.client = new AppSetClient(context, serviceAvailability);
        AppSetIdStore store;
        // Lazily creates the single store under the class lock, so concurrent constructors get the
        // same instance; it is built from the application context, not the caller's context.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            store = AppSetIdStore.instance;
        }
        this.cache = store;
    }

    @Override
    public final PendingTask getAppSetIdInfo() {
        PendingTask clientTask = this.client.getAppSetIdInfo();
        android.support.v4.media.session.h_2 continuation = new android.support.v4.media.session.h_2(27, this);
        clientTask.getClass();
        executors.UiExecutor executor = async.ExecutorRegistry.mainThread;
        PendingTask resultTask = new PendingTask();
        async.ChainedListener listener = new async.ChainedListener(executor, continuation, resultTask, 1);
        // The listener is queued before notifyIfComplete, so a client task that has already
        // finished still triggers the continuation.
        clientTask.listeners.enqueue(listener);
        clientTask.notifyIfComplete();
        return resultTask;
    }
}
