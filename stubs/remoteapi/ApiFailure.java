// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package remoteapi;

import com.google.android.gms.common.api.Status;

public class ApiFailure extends Exception {
    public ApiFailure(Status status) {
    }
}
