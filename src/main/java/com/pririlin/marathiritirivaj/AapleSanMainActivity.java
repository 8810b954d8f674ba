/*
 * Runs the main screen of a Marathi festivals app: a grid of twelve month tiles, where each tile
 * opens a dialog listing that month's festivals, and each festival launches a summary screen with
 * a numeric case id. Around that list it sells a single one-time in-app product that removes ads.
 * The Play Billing client queries the product, launches the purchase flow, restores and
 * acknowledges purchases, and the result is recorded as a license flag through the SQLite helper.
 * Ad consent is collected first through the consent SDK, and the chosen personalized or
 * non-personalized mode decides how the banner ad is requested. The static flag mIsPremium is read
 * from the database in onCreate and set by RemoveView; it is the shared state that suppresses ads
 * and hides the remove-ads menu item. Static SharedPreferences helpers keep the consent choices,
 * and a progress dialog reports how much content has been read.
 */
package com.pririlin.marathiritirivaj;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.afollestad.materialdialogs.util.DialogUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.common.collect.ImmutableList;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Implementing the purchase-update and acknowledge listeners here means the billing client reports
 * purchase results into onPurchasesUpdated and acknowledgement results into
 * onAcknowledgePurchaseResponse on this same activity.
 */
public class AapleSanMainActivity extends AppCompatActivity implements PurchasesUpdatedListener, com.android.billingclient.api.AcknowledgePurchaseResponseListener  {

    /**
     * The list and its layout manager are assigned inside a runnable posted to the main looper in
     * onCreate, not directly during onCreate.
     */
    private RecyclerView mRecyclerView;
    private TravelListAdapterAapleSan mAdapter;
    private StaggeredGridLayoutManager mStaggeredLayoutManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept in a field so that onConsentFormLoaded can show the same form instance on which load()
     * was called.
     */
    ConsentForm form;
    /**
     * The banner view found in onCreate; it gets an ad loaded by initializeAds, or is removed from
     * the coordinator layout by RemoveView and by the premium branch of initializeAds.
     */
    private AdView mAdView;
    /**
     * Static, so the value is shared by every instance of this activity. True stops initializeAds
     * from loading ads and makes onCreateOptionsMenu hide the remove-ads item.
     */
    private static boolean mIsPremium;

    /**
     * Name of the single SharedPreferences file used by all four static preference helpers; it is
     * also sent as the AppName parameter of the progress analytics event.
     */
    public static final String SharePreferences = "MRR";

    // The helper object
    private BillingClient mBillingClient;

    /**
     * Elapsed-realtime milliseconds of the last purchase click that was accepted. It starts at 0,
     * so the first click is accepted once the device has been up longer than three seconds.
     */
    private long mLastPurchaseClickTime = 0;
    private List<String> mSkuList = new ArrayList<>();
    /**
     * Holds the product details from the last successful query. It starts empty, so purchase
     * attempts launch nothing until the query has answered with OK.
     */
    private List<ProductDetails> mSkuDetailsList = new ArrayList<>();
    /**
     * The one product id the class deals in: it is queried in getAvailableProducts, passed to
     * ShowpurchaseFlow, and matched against the products of returned purchases.
     */
    private String strInAppPurchase = "androidmarathiritirivajpremoveadvertisements";

