// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package transport;

import java.net.URL;

import payload.RequestBody;

public class HttpRequest {
    public URL url;
    public String apiKey;
    public RequestBody body;
}
