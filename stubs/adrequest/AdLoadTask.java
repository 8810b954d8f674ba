// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package adrequest;

import android.os.RemoteException;

public class AdLoadTask {
    public Loader loader;
    public Object config;

    public interface Loader {
        void load(Object request) throws RemoteException;
    }
}
