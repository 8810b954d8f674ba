package com.pririlin.marathiritirivaj;

// Runnable that forwards a boolean state to a music playback callback, selected by kind
public final class MusicRunnable implements Runnable {
    public final boolean flag;

    public final int kind;

    public final Object target;

    public MusicRunnable(int kind, Object target, boolean flag) {

        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {

        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object target = this.target;
        // Kind 0 needs a MusicPlayerListener target, and any other kind needs a
        // ShowSummaryWithMusic. The flag is passed through unchanged.
        switch (kind) {
            case 0:
                MusicPlayerListener.onIsPlayingChangedAction((MusicPlayerListener) target, flag);
                break;
            default:
                ShowSummaryWithMusic.togglePlayPauseButtons((ShowSummaryWithMusic) target, flag);
                break;
        }
    }
}
