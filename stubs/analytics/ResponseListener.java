// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package analytics;

import java.util.Map;

public interface ResponseListener {
    void onResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
