// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package apimanager;

import apiclient.ApiClient;
import com.android.billingclient.api.g_2;
import internallog.ApiLogger;
import java.util.Set;

public class SignInHandler {
    public static ApiLogger LOG;
    public g_2 callbacks;
    public Set scopes;
    public ApiClient signInClient;
}
