/*
 * Drives the real screens through the user's own steps and checks where each one leads. Tiles are
 * tapped, and list dialogs are answered through their callback. Each assertion reads the next
 * started Intent for its target class and its CaseID extra. A second group covers the purchase and
 * consent paths. These tests fill BillingClient's static owned-purchase list and drive purchases
 * through the menu, and they check the licence flag, the menu and the ad view. The helpers keep
 * one rule: the main looper is idled after every action, so that dialogs and started activities
 * appear before they are read. tearDown resets the shared static state between tests.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Product id put into the owned-purchase list, so that the app treats the ads-removal item as
     * bought.
     */
    static final String PRODUCT = "androidmarathiritirivajpremoveadvertisements";

    /**
     * testOwnedPurchases and MainActivity.mIsPremium are static and outlive one test, so a
     * purchase made in one test would otherwise make the next one start as premium.
     */
    @After
    public void tearDown() {
        BillingClient.testOwnedPurchases.clear();
        ReflectionHelpers.setStaticField(MainActivity.class, "mIsPremium", false);
    }

    /**
     * Runs every task queued on the main looper, so clicks finish their dialogs and activity
     * starts before the test reads them.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates, starts and resumes the activity with the given intent, which may be null, and then
     * drains the looper.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity start() {
        return start(MainActivity.class, null);
    }

    /**
     * The view with id list has one child, and the tiles are that child's children, in the same
     * order as the positions used by tap.
     */
    static ViewGroup rows(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.list)).getChildAt(0);
    }

    // Taps a tile as the user does and gives back the dialog it opened, if any.
    static Dialog tap(Activity activity, int position) {
        rows(activity).getChildAt(position).findViewById(R.id.mainHolder).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Calls the dialog's list callback directly with the chosen index and its text, and passes
     * null as the item view, instead of clicking a row.
     */
    static void choose(Dialog list, int which) {
        MaterialDialog md = (MaterialDialog) list;
        md.builder.listCallback.onSelection(md, null, which, items(md)[which]);
    }

    /**
     * The items are read from the builder's items field by reflection, so they come back in the
     * order the dialog lists them.
     */
    static CharSequence[] items(Dialog list) {
        return ReflectionHelpers.getField(((MaterialDialog) list).builder, "items");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the following
     * start, or null when nothing more was started.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String caseId(Activity activity) {
        return next(activity).getStringExtra("CaseID");
    }

    static String alertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Idles first, so that menu changes posted to the looper, such as hiding remove-ads after a
     * purchase, are applied before the item is looked up.
     */
    static MenuItem menuItem(Activity activity, int id) {
        idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * The clock is moved four seconds forward before the purchase starts, as the gate and consent
     * tests also do before their purchase clicks.
     */
    static void buy(Activity activity) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        shadowOf(activity).clickMenuItem(R.id.action_removeads);
        idle();
    }

    /**
     * Reads the licence flag from a fresh helper, which is the stored value rather than anything
     * held by the activity.
     */
    static boolean licensed(Activity activity) {
        return new MySQLiteHelper(activity).getIsLicense();
    }

    /**
     * Each tile's image must come from the resource whose entry name equals that place's
     * imageName, checked through the resource id the drawable was created from.
     */
    @Test
    public void homeShowsTheElevenTilesWithNamesAndImages() throws Exception {
        MainActivity activity = start();
        List<Place> places = PlaceData.placeList();
        assertEquals(11, rows(activity).getChildCount());
        for (int i = 0; i < 11; i++) {
            ViewGroup row = (ViewGroup) rows(activity).getChildAt(i);
            assertEquals(PlaceData.placeNameArray[i], ((TextView) row.findViewById(R.id.placeName)).getText().toString());
            ImageView image = row.findViewById(R.id.placeImage);
            int resId = shadowOf(image.getDrawable()).getCreatedFromResId();
            assertEquals(places.get(i).imageName, activity.getResources().getResourceEntryName(resId));
        }
    }

    @Test
    public void listTilesAndSingleTextTilesOpenTheirCaseIds() throws Exception {
        MainActivity activity = start();
        // tile, item count, first item, chosen item, CaseID opened
        Object[][] lists = {
                {2, 11, "संपूर्ण श्री गणेश प्रतिष्ठापना पूजा", 3, "40"},
                {4, 10, "अष्टविनायक", 2, "242"},
                {8, 2, "म्हणी", 1, "252"},
                {9, 2, "अंक", 1, "251"},
        };
        // Each of these tiles opens a list dialog; choosing an item starts ShowSummary with that
        // item's CaseID. For example, tile 2 has 11 items, and index 3 opens CaseID 40.
        for (Object[] list : lists) {
            Dialog dialog = tap(activity, (int) list[0]);
            assertEquals(list[1], items(dialog).length);
            assertEquals(list[2], items(dialog)[0]);
            choose(dialog, (int) list[3]);
            Intent intent = next(activity);
            assertEquals(ShowSummary.class.getName(), intent.getComponent().getClassName());
            assertEquals(list[4], intent.getStringExtra("CaseID"));
        }
        // Tiles 5, 7 and 10 open their text straight away with no dialog, so the CaseID is read
        // from the intent right after the tap.
        int[][] texts = {{5, 239}, {7, 226}, {10, 670}};
        for (int[] text : texts) {
            tap(activity, text[0]);
            assertEquals(Integer.toString(text[1]), caseId(activity));
        }
    }

    /**
     * Tile 0 starts the festivals screen, and the same intent is used to start it. On that screen,
     * tile 4 has a nine-item list whose index 2 opens CaseID 62. The toolbar's home item finishes
     * the activity.
     */
    @Test
    public void festivalsScreenHandsOnTheFestivalsCaseId() throws Exception {
        MainActivity main = start();
        tap(main, 0);
        Intent intent = next(main);
        assertEquals(AapleSanMainActivity.class.getName(), intent.getComponent().getClassName());
        AapleSanMainActivity festivals = start(AapleSanMainActivity.class, intent);
        assertEquals(12, rows(festivals).getChildCount());
        Dialog shravan = tap(festivals, 4);
        assertEquals(9, items(shravan).length);
        choose(shravan, 2);
        assertEquals("62", caseId(festivals));
        shadowOf(festivals).clickMenuItem(android.R.id.home);
        assertTrue(festivals.isFinishing());
    }

    /**
     * Plain rows such as tile 3 open ShowSummary (CaseID 97). The list on tile 0 opens
     * ShowSummaryWithMusic instead, carrying both a CaseID and a Track raw resource. The Track
     * default of 0 is used so that a missing extra fails the check.
     */
    @Test
    public void dailyRitesOpenTextsAndAartisWithTheirTrack() throws Exception {
        MainActivity main = start();
        tap(main, 1);
        Intent intent = next(main);
        assertEquals(NityaKarmaMainActivity.class.getName(), intent.getComponent().getClassName());
        NityaKarmaMainActivity rites = start(NityaKarmaMainActivity.class, intent);
        assertEquals(21, rows(rites).getChildCount());
        tap(rites, 3);
        assertEquals("97", caseId(rites));
        Dialog aartis = tap(rites, 0);
        assertEquals(29, items(aartis).length);
        choose(aartis, 1);
        Intent aarti = next(rites);
        assertEquals(ShowSummaryWithMusic.class.getName(), aarti.getComponent().getClassName());
        assertEquals("116", aarti.getStringExtra("CaseID"));
        assertEquals(R.raw.two, aarti.getIntExtra("Track", 0));
    }

    /**
     * Tile 18 opens its text directly. Tile 8 lists 17 items, and the last one, index 16, opens
     * CaseID 205.
     */
    @Test
    public void grammarScreenHandsOnItemAndDialogCaseIds() throws Exception {
        MainActivity main = start();
        tap(main, 6);
        Intent intent = next(main);
        assertEquals(vykaranMainActivity.class.getName(), intent.getComponent().getClassName());
        vykaranMainActivity grammar = start(vykaranMainActivity.class, intent);
        tap(grammar, 18);
        assertEquals("225", caseId(grammar));
        Dialog verbs = tap(grammar, 8);
        assertEquals(17, items(verbs).length);
        choose(verbs, 16);
        assertEquals("205", caseId(grammar));
        shadowOf(grammar).clickMenuItem(android.R.id.home);
        assertTrue(grammar.isFinishing());
    }

    /**
     * Calendar months are zero-based, so the asserted range "2022-3-21 2025-11-31" runs from 21
     * April 2022 to 31 December 2025. 5 January 2024 gives CaseID "20245": the year followed by
     * the day of the year, 5. These are the same keys that getPanchang reads.
     */
    @Test
    public void panchangDateOpensThatDay() throws Exception {
        MainActivity activity = start();
        DatePickerDialog picker = (DatePickerDialog) tap(activity, 3);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getDatePicker().getMaxDate());
        assertEquals("2022-3-21 2025-11-31", min.get(Calendar.YEAR) + "-" + min.get(Calendar.MONTH) + "-"
                + min.get(Calendar.DAY_OF_MONTH) + " " + max.get(Calendar.YEAR) + "-" + max.get(Calendar.MONTH)
                + "-" + max.get(Calendar.DAY_OF_MONTH));
        picker.updateDate(2024, Calendar.JANUARY, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = next(activity);
        assertEquals("20245", intent.getStringExtra("CaseID"));
        assertTrue(intent.getBooleanExtra("ShowPanchang", false));
    }

    /**
     * With no owned purchase, starting a purchase ends in the cancel alert. Choosing item 2 of
     * tile 2, which opens CaseID 39 for a premium user, shows the agree/disagree gate and starts
     * nothing. Disagree only closes the gate. Agree starts a purchase that also ends in the cancel
     * alert, and the user is still not licensed.
     */
    @Test
    public void unpaidUserMeetsTheGateAndTheCancelledPurchase() throws Exception {
        MainActivity activity = start();
        assertFalse(licensed(activity));
        buy(activity);
        assertEquals(activity.getString(R.string.inapp_purchase_cancel), alertTitle());

        choose(tap(activity, 2), 2);
        MaterialDialog gate = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(gate).getTitle().toString());
        assertEquals(activity.getString(R.string.content), shadowOf(gate).getMessage().toString());
        assertEquals(activity.getString(R.string.agree), gate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.disagree), gate.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertNull(next(activity));

        gate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(gate, ShadowDialog.getLatestDialog());
        assertNull(next(activity));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.inapp_purchase_cancel), alertTitle());
        assertNull(next(activity));
        assertFalse(licensed(activity));
    }

    /**
     * Premium means three things together: the stored licence flag is set, the remove-ads menu
     * item is hidden, and the ad view is gone from the layout.
     */
    static void assertPremium(MainActivity activity) {
        assertTrue(licensed(activity));
        assertFalse(menuItem(activity, R.id.action_removeads).isVisible());
        assertNull(activity.findViewById(R.id.adView));
    }

    /**
     * The purchase is owned before launch, so the app starts as premium, and the gated item opens
     * CaseID 39 directly, with no gate.
     */
    @Test
    public void ownedPurchaseMakesThePremiumApp() throws Exception {
        BillingClient.testOwnedPurchases.add(new Purchase(PRODUCT));
        MainActivity activity = start();
        assertPremium(activity);
        choose(tap(activity, 2), 2);
        assertEquals("39", caseId(activity));
    }

    /**
     * Starting a purchase for an item that is already owned shows the restore alert, not the
     * cancel alert, and grants premium.
     */
    @Test
    public void purchaseFlowForAnOwnedItemRestoresIt() throws Exception {
        MainActivity activity = start();
        assertTrue(menuItem(activity, R.id.action_removeads).isVisible());
        BillingClient.testOwnedPurchases.add(new Purchase(PRODUCT));
        buy(activity);
        assertEquals(activity.getString(R.string.inapp_purchase_restore), alertTitle());
        assertPremium(activity);
    }

    /**
     * A purchase update reporting OK with the product shows the success alert and makes the app
     * premium.
     */
    @Test
    public void completedPurchaseIsAcknowledged() throws Exception {
        MainActivity activity = start();
        activity.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase(PRODUCT)));
        idle();
        assertEquals(activity.getString(R.string.inapp_purchase_success), alertTitle());
        assertPremium(activity);
    }

    /**
     * The ad view sends no request until the consent dialog is answered. Choice 1 stores false
     * under userEUShowOptionsValue and loads ads with the npa extra "1". Choice 0, made from the
     * reopened dialog, stores true and sends a request with no extras. Choice 2 starts a purchase,
     * which ends in the cancel alert.
     */
    @Test
    public void consentChoicesDecideTheAdRequest() throws Exception {
        MainActivity activity = start();
        AdView ad = activity.findViewById(R.id.adView);
        assertNull(ad.request);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertFalse(MainActivity.getPreferencesBoolean("userEUShowOptionsValue", activity));
        assertEquals("1", ad.request.extras.getString("npa"));

        assertTrue(menuItem(activity, R.id.ic_show_consent).isVisible());
        shadowOf(activity).clickMenuItem(R.id.ic_show_consent);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertTrue(MainActivity.getPreferencesBoolean("userEUShowOptionsValue", activity));
        assertNull(ad.request.extras);

        shadowOf(activity).clickMenuItem(R.id.ic_show_consent);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals(activity.getString(R.string.inapp_purchase_cancel), alertTitle());
    }

    /**
     * The rate item opens a store page with a VIEW intent. Settings shows the fragment tagged
     * changelog, whose dialog's WebView loads the bundled about page from assets.
     */
    @Test
    public void menuRatesAndShowsTheAboutPage() throws Exception {
        MainActivity activity = start();
        assertFalse(menuItem(activity, R.id.action_aboutmarathiritirijav).isVisible());
        shadowOf(activity).clickMenuItem(R.id.ic_rate_us);
        Intent rate = next(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.pririlin.marathiritirivaj", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        ChangelogDialog about = (ChangelogDialog) activity.getFragmentManager().findFragmentByTag("changelog");
        WebView page = ((MaterialDialog) about.getDialog()).builder.customView.findViewById(R.id.webview);
        assertEquals("file:///android_asset/aboutapp.html", shadowOf(page).getLastLoadedUrl());
    }
}
