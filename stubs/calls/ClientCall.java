// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package calls;

import clients.ApiClient;

public interface ClientCall {
    void fetchAppSetId(ApiClient apiClient, Object resultSource);
}
