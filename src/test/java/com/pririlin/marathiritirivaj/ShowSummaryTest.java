/*
 * Tests the reading screen. open starts ShowSummary with a CaseID and a panchang flag, and the
 * tests read the title, the HTML loaded into its WebView and the stored preferences. Auto-scroll,
 * speech and repeat are driven through menu clicks. Their state is read from the activity's
 * fields, or from its scroller and TextToSpeech objects by reflection. The last test runs
 * WebViewAutoScroller alone on a WebView with a fixed content height, to see where it stops and
 * whether its completion listener fires.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShowSummaryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ShowSummary open(String caseId, boolean panchang) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowSummary.class)
                .putExtra("CaseID", caseId).putExtra("ShowPanchang", panchang);
        return Robolectric.buildActivity(ShowSummary.class, intent).setup().get();
    }

    private static String shownHtml(ShowSummary s) {
        WebView webView = s.findViewById(R.id.showSummaryWebView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static void click(ShowSummary s, int id) {
        shadowOf(s).clickMenuItem(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textsShowTheirOwnRowAndAreCountedReadOnce() {
        // festival, grammar, puja, daily rites: {CaseID, Header3, Description}
        String[][] rows = {
                {"50", "गौरी  तृतीया", "<p>गौरी  तृतीया</p><p>Placeholder text for this section.</p>"},
                {"170", "व्यंजन", "<p>व्यंजन</p><p>Placeholder text for this section.</p>"},
                {"40", "पूजा", "<p>पूजा</p><p>Placeholder text for this section.</p>"},
                {"100", "श्रीसत्यनारायण", "<p>श्रीसत्यनारायण</p><p>Placeholder text for this section.</p>"}};
        // A row's Header3 becomes the title, and its Description is contained in the loaded HTML.
        for (String[] row : rows) {
            ShowSummary s = open(row[0], false);
            assertEquals(row[1], s.getTitle().toString());
            assertTrue(shownHtml(s).contains(row[2]));
        }
        // Opening 50 a second time does not add it again: the read list keeps each CaseID once, in
        // first-open order.
        open("50", false);
        assertEquals(Arrays.asList("50", "170", "40", "100"),
                Constants.getPrefListArray(Constants.PROGRESS_REPORT, context));
    }

    @Test
    public void panchangDayShowsItsFieldsAndIsNotCountedRead() {
        // Panchang day 20245 is titled day/month/year, here 5/1/2024, and is left out of the read
        // list.
        ShowSummary s = open("20245", true);
        assertEquals("5/1/2024", s.getTitle().toString());
        assertTrue(shownHtml(s).contains("<p><b>वार:</b> Friday</p>"));
        assertTrue(Constants.getPrefListArray(Constants.PROGRESS_REPORT, context).isEmpty());
    }

    @Test
    public void autoscrollStartsStopsAndKeepsItsSpeed() {
        ShowSummary s = open("50", false);
        click(s, R.id.ic_action_play_pause);
        assertTrue(s.mScrolling);
        click(s, R.id.ic_action_play_pause);
        assertFalse(s.mScrolling);
        assertFalse((boolean) ReflectionHelpers.getField(s.mAutoScroller, "isScrolling"));
        // Robolectric's WebView has no content height: a started scroll is at the bottom at once
        click(s, R.id.ic_action_play_pause);
        idle();
        assertFalse(s.mScrolling);

        click(s, R.id.action_speed_fast);
        assertEquals(3, Constants.getPreferencesInt(Constants.AUTOSCROLL_SETTING, context));
        ShowSummary next = open("170", false);
        assertEquals(3, (int) ReflectionHelpers.getField(next.mAutoScroller, "scrollSpeed"));

        click(next, android.R.id.home);
        assertTrue(next.isFinishing());
    }

    @Test
    public void readsAloudAtTheKeptSpeedAndStops() {
        // Speech needs the Marathi (India) locale to be available. Without it, the next test gets
        // a toast and nothing is spoken.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("mr", "IN"));
        click(open("40", false), R.id.speed_1_5x);
        assertEquals(1.5f, Constants.getPreferencesFloat(Constants.AUDIOSPEED, context), 0f);

        ShowSummary s = open("50", false);
        click(s, R.id.ic_play_audio);
        assertEquals(Arrays.asList(s.mSpeechText), shadowOf(s.mTts).getSpokenTextList());
        assertTrue(s.mSpeechText.contains("तृतीया"));
        // The chosen 1.5x speed reaches the speech parameters as rate 150, which is 1.5 × 100.
        assertEquals(150, ((Bundle) ReflectionHelpers.getField(s.mTts, "mParams")).getInt("rate"));
        assertTrue(s.mSpeaking);
        click(s, R.id.ic_pause_audio);
        assertTrue(shadowOf(s.mTts).isStopped());
        assertFalse(s.mSpeaking);
    }

    @Test
    public void unavailableLanguageShowsToast() {
        ShowSummary s = open("50", false);
        click(s, R.id.ic_play_audio);
        assertEquals(s.getString(R.string.audio_language_not_supported), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(s.mTts).getSpokenTextList().isEmpty());
        assertFalse(s.mSpeaking);
    }

    @Test
    public void repeatCountTwoReadsTwiceThenResetsPlayCount() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("mr", "IN"));
        ShowSummary s = open("170", false);
        click(s, R.id.ic_repeat);
        MaterialDialog md = (MaterialDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Index 1 of the repeat dialog is the choice "2", which is stored as row 170's repeat
        // count.
        md.builder.listCallback.onSelection(md, null, 1, "2");
        MySQLiteHelper db = new MySQLiteHelper(context);
        assertEquals(2, db.getRepeatCount(170));

        click(s, R.id.ic_play_audio);
        // Once idled, the text is spoken twice, and the current play count is reset to 0 when
        // speaking ends.
        idle();
        List<String> spoken = shadowOf(s.mTts).getSpokenTextList();
        assertEquals(Arrays.asList(s.mSpeechText, s.mSpeechText), spoken);
        assertEquals(0, db.getCurrentCount(170));
        assertFalse(s.mSpeaking);
    }

    // a WebView whose content is 10 px high (scale 1, height 0): the bottom is at scrollY 10
    private static WebView tenPixelPage() {
        return new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getContentHeight() {
                return 10;
            }

            @Override
            public float getScale() {
                return 1f;
            }
        };
    }

    @Test
    public void autoScrollerCompletesAtTheBottomAndStops() {
        WebView page = tenPixelPage();
        WebViewAutoScroller scroller = new WebViewAutoScroller(page);
        // An array holds the count so that the lambdas can change it, since a captured local must
        // be effectively final.
        int[] completed = {0};
        scroller.setScrollCompletedListener(() -> completed[0]++);
        scroller.setFasterSpeed();
        scroller.startScrolling();
        // At the faster speed, within one second it moves past the 10 px bottom to 12, stops
        // there, and calls the listener once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, page.getScrollY());
        assertEquals(1, completed[0]);

        WebView other = tenPixelPage();
        WebViewAutoScroller stopped = new WebViewAutoScroller(other);
        stopped.setScrollCompletedListener(() -> completed[0]++);
        stopped.startScrolling();
        // One idle runs a single step at the default speed, moving 2 px. After stopScrolling,
        // another second adds nothing, and the listener is not called again.
        idle();
        stopped.stopScrolling();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, other.getScrollY());
        assertEquals(1, completed[0]);
    }
}
