/*
 * Loads one row, shows it in a WebView and reads it aloud, with auto-scroll and speech driven from
 * the options menu. The flags mScrolling, mSpeaking and mRepeatCount hold the state that
 * onPrepareOptionsMenu turns into icons, so each change calls invalidateOptionsMenu. Speech
 * repeats through ReadAloudListener, which calls speak and setPlayCount back after each reading.
 * Scroll and speech speeds live in shared preferences.
 */
package com.pririlin.marathiritirivaj;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pririlin.marathiritirivaj.util.SimpleCrypto;

import java.util.List;
import java.util.Locale;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shows one text (extra CaseID) or one panchang day (extra ShowPanchang), scrolls it by itself and
 * reads it aloud as many times as the row's RepeatCount says.
 */
public class ShowSummary extends AppCompatActivity {
    private static final String SECRET_KEY_STRING = "qssfFs32fFwada";
    /**
     * One label per entry of the values array built in onCreate, in the same order; both hold 26
     * entries.
     */
    private static final String[] PANCHANG_LABELS = {"दिनांक", "महिना", "वर्ष", "वार", "शके", "अयन", "ऋतू",
            "मास", "पक्ष", "तिथी", "तिथी वेळ", "नक्षत्र", "नक्षत्र वेळ", "योग", "योग वेळ", "करण", "करण वेळ",
            "चंद्र राशी", "रवि राशी", "रवि नक्षत्र", "गुरु राशी", "शुक्र राशी", "विवरण", "शास्त्रार्थ",
            "राशी प्रवेश", "राहुकाळ"};
    // AUTOSCROLL_SETTING keeps 1 (slow), 2 (medium, also when unset) or 3 (fast)
    private static final int[] SCROLL_SPEED_IDS = {R.id.action_speed_slow, R.id.action_speed_medium, R.id.action_speed_fast};
    /**
     * Parallel to AUDIO_SPEEDS: the menu item at index i selects the rate at index i, so 1x is
     * index 2.
     */
    static final int[] AUDIO_SPEED_IDS = {R.id.speed_0_5x, R.id.speed_0_75x, R.id.speed_1x, R.id.speed_1_25x,
            R.id.speed_1_5x, R.id.speed_1_75x, R.id.speed_2x};
    static final float[] AUDIO_SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f};

    /**
     * Read by onCreate and onCreateOptionsMenu; a subclass must set them in its constructor,
     * before onCreate runs.
     */
    int mLayout = R.layout.activity_showsummary;
    int mMenu = R.menu.show_companies_menu;
    long mCaseId;
    boolean mShowPanchang;
    /**
     * Repeat count from the row, replaced by the dialog choice 1..10; 2 or more switches the menu
     * to the repeat-on icon.
     */
    long mRepeatCount;
    /**
     * True from a successful speak until pause, the last repeat, a language failure or destroy;
     * ReadAloudListener checks it before repeating.
     */
    boolean mSpeaking;
    boolean mScrolling;
    /**
     * Plain text of the shown HTML, so the speech engine reads words rather than tags.
     */
    String mSpeechText;
    TextToSpeech mTts;
    WebViewAutoScroller mAutoScroller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(mLayout);
        InsetsHelper.applyEdgeToEdge(findViewById(R.id.cordinatorlayout3), null, null);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // CaseID must come as a String holding a number, such as "95" from NityaKarmaMainActivity.
        mCaseId = Long.parseLong(getIntent().getStringExtra("CaseID"));
        // When true, mCaseId names a panchang row rather than a text row.
        mShowPanchang = getIntent().getBooleanExtra("ShowPanchang", false);
        MySQLiteHelper mDb = new MySQLiteHelper(this);
        String html;
        if (mShowPanchang) {
            panchang day = mDb.getPanchang(mCaseId);
            String[] values = {day.getDate(), day.getMonth(), day.getYear(), day.getDay(), day.getShake(),
                    day.getAyan(), day.getRutu(), day.getMass(), day.getPaksha(), day.getTithi(), day.getTithiTime(),
                    day.getNakshtra(), day.getNakshtraTime(), day.getYog(), day.getYogTime(), day.getKaran(),
                    day.getKaranTime(), day.getChandraRashi(), day.getRaviRashi(), day.getNakshtraRaviRashi(),
                    day.getGuruRashi(), day.getShukraRashi(), day.getViviran(), day.getShastratra(),
                    day.getRashiPravesh(), day.getRahukal()};
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                // Each label and value pair becomes one paragraph with a bold label.
                rows.append("<p><b>").append(PANCHANG_LABELS[i]).append(":</b> ").append(values[i]).append("</p>");
            }
            html = rows.toString();
            setTitle(day.getDate() + "/" + day.getMonth() + "/" + day.getYear());
            mRepeatCount = day.getRepeatCount();
        } else {
            incometaxact1961 row = mDb.getSingleCompaniesAct2013(mCaseId);
            html = row.getDescription();
            setTitle(new SimpleCrypto().decrypt(SECRET_KEY_STRING, row.getHeader3()));
            mRepeatCount = row.getRepeatCount();
            // Only text rows are recorded as read; an id already in the list is not added twice,
            // so the list holds each text once.
            List<String> readIds = Constants.getPrefListArray(Constants.PROGRESS_REPORT, this);
            if (!readIds.contains(String.valueOf(mCaseId))) {
                readIds.add(String.valueOf(mCaseId));
                Constants.SavePrefListArray(Constants.PROGRESS_REPORT, readIds, this);
            }
        }
        // Html.fromHtml drops the tags, leaving the text that speak reads.
        mSpeechText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();

        WebView webView = findViewById(R.id.showSummaryWebView);
        int background = getResources().getColor(R.color.webViewBackground);
        int text = getResources().getColor(R.color.AllDisplayTextColor);
        webView.setBackgroundColor(background);
        // The masks drop the alpha byte so %06X gives a six-digit CSS colour: 0xFF102030 becomes
        // #102030.
        webView.loadDataWithBaseURL(null, String.format("<html><body style=\"background-color:#%06X;color:#%06X\">%s</body></html>",
                background & 0xFFFFFF, text & 0xFFFFFF, html), "text/html", "UTF-8", null);

        mAutoScroller = new WebViewAutoScroller(webView);
        applyScrollSpeed();
        // The scroller reports reaching the end, so the menu flips back to the play icon without a
        // tap.
        mAutoScroller.setScrollCompletedListener(() -> {
            mScrolling = false;
            invalidateOptionsMenu();
        });

        // The init status is ignored; speak checks the language each time instead.
        mTts = new TextToSpeech(this, status -> {
        });
        mTts.setOnUtteranceProgressListener(new ReadAloudListener(this));
    }

    /**
     * An unset setting reads as 0 and counts as 2, medium; values saved by this screen are 1..3.
     */
    private int scrollSetting() {
        int setting = Constants.getPreferencesInt(Constants.AUTOSCROLL_SETTING, this);
        return setting == 0 ? 2 : setting;
    }

    /**
     * Any value but 1 or 3 falls to medium.
     */
    private void applyScrollSpeed() {
        int setting = scrollSetting();
        if (setting == 1) {
            mAutoScroller.setSlowSpeed();
        } else if (setting == 3) {
            mAutoScroller.setFasterSpeed();
        } else {
            mAutoScroller.setMediumSpeed();
        }
    }

    /**
     * Linear search, -1 when absent; maps a menu id to its index in the parallel arrays.
     */
    static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) return i;
        }
        return -1;
    }

    // Reads the text once at the kept speed; ReadAloudListener hears when it is done.
    void speak() {
        int result = mTts.setLanguage(new Locale("mr", "IN"));
        // On a missing or unsupported Marathi voice the reading never starts, so mSpeaking is
        // cleared for the menu to offer play again.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, R.string.audio_language_not_supported, Toast.LENGTH_LONG).show();
            mSpeaking = false;
        } else {
            mTts.setSpeechRate(Constants.getPreferencesFloat(Constants.AUDIOSPEED, this));
            // QUEUE_FLUSH drops any reading in progress; the utterance id is what makes the engine
            // report onDone to ReadAloudListener.
            mTts.speak(mSpeechText, TextToSpeech.QUEUE_FLUSH, null, "ShowSummary");
            mSpeaking = true;
        }
        invalidateOptionsMenu();
    }

    /**
     * Stores the finished-reading count on this row, in the table that matches the screen, where
     * ReadAloudListener reads it back.
     */
    void setPlayCount(long count) {
        MySQLiteHelper mDb = new MySQLiteHelper(this);
        if (mShowPanchang) {
            mDb.updateCurrentCountPanchang(count, mCaseId);
        } else {
            mDb.updateCurrentCount(count, mCaseId);
        }
    }

    private void askRepeatCount() {
        final String[] counts = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title = "पुनरावृत्ती";
        dialog.items(counts);
        dialog.itemsGravity = GravityEnum.CENTER;
        dialog.titleColor = getResources().getColor(R.color.AllDisplayTextColor);
        dialog.titleColorSet = true;
        dialog.contentColor = getResources().getColor(R.color.AllDisplayTextColor);
        dialog.contentColorSet = true;
        dialog.backgroundColor = getResources().getColor(R.color.webViewBackground);
        dialog.listCallback = (d, itemView, which, text) -> {
            // which 0, the item "1", stores 1; the new count takes effect when the next reading
            // ends.
            mRepeatCount = which + 1;
            MySQLiteHelper mDb = new MySQLiteHelper(this);
            if (mShowPanchang) {
                mDb.updateRepeatCountPanchang(mRepeatCount, mCaseId);
            } else {
                mDb.updateRepeatCount(mRepeatCount, mCaseId);
            }
            invalidateOptionsMenu();
        };
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(mMenu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.ic_action_play_pause).setIcon(mScrolling ? R.drawable.ic_autoscroll_stop : R.drawable.ic_play_autoscroll);
        menu.findItem(SCROLL_SPEED_IDS[scrollSetting() - 1]).setChecked(true);
        float speed = Constants.getPreferencesFloat(Constants.AUDIOSPEED, this);
        // Exact float comparison works because saved speeds come from AUDIO_SPEEDS; the unset
        // default 1f checks 1x.
        for (int i = 0; i < AUDIO_SPEEDS.length; i++) {
            if (AUDIO_SPEEDS[i] == speed) menu.findItem(AUDIO_SPEED_IDS[i]).setChecked(true);
        }
        MenuItem play = menu.findItem(R.id.ic_play_audio);
        // The audio items are looked up only when the menu has ic_play_audio.
        if (play != null) {
            play.setVisible(!mSpeaking);
            menu.findItem(R.id.ic_pause_audio).setVisible(mSpeaking);
            menu.findItem(R.id.ic_repeat).setVisible(mRepeatCount < 2);
            menu.findItem(R.id.ic_repeat_on).setVisible(mRepeatCount >= 2);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.ic_action_play_pause) {
            if (mScrolling) {
                mAutoScroller.stopScrolling();
            } else {
                mAutoScroller.startScrolling();
            }
            mScrolling = !mScrolling;
            invalidateOptionsMenu();
        } else if (id == R.id.ic_play_audio) {
            speak();
        } else if (id == R.id.ic_pause_audio) {
            // The count goes back to 0 so the next play starts a full round of repeats.
            mTts.stop();
            mSpeaking = false;
            setPlayCount(0);
            invalidateOptionsMenu();
        } else if (id == R.id.ic_repeat || id == R.id.ic_repeat_on) {
            askRepeatCount();
        } else if (indexOf(SCROLL_SPEED_IDS, id) >= 0) {
            // Saves index + 1, so slow, medium and fast store 1, 2 and 3 as applyScrollSpeed
            // expects.
            Constants.SavePrefInt(Constants.AUTOSCROLL_SETTING, indexOf(SCROLL_SPEED_IDS, id) + 1, this);
            applyScrollSpeed();
            invalidateOptionsMenu();
        } else if (indexOf(AUDIO_SPEED_IDS, id) >= 0) {
            float speed = AUDIO_SPEEDS[indexOf(AUDIO_SPEED_IDS, id)];
            Constants.SavePrefFloat(Constants.AUDIOSPEED, speed, this);
            // The new rate applies from the next speak call.
            mTts.setSpeechRate(speed);
            invalidateOptionsMenu();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        mAutoScroller.stopScrolling();
        // Cleared before shutdown so an onDone posted late finds mSpeaking false and reads nothing
        // more.
        mSpeaking = false;
        mTts.shutdown();
        super.onDestroy();
    }
}
