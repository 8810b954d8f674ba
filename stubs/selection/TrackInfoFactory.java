// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package selection;

import collect.ReadOnlyList;

import player.TrackGroupInfo;

public interface TrackInfoFactory {
    ReadOnlyList j(int rendererIndex, TrackGroupInfo group, int[] formatSupport);
}
