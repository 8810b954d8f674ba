// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package codec;

import androidx.media3.common.b_2;

import java.util.HashMap;

public class CodecRegistry {
    public static HashMap cache = new HashMap();

    public static String alternativeMimeType(b_2 format) {
        return null;
    }
}
