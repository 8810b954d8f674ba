/*
 * Carries each finished reading of ShowSummary back to the main thread and decides there whether
 * to read again. The count of finished readings is kept in the database through getCurrentCount
 * and setPlayCount, in the panchang or the text table to match the screen, so it survives between
 * readings.
 */
package com.pririlin.marathiritirivaj;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

// Reading-aloud listener of ShowSummary: each finished reading continues on the main thread through SummaryRunnable(0)
public final class ReadAloudListener extends UtteranceProgressListener {
    final ShowSummary summary;

    public ReadAloudListener(ShowSummary summary) {
        this.summary = summary;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        new Handler(Looper.getMainLooper()).post(new SummaryRunnable(0, this));
    }

    @Override
    public void onError(String utteranceId) {
    }

    // Counts the finished reading in CurrentPlayCount and reads again until RepeatCount is reached,
    // then sets the count back to 0.
    public static void continueRepeatPlayback(ReadAloudListener listener) {
        ShowSummary summary = listener.summary;
        // Pause and onDestroy clear mSpeaking, so a reading that ends after them starts nothing.
        if (!summary.mSpeaking) return;
        MySQLiteHelper mDb = new MySQLiteHelper(summary);
        long played;
        long repeat;
        if (summary.mShowPanchang) {
            played = mDb.getCurrentCountPanchang(summary.mCaseId) + 1;
            repeat = mDb.getRepeatCountPanchang(summary.mCaseId);
        } else {
            played = mDb.getCurrentCount(summary.mCaseId) + 1;
            repeat = mDb.getRepeatCount(summary.mCaseId);
        }
        // With RepeatCount 3, played goes 1 and 2 (read again), then 3 stops: three readings in
        // all; a RepeatCount of 0 or 1 gives one.
        if (played < repeat) {
            summary.setPlayCount(played);
            summary.speak();
        } else {
            summary.setPlayCount(0);
            summary.mSpeaking = false;
            summary.invalidateOptionsMenu();
        }
    }
}
