// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package subtitle;

import java.util.List;

public class TimedCues {
    public long startTimeUs;
    public long durationUs;
    public List cues;
}
