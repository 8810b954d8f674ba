// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package encoding;

import java.util.List;

public class CueSerializer {
    public static byte[] encode(List cues, long durationUs) {
        return null;
    }
}
