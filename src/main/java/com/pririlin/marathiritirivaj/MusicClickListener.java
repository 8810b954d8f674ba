/*
 * Routes a view click to one of two static handlers on ShowSummaryWithMusic, choosing by the kind
 * fixed at construction, so one listener class serves both buttons.
 */
package com.pririlin.marathiritirivaj;

import android.view.View;

// Click listener for the play (kind 0) and pause buttons of ShowSummaryWithMusic
public final class MusicClickListener implements View.OnClickListener {
    public final int kind;
    public final ShowSummaryWithMusic music;

    public MusicClickListener(ShowSummaryWithMusic music, int kind) {

        this.kind = kind;
        this.music = music;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int kind = this.kind;
        final ShowSummaryWithMusic music = this.music;
        // Only kind 0 reaches onPlayClicked; every other value, negatives included, falls through
        // to onPauseClicked.
        switch (kind) {
            case 0:
                ShowSummaryWithMusic.onPlayClicked(music, view);
                break;
            default:
                ShowSummaryWithMusic.onPauseClicked(music, view);
                break;
        }
    }
}
