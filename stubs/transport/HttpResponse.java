// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package transport;

import java.net.URL;

public class HttpResponse {
    public HttpResponse(int code, URL redirect, long waitMillis) {
    }
}
