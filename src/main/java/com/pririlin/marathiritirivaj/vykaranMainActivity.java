/*
 * Presents a grammar topic menu, runs consent-aware banner ads and sells a single in-app purchase
 * that removes the ads. onCreate sets up the list, reads the stored license, starts the billing
 * connection and then requests consent status, which decides whether personalized or
 * non-personalized ads load. Billing callbacks (onPurchasesUpdated, queryPurchasesAsync) call
 * updateLicense and RemoveView, which persist the license, drop the AdView and flip the static
 * mIsPremium flag read by initializeAds and the options menu. Tapping a topic opens ShowSummary
 * with a numeric CaseID, either directly or through a sub-topic dialog. Shared preferences in the
 * "MRR" file carry the consent flags between launches.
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
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class vykaranMainActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Name of the private shared-preferences file used by every static preference helper at the
     * bottom of this class.
     */
    public static final String SharePreferences = "MRR";
    private RecyclerView mRecyclerView;
    private StaggeredGridLayoutManager mStaggeredLayoutManager;
    private TravelListAdapterVykaran mAdapter;
    private AdView mAdView;

    ConsentForm form;

    /**
     * Static, so the value outlives a single instance; it is set from the database in onCreate and
     * set to true by RemoveView, and it gates ad loading and the remove-ads menu item.
     */
    private static boolean mIsPremium;
    private BillingClient mBillingClient;
    /**
     * Elapsed-realtime timestamp of the last accepted purchase tap, used by ShowpurchaseFlow to
     * ignore repeat taps within three seconds.
     */
    private long mLastPurchaseClickTime = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Gets the purchase product id in onCreate; the billing queries build their own product lists
     * from strInAppPurchase.
     */
    private List<String> mSkuList = new ArrayList<>();
    /**
     * Filled asynchronously by getAvailableProducts; ShowpurchaseFlow can launch a purchase only
     * after this list holds the matching product.
     */
    private List<ProductDetails> mSkuDetailsList = new ArrayList<>();
    /**
     * Product id of the one-time in-app purchase; it is queried, matched against owned purchases
     * and used to launch the billing flow.
     */
    private String strInAppPurchase="androidmarathiritirivajpremoveadvertisements";

    /**
     * Builds and loads the consent form with personalized, non-personalized and ad-free choices;
     * the form shows itself from the load callback, and the choice made on closing decides the ad
     * mode or starts the purchase.
     */
    private void displayConsentForm() {
        URL privacyUrl = null;
        try {
            // A malformed URL only gets logged, so the builder below may receive a null privacy
            // URL.
            privacyUrl = new URL("http://www.appmaker.example/privacypolicy.htm");
        } catch (MalformedURLException e) {
            Log.e(getString(R.string.app_name), "Error processing privacy policy url", e);
        }
        // The listener refers to the form field, so that field must hold the form before
        // onConsentFormLoaded fires; it is assigned just before load().
        ConsentForm.Builder builder = new ConsentForm.Builder(this, privacyUrl);
        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // Consent form loaded successfully.
                form.show();
            }

            @Override
            public void onConsentFormOpened() {
                // Consent form was displayed.
            }

            // Three results are possible: personalized stores true and loads personalized ads,
            // ad-free opens the purchase flow without loading ads, and anything else stores false
            // and loads non-personalized ads.
            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Consent form was closed.
                if (consentStatus.equals(ConsentStatus.PERSONALIZED)){
                    // The stored flag records the ad mode the user chose, so later reads of
                    // userEUShowOptionsValue match what was requested.
                    SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),true,getApplicationContext());
                    initializeAds(true);
                }  else if (userPrefersAdFree) {
                    // Buy or Subscribe
                    ShowpurchaseFlow(strInAppPurchase);
                } else {
                    // Reached for a non-personalized choice, and also whenever the status is not
                    // PERSONALIZED and the ad-free option was not chosen.
                    SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),false,getApplicationContext());
                    initializeAds(false);
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // Consent form error.
                Log.e(getString(R.string.app_name), "Error loading consent form: " + errorDescription);
            }
        });

        // All three options must be enabled here for onConsentFormClosed to be able to report each
        // outcome it handles.
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        builder.withAdFreeOption();
        // Assigned before load() because onConsentFormLoaded calls form.show() on this same field.
        form = new ConsentForm(builder);
        form.load();
    }
    /**
     * Loads a banner when the user is not premium, otherwise detaches the AdView from the
     * coordinator layout; the argument picks personalized or non-personalized requests.
     */
    private void initializeAds(Boolean bWithPersonalizedAds) {
        if (!mIsPremium) {
            // Non-personalized ads are requested through the "npa" extra.
            AdRequest adRequest;

            if (bWithPersonalizedAds) {
                AdRequest.Builder builder = new AdRequest.Builder();
                adRequest = new AdRequest(builder);
            } else {
                // Non-personalized ads are requested by attaching a network extras bundle with
                // "npa" set to "1" instead of relying on the default request.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(extras);
                adRequest = new AdRequest(builder);
            }
            // These device ids go into the global request configuration below, so ad requests from
            // those devices are handled as test requests.
            List<String> testDeviceIds = Arrays.asList("F20CCC28CE2EE73CCA6D2F26E6D03794","8A1644F6BABC8FED8C8963EB384B9F11");
            ArrayList<String> deviceIds = new ArrayList<>();
            PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
            deviceIds.clear();
            if (testDeviceIds != null) {
                deviceIds.addAll(testDeviceIds);
            }
            RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, deviceIds, personalizationState);
            // Must be set before loadAd so the configuration applies to this request.
            MobileAds.setRequestConfiguration(requestConfiguration);
            mAdView.loadAd(adRequest);
        } else if (mAdView != null) {
            CoordinatorLayout Mainlayout = (CoordinatorLayout) findViewById(R.id.cordinatorlayout2);
            Mainlayout.removeView(mAdView);
        }
    }
    /**
     * Asks Play Billing for the details of the single in-app product and stores them for
     * ShowpurchaseFlow; nothing happens if the client is not connected yet.
     */
    private void getAvailableProducts() {
        // Called from onBillingSetupFinished, where the client is already connected, so this guard
        // only matters for any other caller.
        if (mBillingClient.isReady()) {
            QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
            final QueryProductDetailsParams.Product.Builder paramsBuilder = QueryProductDetailsParams.Product.newBuilder();
            paramsBuilder.setProductId(strInAppPurchase);
            paramsBuilder.setProductType(BillingClient.ProductType.INAPP);
            params.setProductList(ImmutableList.of(paramsBuilder.build()));
            QueryProductDetailsParams queryProductDetailsParams = params.build();
            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams,new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The whole list is replaced, and only on an OK response; on failure the
                        // previous (possibly empty) list is kept and purchase taps do nothing.
                        mSkuDetailsList=skuDetailsList;
                    }
                }
            });
        }
    }

    /**
     * Maps list positions to content: single-topic rows open ShowSummary with a fixed CaseID, and
     * grouped rows open a list dialog whose item index is added to a base id. The ids run without
     * gaps from 165 to 225, so adding an item to a dialog shifts every later id.
     */
    TravelListAdapterVykaran.OnItemClickListener onItemClickListener = new TravelListAdapterVykaran.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int iPosition) {
            switch (iPosition) {
                case 0:
                    // CaseID is passed as a string, the same form LoadIntent uses.
                    Intent intent0 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent0.putExtra("CaseID", Integer.toString(165));
                    startActivity(intent0);
                    break;
                case 1:
                    Intent intent1 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent1.putExtra("CaseID", Integer.toString(166));
                    startActivity(intent1);
                    break;
                case 2:
                    // Four entries use ids 167 to 170; the first entry is the group heading
                    // itself.
                    final String[] data2 = {"वर्णविचार", "स्वर", "स्वरादी", "व्यंजन"};
                    MaterialDialog.Builder dialog2 = new MaterialDialog.Builder(view.getContext());
                    dialog2.title = "वर्णविचार";
                    dialog2.items(data2);
                    dialog2.itemsGravity = GravityEnum.CENTER;
                    dialog2.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog2.titleColorSet = true;
                    dialog2.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog2.contentColorSet = true;
                    dialog2.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog2.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 167 plus the tapped index: the third item (which = 2) opens
                            // CaseID 169.
                            LoadIntent(167+which);
                        }
                    };
                    dialog2.show();
                    break;
                case 3:
                    // Two entries cover ids 171 and 172, leaving 173 for position 4.
                    final String[] data3 = {"संधी", "संधीचे प्रकार"};
                     MaterialDialog.Builder dialog3 = new MaterialDialog.Builder(view.getContext());
                    dialog3.title = "संधी";
                    dialog3.items(data3);
                    dialog3.itemsGravity = GravityEnum.CENTER;
                    dialog3.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog3.titleColorSet = true;
                    dialog3.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog3.contentColorSet = true;
                    dialog3.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog3.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 171, so the second item (which = 1) opens 172.
                            LoadIntent(171+which);
                        }
                    };
                    dialog3.show();
                    break;
                case 4:
                    Intent intent4 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent4.putExtra("CaseID", Integer.toString(173));
                    startActivity(intent4);
                    break;
                case 5:
                    // Four entries map to ids 174 to 177.
                    final String[] data5 = {"नाम", "सामान्यनाम", "विशेषनाम", "भाववाचक नाम"};
                     MaterialDialog.Builder dialog5 = new MaterialDialog.Builder(view.getContext());
                    dialog5.title = "नाम";
                    dialog5.items(data5);
                    dialog5.itemsGravity = GravityEnum.CENTER;
                    dialog5.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog5.titleColorSet = true;
                    dialog5.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog5.contentColorSet = true;
                    dialog5.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog5.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 174, so which = 3 opens 177, the last id before the pronoun
                            // group.
                            LoadIntent(174+which);
                        }
                    };
                    dialog5.show();
                    break;
                case 6:
                    // Seven entries map to ids 178 to 184, so the next group starts at 185.
                    final String[] data6 = {"सर्वनाम", "पुरुषवाचक सर्वनाम", "दर्शक सर्वनाम", "संबंधी सर्वनाम", "प्रश्नार्थक सर्वनाम", "सामान्य सर्वनाम किंवा अनिश्चित सर्वनाम", "आत्मवाचक सर्वनाम"};
                    MaterialDialog.Builder dialog6 = new MaterialDialog.Builder(view.getContext());
                    dialog6.title = "सर्वनाम";
                    dialog6.items(data6);
                    dialog6.itemsGravity = GravityEnum.CENTER;
                    dialog6.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog6.titleColorSet = true;
                    dialog6.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog6.contentColorSet = true;
                    dialog6.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog6.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 178; which = 6 opens 184.
                            LoadIntent(178+which);
                        }
                    };
                    dialog6.show();
                    break;
                case 7:
                    // Four entries map to ids 185 to 188.
                    final String[] data7 = {"विशेषण", "गुणविशेषण", "संख्याविशेषण", "सार्वनामिक विशेषण"};
                     MaterialDialog.Builder dialog7 = new MaterialDialog.Builder(view.getContext());
                    dialog7.title = "विशेषण";
                    dialog7.items(data7);
                    dialog7.itemsGravity = GravityEnum.CENTER;
                    dialog7.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog7.titleColorSet = true;
                    dialog7.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog7.contentColorSet = true;
                    dialog7.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog7.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 185; which = 0 opens 185.
                            LoadIntent(185+which);
                        }
                    };
                    dialog7.show();
                    break;
                case 8:
                    // Seventeen entries map to ids 189 to 205, which is why the next base is 206.
                    final String[] data8 = {"क्रियापद", "सकर्मक क्रियापद", "अकर्मक क्रियापद", "व्दिकर्मक क्रियापदे", "उभयविध क्रियापदे", "अपूर्ण विधान क्रियापदे", "संयुक्त व सहायक क्रियापदे", "सिद्ध व साधित क्रियापदे", "प्रयोजक क्रियापदे", "शक्य क्रियापदे", "अनियमित क्रियापदे", "भावकर्तक क्रियापदे", "करणरूप आणि अकरणरूप", "स्वार्थी क्रियापद", "विध्यर्थी क्रियापद", "आज्ञार्थी क्रियापद", "संकेतार्थी क्रियापद"};
                     MaterialDialog.Builder dialog8 = new MaterialDialog.Builder(view.getContext());
                    dialog8.title = "क्रियापद";
                    dialog8.items(data8);
                    dialog8.itemsGravity = GravityEnum.CENTER;
                    dialog8.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog8.titleColorSet = true;
                    dialog8.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog8.contentColorSet = true;
                    dialog8.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog8.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 189; the last item (which = 16) opens 205.
                            LoadIntent(189+which);
                        }
                    };
                    dialog8.show();
                    break;
                case 9:
                    // Eleven entries map to ids 206 to 216, and position 10 continues at 217.
                    final String[] data9 = {"क्रियाविशेषण अव्यय", "कालवाचक क्रियाविशेषण अव्यय", "स्थलवाचक क्रियाविशेषण अव्यय", "रीतिवाचक क्रियाविशेषण अव्यय", "संख्यावाचक किंवा परिमाणवाचक क्रियाविशेषण अव्यये", "प्रश्नार्थक क्रियाविशेषण अव्यय", "निषेधार्थक क्रियाविशेषण अव्यय", "सिद्ध क्रियाविशेषण अव्यय", "साधीत क्रियाविशेषण अव्यय", "सामासिक क्रियाविशेषण अव्यय", "स्थानिक क्रियाविशेषण अव्यय"};
                    MaterialDialog.Builder dialog9 = new MaterialDialog.Builder(view.getContext());
                    dialog9.title = "क्रियाविशेषण अव्यय";
                    dialog9.items(data9);
                    dialog9.itemsGravity = GravityEnum.CENTER;
                    dialog9.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog9.titleColorSet = true;
                    dialog9.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
                    dialog9.contentColorSet = true;
                    dialog9.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
                    dialog9.listCallback = new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // Base 206; which = 10 opens 216.
                            LoadIntent(206+which);
                        }
                    };
                    dialog9.show();
                    break;
                case 10:
                    // Positions 10 to 18 each open one fixed id, 217 up to 225, continuing the run
                    // after the dialog groups.
                    Intent intent10 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent10.putExtra("CaseID", Integer.toString(217));
                    startActivity(intent10);
                    break;
                case 11:
                    Intent intent11 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent11.putExtra("CaseID", Integer.toString(218));
                    startActivity(intent11);
                    break;
                case 12:
                    Intent intent12 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent12.putExtra("CaseID", Integer.toString(219));
                    startActivity(intent12);
                    break;
                case 13:
                    Intent intent13 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent13.putExtra("CaseID", Integer.toString(220));
                    startActivity(intent13);
                    break;
                case 14:
                    Intent intent14 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent14.putExtra("CaseID", Integer.toString(221));
                    startActivity(intent14);
                    break;
                case 15:
                    Intent intent15 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent15.putExtra("CaseID", Integer.toString(222));
                    startActivity(intent15);
                    break;
                case 16:
                    Intent intent16 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent16.putExtra("CaseID", Integer.toString(223));
                    startActivity(intent16);
                    break;
                case 17:
                    Intent intent17 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent17.putExtra("CaseID", Integer.toString(224));
                    startActivity(intent17);
                    break;
                case 18:
                    Intent intent18 = new Intent(vykaranMainActivity.this, ShowSummary.class);
                    intent18.putExtra("CaseID", Integer.toString(225));
                    startActivity(intent18);
                    break;
            }
        }
    };

    /**
     * Shared by the sub-topic dialogs to open ShowSummary with the computed id, in the same string
     * form as the direct cases.
     */
    private void LoadIntent(int iCaseId) {
        Intent intent = new Intent(vykaranMainActivity.this, ShowSummary.class);
        intent.putExtra("CaseID", Integer.toString(iCaseId));
        startActivity(intent);
    }

    /**
     * Order matters: views and the adapter come first, then the stored license sets mIsPremium
     * before billing and consent run, since their callbacks call initializeAds and RemoveView,
     * which read that flag and the AdView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is turned on only from API level 35; insets are then applied to the
        // root coordinator layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(R.layout.activity_nityakarma_main);

        final View rootView = findViewById(R.id.cordinatorlayout2);
        if (rootView != null) {
            InsetsHelper.applyEdgeToEdge(rootView, null, null);
        }

        // Kept in a field so initializeAds and RemoveView can load ads into it or take it out of
        // the layout.
        mAdView = (AdView) findViewById(R.id.adView);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        mStaggeredLayoutManager = new StaggeredGridLayoutManager();
        mRecyclerView.setLayoutManager(mStaggeredLayoutManager);
        mAdapter = new TravelListAdapterVykaran(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);

        // Read from the database through getIsLicense; a read failure counts as not licensed.
        mIsPremium=getIsLicense();
        mSkuList.add(strInAppPurchase);
        setupBillingClient();
        LoadConsentInfo();
    }

    /**
     * Consent is requested only when no license is stored; licensed users never reach
     * initializeAds from here, so no ad request is made for them.
     */
    private void LoadConsentInfo()
    {
        if (!getIsLicense())
        {
            ConsentInformation consentInformation = ConsentInformation.getInstance(this);
            String[] publisherIds = { "pub-0000000000000000" };
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // In the EEA or when the location is unknown, the consent menu item is enabled
                    // and the returned status picks the ad mode; UNKNOWN status shows the form
                    // first.
                    ConsentInformation consentInformation = ConsentInformation.getInstance(getBaseContext());
                    if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                        // Read later by onCreateOptionsMenu to decide whether the consent item is
                        // visible.
                        SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptions),true,getApplicationContext());

                        switch (consentStatus) {
                            case PERSONALIZED:
                                SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),true,getApplicationContext());
                                initializeAds(true);
                                break;
                            case UNKNOWN:
                                // No ads are loaded at this point; they load only after the user
                                // closes the form.
                                displayConsentForm();
                                break;
                            case NON_PERSONALIZED:
                                SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),false,getApplicationContext());
                                initializeAds(false);
                                break;
                        }
                    } else {
                        // Outside the EEA personalized ads are used without asking, and the value
                        // flag is stored as true.
                        Log.d(getString(R.string.app_name), "Not in EU, displaying normal ads");
                        SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),true,getApplicationContext());
                        initializeAds(true);
                    }
                }

                // On failure no ads are requested during this launch, since initializeAds is
                // reached only from the success path.
                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // User's consent status failed to update.
                }
            });
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Visibility is decided when the menu is built: the remove-ads item is hidden for premium
     * users, and the consent item appears only if the saved EEA flag is true. A flag saved later
     * takes effect after the menu is rebuilt, as invalidateOptionsMenu does.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (mIsPremium) {
            MenuItem item = menu.findItem(R.id.action_removeads);
            item.setVisible(false);
        }

        MenuItem itemConsent = menu.findItem(R.id.ic_show_consent);
        if (getPreferencesBoolean(getApplicationContext().getResources().getString(R.string.userEUShowOptions),getApplicationContext()))
        {
            itemConsent.setVisible(true);
        }
        return true;
    }

    /**
     * Runs before every menu display and always hides the about-app item, whatever
     * onCreateOptionsMenu did.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_aboutmarathiritirijav);
        item.setVisible(false);
        return true;
    }

    /**
     * Uses the same throttled purchase path as the ad-free choice on the consent form.
     */
    @SuppressLint("NewApi")
    private void showRemoveAds() {
        ShowpurchaseFlow(strInAppPurchase);
    }

    /**
     * Opens the store listing through the market scheme first and falls back to the web listing if
     * no app handles that scheme.
     */
    private void showRateUs() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * The home button finishes this activity; the consent and progress items also rebuild the menu
     * after showing their dialogs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            showAboutUS();
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_aboutmarathiritirijav) {
            showAboutApp();
            return true;
        } else if (id == R.id.action_removeads) {
            showRemoveAds();
            return true;
        }
        else if (id == R.id.ic_rate_us) {
            showRateUs();
            return true;
        }else if (id == R.id.ic_show_consent) {
            // Reopening the form lets the user change the ad mode; closing it goes through
            // onConsentFormClosed again.
            displayConsentForm();
            invalidateOptionsMenu();
            return true;
        }else if (item.getItemId() == R.id.ic_progress_report) {
            showProgressReport();
            invalidateOptionsMenu();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a dialog with a circular percentage and a list of sections marked as read; read ids
     * come from the "ProgressReport" preference list and the total from the database table count.
     */
    private void showProgressReport() {

        MaterialDialog.Builder dialog3 = new MaterialDialog.Builder(this);
        dialog3.customView(R.layout.progress_popup);

        dialog3.itemsGravity = GravityEnum.CENTER;
        dialog3.titleColor = getResources().getColor(R.color.AllDisplayTextColor);
        dialog3.titleColorSet = true;
        dialog3.contentColor = getResources().getColor(R.color.AllDisplayTextColor);
        dialog3.contentColorSet = true;
        dialog3.backgroundColor = getResources().getColor(R.color.webViewBackground);
        dialog3.positiveText = "OK!";
        dialog3.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        };

        dialog3.positiveColor = DialogUtils.getActionTextStateList(this, getResources().getColor(R.color.AllDisplayTextColor));
        dialog3.positiveColorSet = true;
        dialog3.onPositiveCallback =
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                };
        // The custom view exists only after show() inflates it, so its children are looked up from
        // the shown dialog's builder afterwards.
        MaterialDialog Mdialog = dialog3.show();

        View mView = Mdialog.builder.customView;
        mView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
        TextView mTxtProgress = mView.findViewById(R.id.progressPercent);
        ProgressBar mProgressBar = mView.findViewById(R.id.circularProgress);
        RecyclerView mRecycleView = mView.findViewById(R.id.readItemsList);

        //Change the background color of dialog components
        mTxtProgress.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
        mProgressBar.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
        mRecycleView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));

        //Do operations for progess report
        int iTotalCount = (int) getTotalDBCount();
        int iTotalReadStatusCount = (int) getTotalDBReadStatusCount();
        int iProgressPer;

        if (iTotalCount > 0) {
            float fPer = (float) (iTotalReadStatusCount * 100) / iTotalCount;
            iProgressPer = (int) fPer;
        } else
            iProgressPer = 0;

        List<Pair<String, Integer>> readItems = getSectionNamesWithReadStatus();

        mTxtProgress.setText(iProgressPer + "%");
        // At 0% the bar is hidden instead of shown empty.
        if (iProgressPer == 0)
            mProgressBar.setVisibility(View.INVISIBLE);
        else {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(iProgressPer);
        }

        mRecycleView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        mRecycleView.setAdapter(new ProgressReportAdapter(readItems));
        // The computed percentage and read ids are also sent as an analytics event each time the
        // dialog opens.
        SaveProgressAnalytics(iProgressPer);
    }

    /**
     * Only PURCHASED state grants the license; pending or other states are ignored until a later
     * update arrives as PURCHASED.
     */
    private void handlePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            applyPurchase(purchases);
            // Unacknowledged purchases are acknowledged here, and the result comes back in
            // onAcknowledgePurchaseResponse.
            if (!purchases.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder purchaseAck = AcknowledgePurchaseParams.newBuilder();
                purchaseAck.setPurchaseToken(purchases.getPurchaseToken());
                AcknowledgePurchaseParams ack = purchaseAck.build();
                mBillingClient.acknowledgePurchase(ack, this);
            }
        }
    }

    /**
     * Launches the Play purchase screen for the given product id using the cached product details;
     * if the details have not arrived yet, or no entry matches, nothing happens.
     */
    public void ShowpurchaseFlow(String strProductId) {

        // Debounce: a tap at 10000 ms is accepted, and one at 12000 ms is dropped because 2000 is
        // below 3000.
        if (SystemClock.elapsedRealtime() - mLastPurchaseClickTime < 3000) {
            return;
        }
        mLastPurchaseClickTime = SystemClock.elapsedRealtime();


        // Stops at the first product whose id matches, so duplicate entries launch only one flow.
        for (ProductDetails item :
                mSkuDetailsList) {

            if (strProductId.equals(item.getProductId()))
            {
                //Create a new ProductDetailsParams
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder();
                productDetailsParams.setProductDetails(item);
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(productDetailsParams.build());

                BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                paramsBuilder.setProductDetailsParamsList(productDetailsParamsList);
                BillingFlowParams billingFlowParams = paramsBuilder.build();

                mBillingClient.launchBillingFlow(this, billingFlowParams);
                break;
            }
        }
    }

    /**
     * Grants the license only when the purchase includes this app's product id.
     */
    private void applyPurchase(Purchase p) {

        if (p.getProducts().contains(strInAppPurchase)) {
            updateLicense(true);
            RemoveView();
        }
    }

    /**
     * Drops the ad view, marks the user premium and rebuilds the menu so the remove-ads item
     * disappears.
     */
    private void RemoveView() {
        if (mAdView != null) {
            CoordinatorLayout Mainlayout = (CoordinatorLayout) findViewById(R.id.cordinatorlayout2);
            Mainlayout.removeView(mAdView);
        }
        mIsPremium = true;
        invalidateOptionsMenu();
    }

    /**
     * Both dialogs share the same fragment tag; the last argument selects which content
     * ChangelogDialog shows (0 here, 1 in showAboutUS).
     */
    @SuppressLint("NewApi")
    private void showAboutApp() {
        ChangelogDialog.create(false, R.color.accent,0)
                .show(getSupportFragmentManager(), "changelog");
    }

    @SuppressLint("NewApi")
    private void showAboutUS() {
        ChangelogDialog.create(false, R.color.accent,1)
                .show(getSupportFragmentManager(), "changelog");
    }

    /**
     * Logs the message at debug level, then shows a plain alert with a single OK button.
     */
    public void alert(String message) {
        android.app.AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(getString(R.string.app_name), "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * Logs at error level and shows the message in an alert prefixed with "Error: ".
     */
    public void complain(String message) {
        Log.e(getString(R.string.app_name), "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    /**
     * Persists the license flag in the database; a failure is sent as an exception report and the
     * stored flag stays as it was.
     */
    private void updateLicense(Boolean bLicense) {
        MySQLiteHelper mDb = null;
        try {
            mDb = new MySQLiteHelper(this);
            mDb.updateIsLicense(bLicense);
        } catch (Exception _ex) {
            RachitAndroidException e1 = new RachitAndroidException(this, _ex);
            e1.sendReport();
        }
    }

    /**
     * Returns the stored license flag, or false after reporting the exception if the database read
     * fails.
     */
    private Boolean getIsLicense() {
        MySQLiteHelper mDb = null;
        try {
            mDb = new MySQLiteHelper(this);
            return (mDb.getIsLicense());
        } catch (Exception _ex) {
            RachitAndroidException e1 = new RachitAndroidException(this, _ex);
            e1.sendReport();
            return (false);
        }
    }

    /**
     * Total row count used as the denominator of the progress percentage; any exception yields 0,
     * which shows 0%.
     */
    private long getTotalDBCount() {
        MySQLiteHelper mDb = null;
        try {
            mDb = new MySQLiteHelper(this);
            return (mDb.getTableCount());
        } catch (Exception _ex) {
            return (0);
        }
    }

    /**
     * Counts the ids saved under the "ProgressReport" preference list; a missing list counts as 0.
     */
    private long getTotalDBReadStatusCount() {
        List<String> mPrefListArray = Constants.getPrefListArray("ProgressReport", this);
        if (mPrefListArray == null)
            return 0;
        return mPrefListArray.size();
    }

    /**
     * Passes the saved read ids (or an empty list) to the database to get section names with their
     * read status; returns null if the database call throws.
     */
    private List<Pair<String, Integer>> getSectionNamesWithReadStatus() {
        List<String> mPrefListArray = Constants.getPrefListArray("ProgressReport", this);
        if (mPrefListArray == null)
            mPrefListArray = new ArrayList<>();
        MySQLiteHelper mDb = null;
        try {
            mDb = new MySQLiteHelper(this);
            return (mDb.getSectionNamesWithReadStatus(mPrefListArray));
        } catch (Exception _ex) {
            return (null);
        }
    }

    /**
     * Shows the success dialog only after a purchase is acknowledged; other response codes show
     * nothing.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            displayError(R.string.inapp_purchase_success,billingResult.getResponseCode());
        }
    }

    /**
     * Only logs the result and defers to the superclass; purchase results arrive through
     * onPurchasesUpdated instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(getString(R.string.app_name), "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Purchase results from launchBillingFlow arrive here: OK hands each purchase to
     * handlePurchase, cancel shows a message, already-owned restores the license, and other codes
     * are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,  List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A null purchase list with OK falls through every branch, so nothing is shown.
            displayError(R.string.inapp_purchase_cancel,billingResult.getResponseCode());
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned item counts as proof of purchase, so the license is saved and the
            // ads removed without a new purchase object.
            displayError(R.string.inapp_purchase_restore,billingResult.getResponseCode());
            updateLicense(true);
            RemoveView();
        }
    }

    /**
     * Shows a dialog titled with the given string resource and a single OK button that only closes
     * it.
     */
    private void displayError(int iMessage, int iErrorCode) {

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle(iMessage);

        // On pressing the OK! button.
        alertDialog.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Logs a "ProgressReport" analytics event with the app tag, the percentage and the read ids.
     */
    private void SaveProgressAnalytics(int iProgress) {

        final String AppName = "MRR";
        final String ProgressRep = "ProgressReport";

        String Key = "";
        Bundle params = new Bundle();
        params.putString("AppName", AppName);
        List<String> mPrefListArray = Constants.getPrefListArray(ProgressRep, this);
        Key = "ProgressPercentage";
        params.putInt(Key, iProgress);

        Key = "ProgressIDs";
        // Ids are joined with commas, e.g. ["3", "9"] becomes "3,9"; a missing or empty list is
        // sent as "Empty".
        if (mPrefListArray != null && !mPrefListArray.isEmpty()) {
            params.putString(Key, TextUtils.join(",", mPrefListArray));
        } else
            params.putString(Key, "Empty");
        mFirebaseAnalytics.logEvent("ProgressReport", params);
    }

    /**
     * Reads a boolean from the private preferences file, returning false when the key is absent.
     */
    public static Boolean getPreferencesBoolean(String strKey, Context _context) {
        SharedPreferences mPrefs;
        mPrefs = _context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);
        return mPrefs.getBoolean(strKey, false);
    }

    /**
     * Reads a string from the same private preferences file, returning the empty default when the
     * key is absent.
     */
    public static String getPreferences(String strKey, Context _context) {
        SharedPreferences mPrefs;
        mPrefs = _context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);
        return mPrefs.getString(strKey, "");
    }

    /**
     * Writes synchronously with commit(), so a read right after this call sees the new value.
     */
    public static void SavePref(String strKey, String strValue, Context _context) {
        SharedPreferences mPrefs;
        mPrefs = _context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(strKey, strValue);
        editor.commit();
    }
    /**
     * Boolean counterpart of SavePref; also committed synchronously, which the consent callbacks
     * rely on before the menu is rebuilt.
     */
    public static void SavePrefBool(String strKey, boolean bValue, Context _context) {
        SharedPreferences mPrefs;
        mPrefs = _context.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(strKey, bValue);
        editor.commit();
    }


    /**
     * Creates the billing client with this activity as the purchase listener and connects; once
     * connected it loads product details and checks what the user already owns.
     */
    private void setupBillingClient() {
        BillingClient.Builder builder = new BillingClient.Builder(this);
        // Pending purchases are enabled, so handlePurchase can receive purchases not yet in
        // PURCHASED state and skips them.
        builder.enablePendingPurchases();
        builder.setListener(this);

        mBillingClient = builder.build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Product details load in the background; the license is then reset to false
                    // and set to true again only if the owned-purchases query finds this product,
                    // so a refund or revoked purchase clears it.
                    getAvailableProducts();
                    updateLicense(false);

                    QueryPurchasesParams.Builder aPurchase = QueryPurchasesParams.newBuilder();
                    aPurchase.setProductType(BillingClient.ProductType.INAPP);
                    // Each owned, purchased entry whose product list contains this app's id
                    // re-grants the license and removes the ads, for example after a reinstall.
                    mBillingClient.queryPurchasesAsync(aPurchase.build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            for (Purchase purchase : list) {

                                // Purchases in any other state are skipped here, so a pending
                                // purchase leaves the license false.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                                {
                                    ArrayList<String> skusList =purchase.getProducts();
                                    for (int i = 0; i < skusList.size(); i++) {
                                        if (strInAppPurchase.equals(skusList.get(i)))
                                        {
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

            // No reconnection is attempted here, so after a disconnect the client stays
            // disconnected until a new connection is started, and getAvailableProducts skips its
            // query while isReady() is false.
            @Override
            public void onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
            }

        });
    }
}
