// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package captions;

import extract.SampleOutput;
import util.ParsableBytes;

public class CaptionUtil {
    public static void consume(long presentationTimeUs, ParsableBytes seiBuffer, SampleOutput[] outputs) {
    }
}
