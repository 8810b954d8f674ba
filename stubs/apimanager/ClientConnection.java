// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package apimanager;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnection {
    void onFailure(ConnectionResult result, Exception error);
}
