// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package remoteapi;

import android.content.Context;

import apidef.ApiDefinition;
import async.PendingTask;
import com.android.billingclient.api.i_2;

public abstract class ApiClientBase {
    public ApiClientBase(Context context, ApiDefinition api, ApiOptionsHolder options, ClientSettings settings) {
    }

    public final PendingTask execute(int kind, i_2 call) {
        return null;
    }
}
