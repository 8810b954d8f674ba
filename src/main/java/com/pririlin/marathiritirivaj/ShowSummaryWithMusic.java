/*
 * Adds a MediaPlayer for one raw track to the ShowSummary screen, with play and pause views, a
 * seek bar and elapsed and total times. Player events go through MusicPlayerListener, which calls
 * togglePlayPauseButtons, updateProgress and showPosition back. While the player plays,
 * updateProgress reposts itself on mHandler. The AUDIOSPEED preference sets both the speech rate
 * and the playback speed.
 */
package com.pririlin.marathiritirivaj;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * The text screen with a player for the track given in the extra Track (an R.raw id).
 */
public class ShowSummaryWithMusic extends ShowSummary implements SeekBar.OnSeekBarChangeListener {
    MediaPlayer mPlayer;
    MusicPlayerListener mPlayerListener;
    final Handler mHandler = new Handler(Looper.getMainLooper());
    final Runnable mProgressUpdater = this::updateProgress;
    private View mPlay;
    private View mPause;
    private SeekBar mSeekBar;
    private TextView mRunTime;

    /**
     * Runs before onCreate, so the inherited onCreate inflates the music layout and menu.
     */
    public ShowSummaryWithMusic() {
        mLayout = R.layout.activity_showsummarywithmusic;
        mMenu = R.menu.show_companies_menu_with_music;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlay = findViewById(R.id.play);
        mPause = findViewById(R.id.pause);
        mSeekBar = findViewById(R.id.media_seekbar);
        mRunTime = findViewById(R.id.run_time);
        ((TextView) findViewById(R.id.audio_title)).setText(getTitle());

        // A missing Track extra gives 0; when create returns null the player views are hidden and
        // mPlayerListener stays null.
        mPlayer = MediaPlayer.create(this, getIntent().getIntExtra("Track", 0));
        if (mPlayer == null) {
            Toast.makeText(this, R.string.unable_to_play_audio, Toast.LENGTH_LONG).show();
            findViewById(R.id.play_pause_layout).setVisibility(View.GONE);
            findViewById(R.id.seekbar_layout).setVisibility(View.GONE);
            return;
        }
        mPlayerListener = new MusicPlayerListener(this);
        mPlayer.setOnCompletionListener(mPlayerListener);
        // Max in milliseconds, so seek bar progress and player position use the same unit.
        mSeekBar.setMax(mPlayer.getDuration());
        mSeekBar.setOnSeekBarChangeListener(this);
        ((TextView) findViewById(R.id.total_time)).setText(formatTime(mPlayer.getDuration()));
        showPosition(0);
        mPlay.setOnClickListener(new MusicClickListener(this, 0));
        mPause.setOnClickListener(new MusicClickListener(this, 1));
        togglePlayPauseButtons(this, false);
    }

    /**
     * 83,500 ms gives "01:23"; minutes are not wrapped, so 3,725,000 ms gives "62:05".
     */
    private static String formatTime(int millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    void showPosition(int millis) {
        mSeekBar.setProgress(millis);
        mRunTime.setText(formatTime(millis));
    }

    // Shows where the player is, and again every half second while it plays.
    void updateProgress() {
        // Removing first keeps a single loop even when play, pause and completion all call in.
        mHandler.removeCallbacks(mProgressUpdater);
        showPosition(mPlayer.getCurrentPosition());
        if (mPlayer.isPlaying()) {
            mHandler.postDelayed(mProgressUpdater, 500);
        }
    }

    private void applySpeed() {
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(Constants.getPreferencesFloat(Constants.AUDIOSPEED, this)));
    }

    public static void onPlayClicked(ShowSummaryWithMusic music, View view) {
        music.mPlayer.start();
        // Speed is set after start; it is read from the preference, 1f when unset.
        music.applySpeed();
        music.mPlayerListener.onIsPlayingChanged(true);
    }

    public static void onPauseClicked(ShowSummaryWithMusic music, View view) {
        music.mPlayer.pause();
        music.mPlayerListener.onIsPlayingChanged(false);
    }

    public static void togglePlayPauseButtons(ShowSummaryWithMusic music, boolean playing) {
        music.mPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        music.mPause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // showPosition's setProgress also arrives here with fromUser false, so only drags seek the
        // player.
        if (fromUser) {
            mPlayer.seekTo(progress);
            mRunTime.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = super.onOptionsItemSelected(item);
        // Only a playing player gets the new speed at once; a paused one gets it from applySpeed
        // on the next play.
        if (indexOf(AUDIO_SPEED_IDS, item.getItemId()) >= 0 && mPlayer != null && mPlayer.isPlaying()) {
            applySpeed();
        }
        return handled;
    }

    @Override
    public void onDestroy() {
        // Removed before release so a pending update never queries a released player; super then
        // stops scroll and speech.
        mHandler.removeCallbacks(mProgressUpdater);
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }
}
