// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package selection;

import player.TrackGroupInfo;

public class TrackEntry {
    public TrackEntry(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParams params, int support) {
    }
}
