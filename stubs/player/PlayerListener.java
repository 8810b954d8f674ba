// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package player;

import androidx.media3.common.Metadata;

import cue.CueBatch;

import java.util.List;

public interface PlayerListener {
    void onMediaMetadataChanged(MediaInfo info);

    void onTrackSelectionParametersChanged(TrackParameters parameters);

    void onCues(List cues);

    void onCues(CueBatch cues);

    void onMetadata(Metadata metadata);

    void onVideoSizeChanged(VideoDimensions size);
}
