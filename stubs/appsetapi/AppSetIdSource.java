// Stand-in for a bundled library type used by app/appset/AppSetClient.java and app/appset/AppSetProvider.java; holds only what those files use.
package appsetapi;

import async.PendingTask;

public interface AppSetIdSource {
    PendingTask getAppSetIdInfo();
}
