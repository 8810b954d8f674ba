// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package payload;

import java.io.BufferedReader;

public class ResponseParser {
    public long waitMillis;

    public static ResponseParser parse(BufferedReader reader) {
        return null;
    }
}