    /**
     * Asks the consent SDK for the user's status only when the database reports no license.
     * Licensed users skip consent entirely, so this path never calls initializeAds for them.
     */
    private void LoadConsentInfo(){
        if(!getIsLicense()) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(this);
            String[] publisherIds = {"pub-0000000000000000"};

            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                    // A fresh instance is fetched from the base context inside the callback to
                    // check whether the request location is in the EEA or unknown.
                    ConsentInformation consentInformation = ConsentInformation.getInstance(getBaseContext());

                    // In the EEA or at an unknown location, the userEUShowOptions flag is stored
                    // as true, which later makes onCreateOptionsMenu show the consent menu item;
                    // the reported status then picks the branch.
                    if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                        SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptions), true, getApplicationContext());
                        switch (consentStatus) {
                            // No choice has been made yet, so the form is shown. In this case ads
                            // are initialized later from the form's close callback, not here.
                            case UNKNOWN:
                                // Users in this location require a privacy consent. Show the consent form.
                                displayConsentForm();
                                break;
                            case PERSONALIZED:
                                // Users have already consented to ads personalization. Proceed with
                                // initializing and loading the ads.
                                SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true, getApplicationContext());
                                // In every branch, the stored userEUShowOptionsValue matches the
                                // mode passed to initializeAds: true for personalized and false
                                // for non-personalized.
                                initializeAds(true);
                                break;
                            case NON_PERSONALIZED:
                                // Users have already consented to non-personalized ads only. Proceed with
                                // initializing and loading the ads.
                                SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), false, getApplicationContext());
                                initializeAds(false);
                                break;
                        }
                    } else {
                        // Outside the EEA, the consent-menu flag is not written, so it keeps its
                        // earlier value (false if never set), and personalized ads are requested.
                        Log.d(getString(R.string.app_name), "Not in EU, displaying normal ads");
                        SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true, getApplicationContext());
                        initializeAds(true);
                    }
                }

                // On failure nothing is stored and initializeAds is never called, so no ad is
                // requested for this launch.
                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // User's consent status failed to update.
                }
            });
        }
    }

    /**
     * Builds a consent form that offers personalized, non-personalized and ad-free choices, then
     * starts loading it. The form appears asynchronously once onConsentFormLoaded fires. The
     * method is also reachable from the consent menu item.
     */
    private void displayConsentForm()
    {
        // Display the consent form.
        URL privacyUrl = null;
        // If the URL fails to parse, the error is logged and privacyUrl stays null when it is
        // handed to the builder.
        try {
            privacyUrl = new URL("http://www.appmaker.example/privacypolicy.htm");
        } catch (MalformedURLException e) {
            Log.e(getString(R.string.app_name), "Error processing privacy policy url", e);
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(this, privacyUrl);
        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // When the form is closed, a personalized choice stores true and loads
                // personalized ads. An ad-free preference starts the debounced purchase flow
                // without loading any ad. Anything else stores false and loads non-personalized
                // ads.
                if (consentStatus.equals(consentStatus.PERSONALIZED)) {
                    // Proceed to initialize the Google Mobile Ads SDK and request an ad.
                    SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true, getApplicationContext());
                    initializeAds(true);
                } else if (userPrefersAdFree) {
                    // User prefers the ad-free version; start the purchase flow.
                    ShowpurchaseFlow(strInAppPurchase);
                } else {
                    // Proceed to initialize the Google Mobile Ads SDK and request an ad.
                    SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), false, getApplicationContext());
                    initializeAds(false);
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // A load error is only logged; no ad is initialized on this path.
                Log.e(getString(R.string.app_name), "Error loading consent form: " + errorDescription);
            }

                @Override
                public void onConsentFormLoaded() {
                    // This works because form is assigned before load() is called, so the field
                    // already holds this form when the loaded callback arrives.
                    form.show();
                }

                @Override
                public void onConsentFormOpened() {
                    // Consent form was displayed.
                }
        });
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        builder.withAdFreeOption();
        // The form must be stored in the field before load() starts, since the loaded callback
        // reads the field.
        form = new ConsentForm(builder);
        form.load();

    }

    /**
     * Writes a string into the shared file. commit() writes synchronously on the calling thread
     * and blocks until the write finishes.
     */
    public static void SavePref(String strKeyName, String strKeyValue, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(strKeyName, strKeyValue);
        editor.commit();
    }

    /**
     * Boolean counterpart of SavePref; the consent code uses it to record the EEA flag and the
     * personalized-ads choice.
     */
    public static void SavePrefBool(String strKeyName, boolean strKeyValue, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(strKeyName, strKeyValue);
        editor.commit();
    }

    /**
     * Returns the stored string, or an empty string when the key has never been written.
     */
    public static String getPreferences(String strKeyName, Context context) {
        String strReturn = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);

        strReturn = sharedPreferences.getString(strKeyName, "");
        return strReturn;
    }

    /**
     * Returns false for a key that was never written, so the consent menu item stays hidden until
     * LoadConsentInfo has recorded an EEA location.
     */
    public static Boolean getPreferencesBoolean(String strKeyName, Context context) {
        Boolean strReturn = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);

        strReturn = sharedPreferences.getBoolean(strKeyName, false);
        return strReturn;
    }

    /**
     * Handles taps on the month tiles. Positions 0 to 11 each build the same centred,
     * colour-styled list dialog with that month's festival names. Picking an entry starts
     * ShowSummary with a CaseID extra. Any other position returns without a dialog.
     */
    TravelListAdapterAapleSan.OnItemClickListener onItemClickListener = new TravelListAdapterAapleSan.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {


            MaterialDialog.Builder dialogBuilder;
            MaterialDialog.ListCallback event;
            String[] nList;


            switch (position) {
                // The first month maps item i2 to CaseID 49 + i2, giving "49" to "52". Each later
                // month's base equals the previous base plus the previous item count (49 + 4 = 53
                // for the next month), so the ids form one unbroken run from 49 to 94. Adding or
                // removing an item means shifting every later base.
                case 0:
                     nList = new String[]{ "गुढी पाडवा", "गौरी  तृतीया", "राम नवमी", "हनुमान जयंती"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "चैत्र";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // The id is passed as a decimal string, not an int. For example,
                            // choosing the third entry (i2 = 2) sends "51".
                            ixyz.putExtra("CaseID", Integer.toString(49+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 1:
                    nList = new String[]{ "अक्षय्य तृतीया", "नृसिंहजयंती"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "वैशाख";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // With base 53 and two entries, this month sends "53" or "54".
                            ixyz.putExtra("CaseID", Integer.toString(53+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 2:
                    nList = new String[]{ "वट सावित्री"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "जेष्ठ";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // A single entry, so this month always sends "55".
                            ixyz.putExtra("CaseID", Integer.toString(55+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 3:
                    nList = new String[]{ "चातुर्मास्यव्रत", "एकादशीव्रत", "गुरुपौर्णिमा", "दीपपूजा"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "आषाढ";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Four entries from base 56 send "56" to "59", so the next month
                            // starts at 60.
                            ixyz.putExtra("CaseID", Integer.toString(56+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 4:
                    nList = new String[]{ "विनायकी चतुर्थी", "नागपंचमी", "मंगळागौरी व्रत", "जिवत्यांची  पूजा", "वरलक्ष्मीव्रत", "नारळी पौर्णिमा", "रक्षाबंधन", "जन्माष्टमी", "पिठोरी अमावस्या"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "श्रावण";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Nine entries send "60" to "68", which is why the following month's
                            // base is 69.
                            ixyz.putExtra("CaseID", Integer.toString(60+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 5:
                    nList = new String[]{ "हरितालिकाव्रत", "गणेशचतुर्थीव्रत", "ऋषिपंचमीव्रत", "अनंतचतुर्दशी"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "भाद्रपद";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Four entries send "69" to "72".
                            ixyz.putExtra("CaseID", Integer.toString(69+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 6:
                    nList = new String[]{ "शारदीय नवरात्र", "दसरा", "कोजागिरी पौर्णिमा", "गुरुद्वादशी व वसुबारस", "धनत्रयोदशी", "नरकचतुर्दशी", "लक्ष्मीपूजन"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "अश्विन";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Seven entries send "73" to "79", so the next base is 80.
                            ixyz.putExtra("CaseID", Integer.toString(73+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 7:
                    nList = new String[]{ "बलिप्रतिपदा /दिवाळी पाडवा", "यमद्वितीया ( भाऊबीज )", "तुलसीविवाह", "वैकुंठचतुर्दशी", "त्रिपुरीपौर्णिमा"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "कार्तिक";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Five entries send "80" to "84".
                            ixyz.putExtra("CaseID", Integer.toString(80+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 8:
                    nList = new String[]{ "चंपाषष्ठी", "दत्तजयंती "};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "मार्गशीर्ष";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Two entries send "85" and "86".
                            ixyz.putExtra("CaseID", Integer.toString(85+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 9:

                    nList = new String[]{ "मकरसंक्रांती"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "पौष";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // A single entry, so this month always sends "87".
                            ixyz.putExtra("CaseID", Integer.toString(87+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 10:
                    nList = new String[]{ "गणेशजयंती", "वसंतपंचमी", "रथसप्तमी", "महाशिवरात्री"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "माघ";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Four entries send "88" to "91".
                            ixyz.putExtra("CaseID", Integer.toString(88+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                case 11:
                    nList = new String[]{ "होळी", "धुलीवंदन", "रंगपंचमी"};
                    dialogBuilder = new MaterialDialog.Builder(view.getContext());
                    dialogBuilder.title = "फाल्गुन";
                    dialogBuilder.items(nList);
                    dialogBuilder.itemsGravity = GravityEnum.CENTER;
                    dialogBuilder.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.titleColorSet = true;
                    dialogBuilder.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialogBuilder.contentColorSet = true;
                    dialogBuilder.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    event = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int i2, CharSequence text) {
                            Intent ixyz = new Intent(AapleSanMainActivity.this, ShowSummary.class);
                            // Three entries send "92" to "94", the end of the run.
                            ixyz.putExtra("CaseID", Integer.toString(92+i2));
                            startActivity(ixyz);
                        }
                    };
                    break;
                default:
                    // Returning here keeps the shared code below valid: every other path assigns
                    // both dialogBuilder and event before reaching it.
                    return;
            }
            // The callback is attached after the switch, so every month shares the same final
            // steps of wiring and showing the dialog.
            dialogBuilder.listCallback = event;
            dialogBuilder.show();
        }
    };


    /**
     * The remove-ads menu item goes through the same debounced purchase flow as the consent form's
     * ad-free choice.
     */
    @SuppressLint("NewApi")
    private void showRemoveAds() {
        // Initiate purchase flow for an in-app item.
        ShowpurchaseFlow(strInAppPurchase);
    }

    /**
     * Queries details for the single in-app product, and only when the client reports it is ready.
     * The list is replaced only on an OK result; any other response keeps the previous list, which
     * is empty at start.
     */
    private void getAvailableProducts(){
        if (mBillingClient.isReady()) {
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            // Создайте продукт с помощью необходимого productId и productType.
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(strInAppPurchase);
            productBuilder.setProductType(BillingClient.ProductType.INAPP);
            // Добавьте продукт в список запрошенных продуктов.
            paramsBuilder.setProductList(ImmutableList.of(productBuilder.build()));
            QueryProductDetailsParams queryParams = paramsBuilder.build();

            mBillingClient.queryProductDetailsAsync(queryParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) mSkuDetailsList = skuDetailsList;
                }
            });

        }
    }

    /**
     * Starts the billing flow for the product whose details match the given id. Clicks within 3000
     * ms of the last accepted click are ignored, and the outcome is delivered to
     * onPurchasesUpdated.
     */
    public void ShowpurchaseFlow(String strSkuDetails) {
        //Проверявем последний клик на покупку.
        long nLastClick = SystemClock.elapsedRealtime();

        // Example: a click accepted at 10000 ms and another at 12000 ms differ by 2000, which is
        // under 3000, so the second is dropped. An ignored click does not move the timestamp, so a
        // click at 13500 ms (3500 later) is accepted.
        if (nLastClick - mLastPurchaseClickTime < 3000) {
            return;
        }

        // The time is recorded before the product search, so even when no details match, clicks in
        // the next three seconds are still ignored.
        mLastPurchaseClickTime = SystemClock.elapsedRealtime();


        // With an empty or non-matching details list, the loop ends without launching anything and
        // the user sees no response.
        for (ProductDetails p : mSkuDetailsList) {
            if (!strSkuDetails.equals(p.getProductId())) continue;

            // Заполняем данные для покупки и стартуем поток покупки
            BillingFlowParams.ProductDetailsParams.Builder skup = BillingFlowParams.ProductDetailsParams.newBuilder();
            skup.setProductDetails(p);

            ImmutableList<BillingFlowParams.ProductDetailsParams> list = ImmutableList.of(skup.build());

            BillingFlowParams.Builder obj = BillingFlowParams.newBuilder();
            obj.setProductDetailsParamsList(list);

            // The result is delivered to onPurchasesUpdated because this activity was set as the
            // client's listener.
            mBillingClient.launchBillingFlow(AapleSanMainActivity.this, obj.build());
            break;
        }
    }

    /**
     * Builds the billing client with this activity as purchase listener and connects. After a
     * successful setup, it requests the product details, resets the stored license to false, and
     * then queries owned in-app purchases to restore the license if the product is among them.
     */
    private void setupBillingClient(){

        BillingClient.Builder mBuilder = new BillingClient.Builder(AapleSanMainActivity.this);
        mBuilder.enablePendingPurchases();
        mBuilder.setListener(AapleSanMainActivity.this);
        mBillingClient = mBuilder.build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int billingResponseCode = billingResult.getResponseCode();
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {

                    getAvailableProducts();
                    // The reset happens before the query, so the database license ends up
                    // reflecting only what the store reports. mIsPremium is not changed here, so
                    // the current screen keeps its state until RemoveView runs.
                    updateLicense(false);

                    //QUERY FOR PURCHASES HERE
                    BillingClient listener = mBillingClient;
                    QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
                    queryBuilder.setProductType(BillingClient.ProductType.INAPP);
                    // The query is asynchronous. The response code of onQueryPurchasesResponse is
                    // not checked; the callback simply walks the returned list.
                    listener.queryPurchasesAsync(queryBuilder.build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            for (Purchase purchase : purchases) {
                                // Process the result.
                                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){

                                    ArrayList<String> items = purchase.getProducts();
                                    for(int i = 0; i < items.size(); i++) {

                                        if(strInAppPurchase.equals(items.get(i))) {
                                            // A matching product restores the license and removes
                                            // the banner. Several matching entries just repeat the
                                            // same idempotent steps.
                                            updateLicense(true);
                                            RemoveView();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
            // Nothing is done on disconnect. Later product queries depend on the isReady check in
            // getAvailableProducts.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * An OK result with a non-null list sends each purchase through handlePurchase. A user cancel
     * shows a dialog. An already-owned result is treated as a restore. Every other response code
     * is ignored without any message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult veryfresult, List<Purchase> purchases) {
        int billingResponseCode = veryfresult.getResponseCode();

        if (billingResponseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else if (billingResponseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // displayError uses the string resource as the dialog's title; the dialog has only a
            // dismiss button.
            displayError(R.string.inapp_purchase_cancel, billingResponseCode);

        }
        else if (billingResponseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The store reports the product is already owned, so the license is written and ads
            // are removed just as for a new purchase.
            displayError(R.string.inapp_purchase_restore, billingResponseCode);
            updateLicense(true);
            RemoveView();
        }
    }

    /**
     * If the purchase is purchased, apply it and acknowledge it when
     * it has not been acknowledged yet.
     */
    private void handlePurchase(Purchase purchase) {
        // Only purchases in the PURCHASED state are handled. A pending purchase is neither applied
        // nor acknowledged here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The purchase is applied before acknowledgement, so ads disappear even if the
            // acknowledge call later fails.
            applyPurchase(purchase);

            // An acknowledgement is sent only once per purchase. Its token-based request reports
            // back to onAcknowledgePurchaseResponse on this activity.
            if (!purchase.isAcknowledged()) {
                //Предоставляем покупку одноразового продукта
                AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder = AcknowledgePurchaseParams.newBuilder();
                acknowledgePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.build();

                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, AapleSanMainActivity.this);
            }
        }
    }

    /**
     * Only an OK acknowledgement produces feedback, a success dialog; any failure is silent.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();

        if(responseCode == BillingClient.BillingResponseCode.OK)
        {
            displayError(R.string.inapp_purchase_success, responseCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs the request code, result code and intent, then defers to the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)  {
        Log.d(getString(R.string.app_name), "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // updates UI to reflect model
    private void applyPurchase(Purchase purchase) {
        // The purchase is applied only when its product list contains the ad-removal id; purchases
        // of other products change nothing.
        if (purchase.getProducts().contains(strInAppPurchase)) {
            updateLicense(true);
            RemoveView();
        }
    }

    /**
     * Shows a plain alert whose title is the given string resource, with an "OK!" button that only
     * dismisses it.
     */
    private void displayError(int resId, int responseCode) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle(resId);
        alertbox.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertbox.show();

    }

    /**
     * Removes the banner from the coordinator layout when one was found, marks the user as
     * premium, and rebuilds the options menu so that onCreateOptionsMenu hides the remove-ads
     * item.
     */
    private void RemoveView(){
        // Removing advertisement

        if (mAdView != null){
            // set the layout again
            CoordinatorLayout relLayout = (CoordinatorLayout) findViewById((R.id.cordinatorlayout1));
            relLayout.removeView(mAdView);
        }

        // Remove In App Option
        mIsPremium = true;
        // Forces the menu to be rebuilt with the premium flag that was just set.
        invalidateOptionsMenu();
    }

    /**
     * Returns the row count reported by the helper. Any exception yields 0, which makes
     * showProgressReport show 0% instead of dividing by zero.
     */
    private long getTotalDBCount() {
        try {
            return new MySQLiteHelper(this).getTableCount();
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Returns how many ids are stored under the "ProgressReport" preference list; a missing list
     * counts as 0.
     */
    private long getTotalDBReadStatusCount() {
        List<String> keyValuePairs = Constants.getPrefListArray("ProgressReport", this);
        if (keyValuePairs == null) return 0;
        return keyValuePairs.size();
    }

    /**
     * Passes the stored read ids to the helper to get section names paired with integers. A
     * missing list is replaced by an empty one, and any exception returns null.
     */
    private List<Pair<String, Integer>> getSectionNamesWithReadStatus() {
        List<String> keyValuePairs = Constants.getPrefListArray("ProgressReport", this);
        if(keyValuePairs == null ) keyValuePairs = new ArrayList<>();
        try {
            return new MySQLiteHelper(this).getSectionNamesWithReadStatus(keyValuePairs);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Shows a message with a neutral "OK" button that simply dismisses it, and logs the text.
     */
    public void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(getString(R.string.app_name), "Showing alert dialog: " + message);

        AlertDialog alertDialog = bld.create();
        alertDialog.show();
    }

    /**
     * Logs the message as an error, then shows it through alert prefixed with "Error: ".
     */
    public void complain(String message) {

        Log.e(getString(R.string.app_name), "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    /**
     * Reads the license flag from the database. On any exception it sends an error report and
     * returns false, so an unreadable database leads to ads being shown.
     */
    private Boolean getIsLicense() {

        try {
            return new MySQLiteHelper(this).getIsLicense();
        }catch (Exception e){

            RachitAndroidException rAndroidException = new RachitAndroidException(this, e);
            rAndroidException.sendReport();
            return false;
        }
    }

    /**
     * Writes the license flag. Failures are reported but not rethrown, so callers cannot tell
     * whether the write succeeded.
     */
    private void updateLicense(Boolean isLicense) {
        try {
            new MySQLiteHelper(this).updateIsLicense(isLicense);
        }catch (Exception e){
            RachitAndroidException rAndroidException = new RachitAndroidException(this, e);
            rAndroidException.sendReport();
        }
    }

    @Override
    public void onCreate(Bundle paramBundle){
        // Order matters here: the layout and banner are set up first, then the list is scheduled,
        // then the stored license is read, and only after that do billing and consent start, since
        // both may touch the banner.
        super.onCreate(paramBundle);
        // Ensure Edge-to-Edge on Android 15+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        setContentView(R.layout.activity_aaplesan_main);

        // Apply Window Insets for Edge-to-Edge
        View rootView = findViewById(R.id.cordinatorlayout1);
        if (rootView != null) {
            // Inset handling is applied to the coordinator root with both optional arguments left
            // null.
            InsetsHelper.applyEdgeToEdge(
                    rootView,
                    null,
                    null
            );
        }
        // Fetched before billing and consent start, because their callbacks either load an ad into
        // this view or remove it.
        mAdView = (AdView) findViewById(R.id.adView);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The toolbar was just installed as the action bar, so the support action bar is available
        // for the up button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Executor myExecutor = Executors.newSingleThreadExecutor();
        Handler mHandler = new Handler(Looper.getMainLooper());

        // Posting to the main looper defers list setup until the current main-thread message,
        // including onCreate, has finished. The click listener is attached in the same runnable,
        // so taps are handled from the start.
        mHandler.post(new Runnable() {


            @Override
            public void run() {
                //main thread
                mRecyclerView = (RecyclerView) findViewById(R.id.list);
                mStaggeredLayoutManager = new StaggeredGridLayoutManager();
                mRecyclerView.setLayoutManager(mStaggeredLayoutManager);

                // The adapter receives the application context, not the activity.
                mAdapter = new TravelListAdapterAapleSan(getApplicationContext());

                mRecyclerView.setAdapter(mAdapter);
                // Register onClickListener to list items
                mAdapter.setOnItemClickListener(onItemClickListener);
            }
        });

        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        // The stored license is read before billing and consent start, so initializeAds sees it.
        // Billing may change the database afterwards without touching this flag.
        mIsPremium = getIsLicense();

        mSkuList.add(strInAppPurchase);

        // Billing and consent start one after the other, but both are asynchronous, so their
        // callbacks may arrive in either order.
        setupBillingClient();
        LoadConsentInfo();
    }

    /**
     * When the user is premium, the banner is removed from the layout. Otherwise an ad request is
     * built, personalized when eUMode is true or flagged non-personalized when false, the request
     * configuration is set, and the banner loads the ad.
     */
    private void initializeAds(Boolean eUMode) {

        if (!mIsPremium) {
            AdRequest adRequest = null;

            // True means a plain request with no extras.
            if (eUMode) {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adRequest = new AdRequest(requestBuilder);
            } else {
                Bundle extras = new Bundle();
                // Adding the "npa" extra with value "1" is the ads SDK's network-extras way of
                // asking for non-personalized ads.
                extras.putString("npa", "1");

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(extras);
                adRequest = new AdRequest(requestBuilder);
            }

            // These device ids are copied into the request configuration below.
            List<String> testDeviceIds = Arrays.asList("F20CCC28CE2EE73CCA6D2F26E6D03794", "8A1644F6BABC8FED8C8963EB384B9F11");
            List<String> allowedChosenToRequestAdFromUser = new ArrayList<>();
            PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;

            allowedChosenToRequestAdFromUser.clear();
            if (testDeviceIds != null) {
                allowedChosenToRequestAdFromUser.addAll(testDeviceIds);
            }
            // Apply the test device ids to the request configuration
            RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, allowedChosenToRequestAdFromUser, personalizationState);

            // Set globally before loadAd, so this configuration applies to the request made next.
            MobileAds.setRequestConfiguration(requestConfiguration);

            // Start loading ads here...
            mAdView.loadAd(adRequest);
        } else {

            // Same removal as in RemoveView, but without changing the premium flag or the menu.
            if (mAdView != null) {
                // set the layout again
                CoordinatorLayout relLayout = (CoordinatorLayout) findViewById((R.id.cordinatorlayout1));
                relLayout.removeView(mAdView);
            }
        }
    }

    /**
     * Runs each time the menu is prepared and always hides the about-app item, whatever the
     * premium or consent state.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.action_aboutmarathiritirijav);
        item.setVisible(false);

        return true;
    }

    /**
     * Opens the changelog dialog with language 0 under the fragment tag "changelog".
     */
    @SuppressLint("NewApi")
    private void showAboutApp() {
        final boolean dark = false;
        final int accentColor = R.color.accent;
        final int language = 0;
        ChangelogDialog dialog = ChangelogDialog.create(dark, accentColor, language);
        dialog.show(getSupportFragmentManager(), "changelog");
	}

    /**
     * Opens the same changelog dialog with language 1; this is what the settings menu item
     * triggers.
     */
    @SuppressLint("NewApi")
    private void showAboutUS() {
        final boolean dark = false;
        final int accentColor = R.color.accent;
        final int language = 1;
        ChangelogDialog dialog = ChangelogDialog.create(dark, accentColor, language);
        dialog.show(getSupportFragmentManager(), "changelog");
    }

    /**
     * Tries the store app first with a market scheme for this package. If no activity can handle
     * that, it opens the store's web listing for the same package instead.
     */
    private void showRateUs() {
        // Try to open the market app. If not exist open browser for the url
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

            // market app not installed. open browser
            final Intent result = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            startActivity(result);
        }
    }

    /**
     * Shows a dialog built from the progress layout with the read percentage, a circular bar and a
     * per-section list, and finally logs the percentage to analytics.
     */
    private void showProgressReport() {

        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.customView(R.layout.progress_popup);
        dialog.itemsGravity = GravityEnum.CENTER;
        dialog.titleColor = getResources().getColor(R.color.AllDisplayTextColor);
        dialog.titleColorSet = true;
        dialog.contentColor = getResources().getColor(R.color.AllDisplayTextColor);
        dialog.contentColorSet = true;
        dialog.backgroundColor = getResources().getColor(R.color.webViewBackground);
        dialog.positiveText = "OK!";
        dialog.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

            }
        };
        dialog.positiveColor = DialogUtils.getActionTextStateList(this, getResources().getColor(R.color.AllDisplayTextColor));
        dialog.positiveColorSet = true;
        dialog.onPositiveCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction tag) {

            }
        };
        // The dialog is shown first; its custom view is then taken from the built dialog's builder
        // so that its child views can be filled.
        MaterialDialog materialDialog = dialog.show();
        //Body content (not positive and negative)
        View myView;
        myView = materialDialog.builder.customView;
        myView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));

        TextView progrssPercentView = (TextView) myView.findViewById(R.id.progressPercent);
        ProgressBar circularProgress = (ProgressBar) myView.findViewById(R.id.circularProgress);
        RecyclerView progressReportList = (RecyclerView) myView.findViewById(R.id.readItemsList);

        progrssPercentView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
        circularProgress.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
        progressReportList.setBackgroundColor(getResources().getColor(R.color.webViewBackground));

        long totalCount = getTotalDBCount();
        long totalRead = getTotalDBReadStatusCount();
        int percent = 0;
        if (totalCount > 0) {
            // Computed in float and then truncated. For example, 7 read of 20 gives 700 / 20 = 35,
            // and 2 of 3 gives 66.66, which becomes 66. The guard above keeps a zero total from
            // dividing.
            percent = (int) ((((float) totalRead * 100) / (float) totalCount));
        }

        List<Pair<String, Integer>> sectionNames = getSectionNamesWithReadStatus();

        progrssPercentView.setText(percent + "%");

        // At 0% the bar is hidden rather than drawn empty; otherwise it is shown and set to the
        // percentage.
        if (percent == 0) {
            circularProgress.setVisibility(View.INVISIBLE);
        } else {
            circularProgress.setVisibility(View.VISIBLE);
            circularProgress.setProgress(percent);
        }

        progressReportList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        ProgressReportAdapter adapter = new
                ProgressReportAdapter(sectionNames);

        progressReportList.setAdapter(adapter);

        // Analytics are logged only after the dialog has been filled, using the same percentage it
        // displays.
        SaveProgressAnalytics(percent);

    }

    /**
     * Logs a "ProgressReport" analytics event with the preferences file name, the percentage, and
     * the stored read ids joined by commas, or "Empty" when there are none.
     */
    private void SaveProgressAnalytics(int percent) {

        Bundle bundle = new Bundle();
        bundle.putString("AppName", SharePreferences);

        List<String> keyValuePairs = Constants.getPrefListArray("ProgressReport", this);
        bundle.putInt("ProgressPercentage", percent);
        bundle.putString("ProgressIDs", ((keyValuePairs == null || keyValuePairs.isEmpty()) ? "Empty" : TextUtils.join(",", keyValuePairs)));

        mFirebaseAnalytics.logEvent("ProgressReport", bundle);

    }

    /**
     * Rebuilt after every invalidateOptionsMenu call, so the item visibility always follows the
     * latest premium flag and stored consent flag.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Premium users no longer see the remove-ads item.
        if (mIsPremium){

            // Remove In App Option
            MenuItem menuItem = menu.findItem(R.id.action_removeads);
            menuItem.setVisible(false);
        }

        MenuItem menuItem =  menu.findItem(R.id.ic_show_consent);

        Boolean isUserInEU = getPreferencesBoolean(getApplicationContext().getResources().getString(R.string.userEUShowOptions), getApplicationContext());

        // The consent item is only ever made visible here. When the flag is false, its visibility
        // is left as inflated.
        if(isUserInEU) menuItem.setVisible(true);

        return true;
    }

    /**
     * Dispatches menu ids to their actions; each handled id returns true so it is not passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            showAboutUS();
            return true;
        }

        // The toolbar's up button closes this activity.
        if(id== android.R.id.home){
            finish();
            return true;
        }

        if (id == R.id.action_aboutmarathiritirijav) {
            showAboutApp();
            return true;
        }

        if (id == R.id.action_removeads) {
            showRemoveAds();
            return true;
        }

        if (id == R.id.ic_rate_us) {
            showRateUs();
            return true;
        }

        if(item.getItemId() == R.id.ic_show_consent){
            // The consent form is loaded and shown again, and the menu is rebuilt so the consent
            // item reflects the stored flag.
            displayConsentForm();
            invalidateOptionsMenu();
            return true;
        }

        if(item.getItemId() == R.id.ic_progress_report){
            // Opens the progress dialog, then rebuilds the menu.
            showProgressReport();
            invalidateOptionsMenu();
            return true;
        }

        // Ids not handled above are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
