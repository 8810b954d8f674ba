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
                // Kind 0 expects a ShowSummary$3 target. Any other kind expects a
                // ShowSummaryWithMusic$1, and a mismatched target fails the cast when run.
                ShowSummary$3.continueRepeatPlayback((ShowSummary$3) target);
                break;
            default:
                ShowSummaryWithMusic$1.onPlaybackStateChangedAction((ShowSummaryWithMusic$1) target);
                break;
        }
    }
}
