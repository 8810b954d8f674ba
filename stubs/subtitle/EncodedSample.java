// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package subtitle;

public class EncodedSample {
    public EncodedSample(long timeUs, byte[] data) {
    }
}
