// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package adloading;

import com.google.android.gms.internal.ads.yy0;

public class AdResultCallback {
    public Sink futureSink;

    public interface Sink {
        void setFuture(yy0 future);
    }
}
