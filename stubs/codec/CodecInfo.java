// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package codec;

import androidx.media3.common.b_2;

public abstract class CodecInfo {
    public String mimeType;

    public abstract boolean supports(b_2 format, boolean strict);
}
