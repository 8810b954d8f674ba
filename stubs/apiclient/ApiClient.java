// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package apiclient;

import accounts.AccountAccess;
import java.util.Set;

public interface ApiClient {
    boolean needsAccount();

    void connectWith(AccountAccess access, Set scopes);

    Set defaultScopes();

    void disconnect(String reason);

    void disconnect();
}
