// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package apimanager;

import java.util.Map;

public class ApiManager {
    public Map<ApiKey, ClientConnection> connections;
}
