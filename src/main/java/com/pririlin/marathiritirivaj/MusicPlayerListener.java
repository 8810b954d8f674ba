/*
 * Moves player events onto the main thread and turns them into changes on one ShowSummaryWithMusic
 * screen. The static actions work on that screen's player and views, so they need the main thread.
 * The play state picks which of the play or pause views shows, and updateProgress keeps the seek
 * bar moving only while the player plays.
 */
package com.pririlin.marathiritirivaj;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

// Player listener of ShowSummaryWithMusic: its callbacks reach the screen on the main thread through
// MusicRunnable(0) and SummaryRunnable(1)
public final class MusicPlayerListener implements MediaPlayer.OnCompletionListener {
    final ShowSummaryWithMusic music;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MusicPlayerListener(ShowSummaryWithMusic music) {
        this.music = music;
    }

    public void onIsPlayingChanged(boolean playing) {
        handler.post(new MusicRunnable(0, this, playing));
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        handler.post(new SummaryRunnable(1, this));
    }

    public static void onIsPlayingChangedAction(MusicPlayerListener listener, boolean playing) {
        ShowSummaryWithMusic.togglePlayPauseButtons(listener.music, playing);
        listener.music.updateProgress();
    }

    // The track has ended: back to its start, ready to play again.
    public static void onPlaybackStateChangedAction(MusicPlayerListener listener) {
        listener.music.mPlayer.seekTo(0);
        onIsPlayingChangedAction(listener, false);
        // Set after the rewind so the seek bar and clock read 00:00 even if the player still
        // reports its old position when updateProgress runs.
        listener.music.showPosition(0);
    }
}
