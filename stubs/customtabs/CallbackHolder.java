// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package customtabs;

import android.os.Bundle;
import android.os.RemoteException;

public class CallbackHolder {
    public Callback callback;

    public interface Callback {
        void deliverExtras(Bundle extras) throws RemoteException;
    }
}
