/*
 * Robolectric tests for the ShowSummaryWithMusic screen. open starts the screen with a CaseID and
 * a Track extra. click presses a view and then runs the main looper for a given time so that
 * playback can advance. assertPlayShown checks that exactly one of play and pause is visible and
 * that the player's state matches. The first test registers media for the track, then plays,
 * pauses, plays again and fires completion, expecting a rewind to zero. The second leaves the
 * track unregistered and expects a toast, hidden controls and an open screen.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ShowSummaryWithMusicTest {

    private static ShowSummaryWithMusic open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowSummaryWithMusic.class)
                .putExtra("CaseID", "120").putExtra("Track", R.raw.six);
        return Robolectric.buildActivity(ShowSummaryWithMusic.class, intent).setup().get();
    }

    private static void assertPlayShown(ShowSummaryWithMusic m, boolean playShown) {
        assertEquals(playShown ? View.VISIBLE : View.GONE, m.findViewById(R.id.play).getVisibility());
        assertEquals(playShown ? View.GONE : View.VISIBLE, m.findViewById(R.id.pause).getVisibility());
        // Play shown means stopped, so isPlaying must be the opposite of playShown.
        assertEquals(!playShown, m.mPlayer.isPlaying());
    }

    private static void click(ShowSummaryWithMusic m, int id, long playMillis) {
        m.findViewById(id).performClick();
        // idleFor moves the main looper clock ahead and runs the tasks due in that span, so posted
        // seek-bar updates get to run; 0 only runs pending tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(playMillis));
    }

    @Test
    public void playPauseAndEndOfTrack() {
        // The shadow player only knows media registered for its data source; this gives the
        // resource URI of R.raw.six a 10000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.pririlin.marathiritirivaj/" + R.raw.six),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShowSummaryWithMusic m = open();
        assertEquals("Aarti 6", m.getTitle().toString());
        assertPlayShown(m, true);

        click(m, R.id.play, 1000);
        assertPlayShown(m, false);
        SeekBar seekBar = m.findViewById(R.id.media_seekbar);
        // After about 1000 ms of play, progress only has to reach 500, leaving slack for when
        // updates run.
        assertTrue(seekBar.getProgress() >= 500);
        click(m, R.id.pause, 0);
        assertPlayShown(m, true);

        click(m, R.id.play, 1000);
        // Fires the completion listener directly, as if the track had ended; idle then runs what
        // it posts.
        shadowOf(m.mPlayer).invokeCompletionListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayShown(m, true);
        assertEquals(0, m.mPlayer.getCurrentPosition());
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void unregisteredTrackCannotPlay() {
        ShowSummaryWithMusic m = open();
        // No MediaInfo is added for the track in this test, and the screen is expected to end up
        // with no player.
        assertNull(m.mPlayer);
        assertEquals(m.getString(R.string.unable_to_play_audio), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, m.findViewById(R.id.play_pause_layout).getVisibility());
        assertFalse(m.isFinishing());
    }
}
