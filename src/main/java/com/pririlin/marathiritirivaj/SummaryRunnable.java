package com.pririlin.marathiritirivaj;

// Runnable that forwards to one of two summary playback callbacks, selected by kind
public final class SummaryRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public SummaryRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 expects a ReadAloudListener target. Any other kind expects a
                // MusicPlayerListener, and a mismatched target fails the cast when run.
                ReadAloudListener.continueRepeatPlayback((ReadAloudListener) target);
                break;
            default:
                MusicPlayerListener.onPlaybackStateChangedAction((MusicPlayerListener) target);
                break;
        }
    }
}
