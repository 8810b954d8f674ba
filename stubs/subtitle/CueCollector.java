// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package subtitle;

import java.util.ArrayList;
import java.util.List;

public abstract class CueCollector {
    public Object encoder;
    public final List<EncodedSample> samples = new ArrayList<>();
    public long outputStartTimeUs;

    public abstract void output(EncodedSample sample);
}
