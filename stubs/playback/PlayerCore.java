// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package playback;

import player.MediaInfo;

public class PlayerCore {
    public static int counter;
    public MediaInfo mediaMetadata;
}
