/*
 * Runs the app's main screen: a grid of topic tiles, an options menu, a banner ad, a one-time
 * in-app purchase that removes ads and unlocks some sections, and a reading-progress report.
 * onCreate reads the stored license flag, fills the grid, connects the billing client and then
 * asks for consent status. Consent results decide whether initializeAds loads personalized or
 * non-personalized ads. Purchase results from the billing client update the license in the
 * database and the static mIsPremium flag, which then hides the ad view and the remove-ads menu
 * item. Most tile clicks start ShowSummary with a numeric CaseID string that picks the content to
 * show.
 */
package com.pririlin.marathiritirivaj;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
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

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.AcknowledgePurchaseParams;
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
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Registers itself with the billing client, so completed purchase flows arrive in
 * onPurchasesUpdated and acknowledgements in onAcknowledgePurchaseResponse.
 */
public class MainActivity extends AppCompatActivity implements AcknowledgePurchaseResponseListener, PurchasesUpdatedListener {
	private RecyclerView mRecyclerView;
	private TravelListAdapter mAdapter;
	private StaggeredGridLayoutManager mStaggeredLayoutManager;
	/**
	 * Shared by the date picker: it holds the last picked date, so reopening the picker starts on
	 * that date rather than today.
	 */
	final Calendar myCalendar = Calendar.getInstance();

	// The billing client used to query products and launch the purchase flow
	private BillingClient mBillingClient;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Static, so its value is shared by every instance of this activity in the process. It is set
	 * from the database in onCreate and set to true by RemoveView; no code here sets it back to
	 * false.
	 */
	private static boolean mIsPremium;
	private AdView mAdView;
	// The consent form shown to the user
	ConsentForm form;
	/**
	 * Name of the private preferences file that all four preference helpers read and write.
	 */
	public final static String SharePreferences = "MRR";
	/**
	 * Product id of the single in-app product; it is used to query details, to match owned
	 * purchases and to launch the purchase flow.
	 */
	private String strInAppPurchase = "androidmarathiritirivajpremoveadvertisements";
	/**
	 * Reads a string from the shared preferences file (mode 0 is private), returning an empty
	 * string when the key was never saved.
	 */
	public static String getPreferences(String Name, final Context context) {
		SharedPreferences settings = context.getSharedPreferences(SharePreferences, 0);
		return settings.getString(Name, "");
	}


	/**
	 * Same file as getPreferences; returns false when the key is absent.
	 */
	public static Boolean getPreferencesBoolean(String Name, Context context) {
		SharedPreferences settings = context.getSharedPreferences(SharePreferences, 0);
		return settings.getBoolean(Name, false);
	}

	/**
	 * commit writes synchronously, so the value is stored by the time this returns; its success
	 * result is ignored.
	 */
	public static void SavePref(String pref, String value, Context context) {
		SharedPreferences settings = context.getSharedPreferences(SharePreferences, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(pref, value);
		editor.commit();
	}

	/**
	 * Boolean counterpart of SavePref with the same synchronous commit.
	 */
	public static void SavePrefBool(String pref, boolean value, Context context) {
		SharedPreferences settings = context.getSharedPreferences(SharePreferences, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(pref, value);
		editor.commit();
	}
	// Builds and loads the consent form; it is shown once loaded.
	private void displayConsentForm() {
		// Stays null if the URL cannot be parsed; the form builder is still created in that case
		// and the error is only logged.
		URL privacyUrl = null;
		try {
			privacyUrl = new URL("http://www.example-apps.example/privacypolicy.htm");
		} catch (MalformedURLException e) {
			Log.e(getString(R.string.app_name), "Error processing privacy policy url", e);
		}
		ConsentForm.Builder builder = new ConsentForm.Builder(MainActivity.this, privacyUrl);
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

			@Override
			public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
				// A personalized choice is remembered in preferences as true and ads are loaded
				// with personalization.
				if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
					SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true, getApplicationContext());
					initializeAds(true);
				} else if (userPrefersAdFree) {
						ShowpurchaseFlow(strInAppPurchase);
				} else {
					// Any other closing status is stored as false and ads are requested as
					// non-personalized.
					SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), false, getApplicationContext());
					initializeAds(false);
				}
			}

			@Override
			public void onConsentFormError(String errorDescription) {
				Log.e(getString(R.string.app_name), "Error loading consent form: " + errorDescription);
			}
		});

		// Offers all three choices on the form, which is why onConsentFormClosed must handle both
		// a consent status and the ad-free flag.
		builder.withPersonalizedAdsOption();
		builder.withNonPersonalizedAdsOption();
		builder.withAdFreeOption();

		// The field is assigned before load so that onConsentFormLoaded, which runs later, can
		// show this same form instance.
		form = new ConsentForm(builder);
		form.load();
	}

	// Queries the product details of the in-app product once billing is ready
	private void getAvailableProducts() {
		// If the client is not ready nothing is queried and mSkuDetailsList keeps its previous
		// contents, which start out empty.
		if (mBillingClient.isReady()) {
			QueryProductDetailsParams.Builder querySkuDetailsParams = QueryProductDetailsParams.newBuilder();
			QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
			productBuilder.setProductId(strInAppPurchase);
			productBuilder.setProductType(BillingClient.ProductType.INAPP);
			querySkuDetailsParams.setProductList(ImmutableList.of(productBuilder.build()));
			QueryProductDetailsParams querySkuDetailsParamsCopy = querySkuDetailsParams.build();
			mBillingClient.queryProductDetailsAsync(querySkuDetailsParamsCopy, new ProductDetailsResponseListener() {
				public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
					if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
						// Only a successful response replaces the list; on any other code the old
						// list stays, and ShowpurchaseFlow finds nothing to launch while it is
						// empty.
						mSkuDetailsList = productDetailsList;
					}
				}
			});
		}
	}

	/**
	 * Handles one purchase from onPurchasesUpdated; purchases in any state other than PURCHASED,
	 * such as pending ones, are left untouched.
	 */
	private void handlePurchase(Purchase purchase) {
		// Grant the entitlement and acknowledge the purchase if that was not done yet.
		if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
			// The license is granted before acknowledging, so the user gets the unlock even if the
			// acknowledgement call later fails.
			applyPurchase(purchase);
			// Acknowledges only once; the result comes back to onAcknowledgePurchaseResponse on
			// this activity.
			if (!purchase.isAcknowledged()) {
				AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder = AcknowledgePurchaseParams.newBuilder();
				acknowledgePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
				AcknowledgePurchaseParams acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.build();
				mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, this);

			}
		}
	}
	// Loads the banner ad, personalized or not, unless the user is premium.
	private void initializeAds(Boolean showProductList) {
		// Premium users get no ads, so the ad view is removed for them.
		if (!mIsPremium) {
			// Initialize an AdRequest to be shared by all banner ads.
			AdRequest adRequest = null;
			// True asks for a plain request; false adds the well-known "npa" = "1" network extra,
			// which requests non-personalized ads.
			if (showProductList) {
				AdRequest.Builder pb = new AdRequest.Builder();
				adRequest = new AdRequest(pb);
			} else {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				AdRequest.Builder pb = new AdRequest.Builder();
				pb.addNetworkExtrasBundle(extras);
				adRequest = new AdRequest(pb);
			}

			// Fixed device ids registered as test devices for the ad SDK; they are copied into a
			// fresh list for the request configuration.
			List<String> testDeviceIds = Arrays.asList("F20CCC28CE2EE73CCA6D2F26E6D03794", "8A1644F6BABC8FED8C8963EB384B9F11");
			ArrayList<String> testDevices = new ArrayList<>();
			PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
			testDevices.clear();
			if (testDeviceIds != null) {
				testDevices.addAll(testDeviceIds);
			}
			// The configuration is set globally on MobileAds before loadAd so it applies to this
			// banner request.
			RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDevices, personalizationState);
			// mAdView must already be bound from the layout, which onCreate does before
			// LoadConsentInfo can reach this method.
			MobileAds.setRequestConfiguration(configuration);
			// Load an ad into the AdMob banner view.
			mAdView.loadAd(adRequest);
		} else {
			// For premium users the banner is detached from the coordinator layout instead of
			// being loaded.
			if (mAdView != null) {
				CoordinatorLayout background = findViewById(R.id.cordinatorlayout);
				background.removeView(mAdView);

			}
		}
	}

	/**
	 * Builds the client with this activity as the purchase listener and connects; everything that
	 * needs billing runs only after setup reports OK.
	 */
	private void setupBillingClient() {
		BillingClient.Builder builder = new BillingClient.Builder(this);
		// Allows pending purchases; handlePurchase then only acts on those that reach PURCHASED.
		builder.enablePendingPurchases();
		builder.setListener(this);
		mBillingClient = builder.build();
		mBillingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					// Product details are fetched here because getAvailableProducts needs a ready
					// client.
					getAvailableProducts();
					// The stored license is first reset to false and then set back to true below
					// only if an owned purchase of strInAppPurchase is found, so the database
					// reflects what the billing service reports.
					updateLicense(false);
					QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
					queryPurchasesParams.setProductType(BillingClient.ProductType.INAPP);
					mBillingClient.queryPurchasesAsync(queryPurchasesParams.build(), new PurchasesResponseListener() {
						@Override
						public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
							// Every PURCHASED purchase is scanned product by product; a match both
							// updates the database and removes the ad view.
							for (Purchase aQueryPurchase : list) {
								if (aQueryPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
									ArrayList<String> skus = aQueryPurchase.getProducts();
									for (int i = 0; i < skus.size(); i++) {
										if (strInAppPurchase.equals(skus.get(i))) {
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
			@Override
			public void onBillingServiceDisconnected() {
			}
		});
	}
	/**
	 * Shows a dialog with the percentage of sections read, a circular bar, and a per-section list,
	 * then logs the percentage to analytics.
	 */
	private void showProgressReport() {
		MaterialDialog.Builder b = new MaterialDialog.Builder(MainActivity.this);

		b.customView(R.layout.progress_popup);
		b.itemsGravity = GravityEnum.CENTER;
		b.titleColor = getResources().getColor(R.color.AllDisplayTextColor);
		b.titleColorSet = true;
		b.contentColor = getResources().getColor(R.color.AllDisplayTextColor);
		b.contentColorSet = true;
		b.backgroundColor = getResources().getColor(R.color.webViewBackground);
		b.positiveText = "OK!";
		b.cancelListener = new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
			}
		};

		b.positiveColor = DialogUtils.getActionTextStateList(MainActivity.this, getResources().getColor(R.color.AllDisplayTextColor));
		b.positiveColorSet = true;
		b.onPositiveCallback = new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
			}
		};
		MaterialDialog dialog = b.show();

		// The custom view is reached through the dialog's builder after show, so its child views
		// exist when they are looked up.
		View progressView = dialog.builder.customView;
		progressView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
		TextView progressPercentTextView = progressView.findViewById(R.id.progressPercent);
		ProgressBar circularProgressBar = progressView.findViewById(R.id.circularProgress);
		RecyclerView readItemsView = progressView.findViewById(R.id.readItemsList);

		progressPercentTextView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
		circularProgressBar.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
		readItemsView.setBackgroundColor(getResources().getColor(R.color.webViewBackground));
		// Total comes from the database table count and the read count from the saved id list; a
		// failing database call gives 0.
		int totalDBCount = (int) getTotalDBCount();
		int totalTableCount = (int) getTotalDBReadStatusCount();
		int iPercent = 0;

		// Guards the division; with no sections the percentage stays 0. Example: 3 read out of 8
		// gives 300 / 8 = 37.5, truncated to 37.
		if (totalDBCount > 0) {
			float supercRawPercent = totalTableCount * 100.0F / totalDBCount;
			iPercent = (int) supercRawPercent;
		}
		List<Pair<String, Integer>> itemsList = getSectionNamesWithReadStatus();
		// Update the percentage complete TextView
		progressPercentTextView.setText((iPercent) + "%");

		// At 0 percent the bar is hidden rather than shown empty; the text still reads 0%.
		if (iPercent == 0) {
			circularProgressBar.setVisibility(View.INVISIBLE);
		} else {
			// Show the progress bar
			circularProgressBar.setVisibility(View.VISIBLE);
			circularProgressBar.setProgress(iPercent);
		}
		readItemsView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
		ProgressReportAdapter adapter = new ProgressReportAdapter(itemsList);
		readItemsView.setAdapter(adapter);
		// Sends the same truncated percentage that the dialog displays.
		SaveProgressAnalytics(iPercent);
	}
	/**
	 * Time of the last accepted purchase click, on the elapsedRealtime clock, so wall-clock
	 * changes do not affect the debounce.
	 */
	private long mLastPurchaseClickTime = 0;
	/**
	 * Launches the billing flow for the product whose details match productID; a repeat call
	 * within 3000 ms of the last accepted one is ignored, e.g. a second tap 1200 ms later does
	 * nothing.
	 */
	public void ShowpurchaseFlow(String productID) {
		// Mis-clicking prevention, using threshold of 3000 ms
		if (SystemClock.elapsedRealtime() - mLastPurchaseClickTime < 3000) {
			return;
		}
		// The time is recorded before searching, so a click is consumed even when no matching
		// details are loaded.
		mLastPurchaseClickTime = SystemClock.elapsedRealtime();
		// Only the first matching product is launched; the outcome comes back through
		// onPurchasesUpdated.
		for (ProductDetails skudetail : mSkuDetailsList) {
			if (productID.equals(skudetail.getProductId())) {
				BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
				builder.setProductDetails(skudetail);
				ImmutableList<BillingFlowParams.ProductDetailsParams> extraParams = ImmutableList.of(builder.build());

				BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
				billingFlowParamsBuilder.setProductDetailsParamsList(extraParams);
				BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
				mBillingClient.launchBillingFlow(this, billingFlowParams);
				break;
			}
		}
	}
	// Listener that's called when a purchase acknowledgement finishes
	@Override
	public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
		// If purchase was acknowledged
		int responseCode = billingResult.getResponseCode();
		// Only a successful acknowledgement shows the success message; other codes are silently
		// dropped.
		if (responseCode == BillingClient.BillingResponseCode.OK) {
			displayError(R.string.inapp_purchase_success, responseCode);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(getString(R.string.app_name), "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	// Listener that's called when we finish a purchase flow
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		// If purchase was successful
		int responseCode = billingResult.getResponseCode();
		// A null list with OK is treated like any other unhandled code and nothing happens.
		if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
		}
		else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
			// A cancelled flow only shows a message; the license stays as it was.
			displayError(R.string.inapp_purchase_cancel, responseCode);
		} else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
			displayError(R.string.inapp_purchase_restore, responseCode);
			// An already owned product is treated as a restore: the license is stored and ads are
			// removed without going through handlePurchase.
			updateLicense(true);
			RemoveView();
		}
	}

	/**
	 * Asks for consent status only when the stored license is false; licensed users never get the
	 * consent form or ads.
	 */
	private void LoadConsentInfo() {
		Boolean isLicense = getIsLicense();
		if (!isLicense) {
			String[] publisherIds = {"pub-0000000000000000"};
			ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
				@Override
				public void onConsentInfoUpdated(ConsentStatus consentStatus) {
					// User's consent status successfully updated.
					Boolean canAskForConsent = ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown();

					// Inside the EEA or when location is unknown, the consent menu option is
					// enabled and the stored status decides the ad type.
					if (canAskForConsent) {
						SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptions), true, getApplicationContext());
						switch (consentStatus) {
							case PERSONALIZED:
								SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true, getApplicationContext());
								initializeAds(true);
								break;
							case NON_PERSONALIZED:
								SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), false, getApplicationContext());
								initializeAds(false);
								break;
							// Status not yet decided, so the form is shown and its close callback
							// loads ads.
							case UNKNOWN:
								displayConsentForm();
								break;
						}
					} else {
						// Outside the EEA consent is stored as personalized and ads load directly.
						Log.d(getString(R.string.app_name), "Not in EU, displaying normal ads");
						SavePrefBool(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true, getApplicationContext());
						initializeAds(true);

					}
				}

				@Override
				public void onFailedToUpdateConsentInfo(String errorDescription) {
					// User's consent status failed to update.
				}
			});
		}
	}

	/**
	 * Detaches the banner, marks the user premium for the whole process and rebuilds the menu so
	 * the remove-ads item is hidden.
	 */
	private void RemoveView() {
		if (mAdView != null) {
			CoordinatorLayout background = (CoordinatorLayout) findViewById(R.id.cordinatorlayout);
			background.removeView(mAdView);
		}
		mIsPremium = true;
		invalidateOptionsMenu();
	}

	/**
	 * Logs one analytics event with the app name, the percentage and the read section ids.
	 */
	private void SaveProgressAnalytics(int progressCount) {
		Bundle toSend = new Bundle();
		toSend.putString("AppName", "MRR");
		List<String> prefArrayList = Constants.getPrefListArray("ProgressReport", this);

		toSend.putInt("ProgressPercentage", progressCount);
		// Ids are joined with commas, e.g. ids 12 and 40 give "12,40"; a missing or empty list is
		// sent as "Empty".
		toSend.putString("ProgressIDs", (prefArrayList == null || prefArrayList.isEmpty()) ? "Empty" : TextUtils.join(",", prefArrayList));
		mFirebaseAnalytics.logEvent("ProgressReport", toSend);
	}

	/**
	 * Grants the license only when the purchase contains strInAppPurchase; purchases of other
	 * products are ignored.
	 */
	private void applyPurchase(Purchase purchase) {
		if (purchase.getProducts().contains(strInAppPurchase)) {
			updateLicense(true);
			RemoveView();
		}
	}

	/**
	 * Shows an alert whose title is the given string resource; the response code is not displayed.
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
	 * Any database failure is reported and treated as unlicensed, which leads to the ad and
	 * consent path.
	 */
	private Boolean getIsLicense() {
		MySQLiteHelper dbHelper = null;
		try {
			dbHelper = new MySQLiteHelper(this);
			return dbHelper.getIsLicense();
		} catch (Exception e) {
			RachitAndroidException theCase = new RachitAndroidException(this, e);
			theCase.sendReport();
			return false;
		}
	}

	/**
	 * Builds the per-section read list for the progress dialog from the saved id list.
	 */
	private List<Pair<String, Integer>> getSectionNamesWithReadStatus() {
		MySQLiteHelper dbHelper = null;
		List<Pair<String, Integer>> readStatuses;
		List<String> prefArrayList = Constants.getPrefListArray("ProgressReport", this);
		List<String> idsList = prefArrayList;
		// A missing saved list is replaced by an empty one so the database query always gets a
		// list.
		if (prefArrayList == null) {
			idsList = new ArrayList<>();
		}
		try {
			dbHelper = new MySQLiteHelper(this);
			readStatuses = dbHelper.getSectionNamesWithReadStatus(idsList);
			return readStatuses;
		} catch (Exception e) {
			// On a database failure the caller receives null.
			return null;

		}
	}

	/**
	 * Returns 0 on failure, which makes showProgressReport show 0 percent.
	 */
	private long getTotalDBCount() {
		MySQLiteHelper dbHelper = null;
		try {
			dbHelper = new MySQLiteHelper(this);
			return dbHelper.getTableCount();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Counts read sections as the number of saved ids; a missing list counts as 0.
	 */
	private long getTotalDBReadStatusCount() {
		List<String> prefArrayList = Constants.getPrefListArray("ProgressReport", this);
		if (prefArrayList == null)
			return 0;

		return prefArrayList.size();
	}

	/**
	 * Writes the license flag to the database; failures are reported and otherwise ignored, so the
	 * stored value may stay unchanged.
	 */
	private void updateLicense(Boolean isLicenseBool) {
		MySQLiteHelper dbHelper = null;
		try {
			dbHelper = new MySQLiteHelper(this);
			dbHelper.updateIsLicense(isLicenseBool);

		} catch (Exception e) {
			RachitAndroidException theCase = new RachitAndroidException(this, e);
			theCase.sendReport();
		}
	}
	@SuppressLint("NewApi")
	private void showAboutApp() {
		// The same changelog dialog is used for both info screens; the last argument selects which
		// one, 0 here and 1 in showAboutUS.
		ChangelogDialog.create(false, R.color.accent, 0).show(getSupportFragmentManager(), "changelog");
	}

	// Product ids and the product details returned by the billing client
	private List<String> mSkuList = new ArrayList<>();
	/**
	 * Filled only by a successful product details query; ShowpurchaseFlow searches it by product
	 * id.
	 */
	private List<ProductDetails> mSkuDetailsList = new ArrayList<>();
	@SuppressLint("NewApi")
	private void showAboutUS() {
		ChangelogDialog.create(false, R.color.accent, 1).show(getSupportFragmentManager(), "changelog");
	}

	/**
	 * Opens the store listing through the market scheme, falling back to the web page when no app
	 * handles that scheme.
	 */
	private void showRateUs() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} catch (ActivityNotFoundException error) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
		}
	}

	@SuppressLint("NewApi")
	private void showRemoveAds() {
		// Uses the same debounced purchase flow as the ad-free choice on the consent form.
		ShowpurchaseFlow(strInAppPurchase);
	}

	/**
	 * Maps each grid position to a screen; positions outside 0 to 10 do nothing.
	 */
	TravelListAdapter.OnItemClickListener onItemClickListener = new TravelListAdapter.OnItemClickListener() {

		@Override
		public void onItemClick(View view, int position) {
			MaterialDialog.Builder b;
			Intent myIntent;
			// Positions 0, 1 and 6 start other activities; 5, 7 and 10 open ShowSummary with a
			// fixed CaseID; 2, 4, 8 and 9 show a list dialog first; 3 shows a date picker.
			switch (position) {
				case 0:
					myIntent = new Intent(MainActivity.this, AapleSanMainActivity.class);
					startActivity(myIntent);
					break;
				case 1: {
					myIntent = new Intent(MainActivity.this, NityaKarmaMainActivity.class);
					startActivity(myIntent);
				}
				break;
				case 2: {
					String[] items = {"संपूर्ण श्री गणेश प्रतिष्ठापना पूजा", "श्रीगणपतीची उत्तरपूजा", "मानसपूजा", "पूजा", "पूजा करताना", "मूर्तीची प्राणप्रतिष्ठा करताना", "पंचोपचारी पूजा", "षोडशोपचारी पूजा", "सत्यनारायण पूजा", "देवळात गेल्यावर", "काही महत्त्वाच्या गोष्टी"};
					b = new MaterialDialog.Builder(view.getContext());
					b.title = "पूजे संबंधी";
					b.items(items);
					b.itemsGravity = GravityEnum.CENTER;
					b.titleColor = view.getContext().getResources().getColor(R.color.AllDisplayTextColor);
					b.titleColorSet = true;
					b.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.contentColorSet = true;
					b.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
					b.listCallback = new MaterialDialog.ListCallback() {
						public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
							// Maps the eleven list rows to content ids that are not in sequence,
							// e.g. row 0 gives 237, row 2 gives 39 and row 9 gives 43.
							int caseID = which;
							if (which == 0) {
								caseID = 237;
							} else if (which == 1) {
								caseID = 238;
							} else if (which == 2) {
								caseID = 39;
							} else if (which == 3) {
								caseID = 40;
							} else if (which == 4) {
								caseID = 41;
							} else if (which == 5) {
								caseID = 42;
							} else if (which == 6) {
								caseID = 45;
							} else if (which == 7) {
								caseID = 46;
							} else if (which == 8) {
								caseID = 47;
							} else if (which == 9) {
								caseID = 43;
							} else if (which == 10) {
								caseID = 44;
							}


							Intent showCase = null;
							// Ids 39, 42, 45 and 46 (rows 2, 5, 6 and 7) are premium-only;
							// non-premium users get a confirmation dialog instead of the content.
							if (caseID == 39 || caseID == 42 || caseID == 45 || caseID == 46) {
								if (!mIsPremium) {
									MaterialDialog.Builder b2 = new MaterialDialog.Builder(MainActivity.this);
									b2.title(R.string.app_name);
									b2.content(R.string.content);
									b2.positiveText(R.string.agree);
									b2.negativeText(R.string.disagree);
									// Copied into a final local so the anonymous callback can use
									// it.
									final int iDatabaseId = caseID;

									// Set button callbacks
									b2.onPositiveCallback = new MaterialDialog.SingleButtonCallback() {
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which) {
											// Premium is checked again when the button is pressed;
											// otherwise agreeing starts the purchase flow rather
											// than opening the content.
											if (mIsPremium) {
												Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
												showCase.putExtra("CaseID", Integer.toString(iDatabaseId));
												startActivity(showCase);
											} else {
												showRemoveAds();
											}
										}
									};
									b2.onNegativeCallback = new MaterialDialog.SingleButtonCallback() {
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which) {
										}
									};
									b2.onNeutralCallback = new MaterialDialog.SingleButtonCallback() {
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which) {
										}
									};
									b2.onAnyCallback = new MaterialDialog.SingleButtonCallback() {
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which) {
										}
									};
									b2.show();
									return;
								} else {
									showCase = new Intent(MainActivity.this, ShowSummary.class);
								}
							} else {
								showCase = new Intent(MainActivity.this, ShowSummary.class);
							}
							// Reached for free ids and for premium users; the id is passed as a
							// decimal string.
							showCase.putExtra("CaseID", Integer.toString(caseID));
							startActivity(showCase);
						}
					};
					b.show();
					break;
				}
				case 3: {
					// When a date is picked, ShowSummary opens in panchang mode with a CaseID made
					// from the year followed by the day of year.
					DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
							myCalendar.set(Calendar.YEAR, year);
							myCalendar.set(Calendar.MONTH, monthOfYear);
							myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
							Intent startShowSummary = new Intent(MainActivity.this, ShowSummary.class);
							// Both parts are plain decimal strings with no padding, so day of year
							// 7 appends "7" and day 45 appends "45" to the year digits.
							startShowSummary.putExtra("CaseID", String.valueOf(myCalendar.get(Calendar.YEAR)) + String.valueOf(myCalendar.get(Calendar.DAY_OF_YEAR)));
							startShowSummary.putExtra("ShowPanchang", true);
							startActivity(startShowSummary);

						}
					};
					// Sets fixed lower and upper bounds on the selectable date; dates outside them
					// cannot be picked.
					Calendar start_date = Calendar.getInstance();
					start_date.set(2022, Calendar.APRIL, 21); //April 21, 2022
					Calendar end_date = Calendar.getInstance();

					end_date.set(2025, Calendar.DECEMBER, 31);
					// Starts the picker on myCalendar, which is today at first and the last chosen
					// date afterwards.
					DatePickerDialog d = new DatePickerDialog(MainActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
					d.getDatePicker().setMinDate(start_date.getTimeInMillis());
					d.getDatePicker().setMaxDate(end_date.getTimeInMillis());
					// Not cancelable by back or outside touch, so it is closed only through its
					// own buttons.
					d.setCancelable(false);
					d.show();
					break;
				}
				case 4: {
					String[] items = {"अष्टविनायक", "श्रीखंडोबाची प्रसिद्ध स्थाने", "दत्तक्षेत्र", "देवीची साडेतीन पीठे", "ज्योतिर्लिंगे", "मारुतींची मंदिरे", "पंढरपूरची वारी", "पंच महातत्त्वाची देवस्थाने", "चार धामे", "मोक्षदायिनी सप्तपुऱ्या"};
					b = new MaterialDialog.Builder(view.getContext());
					b.title = "देवस्थाने";
					b.items(items);
					b.itemsGravity = GravityEnum.CENTER;
					b.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.titleColorSet = true;
					b.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.contentColorSet = true;
					b.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
					b.listCallback = new MaterialDialog.ListCallback() {
						public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
							Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
							// Row index is offset by 240, so row 0 gives 240 and the last of the
							// ten rows gives 249.
							showCase.putExtra("CaseID", Integer.toString(which + 240));
							startActivity(showCase);
						}
					};
					b.show();
				}
				break;
				case 5: {
					Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
					// Fixed content id for this tile.
					showCase.putExtra("CaseID", Integer.toString(239));
					startActivity(showCase);
				}
				break;
				case 6: {
					myIntent = new Intent(MainActivity.this, vykaranMainActivity.class);
					startActivity(myIntent);
				}
				break;
				case 7: {
					Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
					showCase.putExtra("CaseID", Integer.toString(226));
					startActivity(showCase);
				}
				break;
				case 8: {
					String[] items = {"म्हणी", "वाक्प्रचार"};
					b = new MaterialDialog.Builder(view.getContext());
					b.title = "म्हणी व वाक्प्रचार";
					b.items(items);
					b.itemsGravity = GravityEnum.CENTER;
					b.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.titleColorSet = true;
					b.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.contentColorSet = true;
					b.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
					b.listCallback = new MaterialDialog.ListCallback() {
						public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
							// Row 0 maps to 228 and row 1 to 252.
							int caseID = which;
							if (which == 0) {
								caseID = 228;
							} else if (which == 1) {
								caseID = 252;
							}

							Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
							showCase.putExtra("CaseID", Integer.toString(caseID));
							startActivity(showCase);
						}
					};
					b.show();
				}
				break;
				case 9: {
					String[] items = {"अंक", "पाढे"};
					b = new MaterialDialog.Builder(view.getContext());
					b.title = "संख्याविशेष";
					b.items(items);
					b.itemsGravity = GravityEnum.CENTER;
					b.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.titleColorSet = true;
					b.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
					b.contentColorSet = true;
					b.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
					b.listCallback = new MaterialDialog.ListCallback() {
						public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
							Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
							// Row index is offset by 250, giving 250 or 251.
							showCase.putExtra("CaseID", Integer.toString(which + 250));
							startActivity(showCase);
						}
					};
					b.show();
				}
				break;
				case 10: {
					Intent showCase = new Intent(MainActivity.this, ShowSummary.class);
					// Fixed content id for this tile.
					showCase.putExtra("CaseID", Integer.toString(670));
					startActivity(showCase);
				}
				break;
			}
		}

	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Edge-to-edge drawing is turned on only at or above the API level in this check; the
        // insets helper is applied in every case when the root view exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.cordinatorlayout);
        if (rootView != null) {
            InsetsHelper.applyEdgeToEdge(rootView, null, null);
        }
		// Must be bound before LoadConsentInfo, because its callbacks call initializeAds, which
		// uses this view.
		mAdView = findViewById(R.id.adView);
		// Using the firebase to save details
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// Read from the database before the menu and the ads depend on it; billing may change it
		// later.
		mIsPremium = getIsLicense();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Views are touched on the main thread only
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        
        // Posted to the main looper, so the grid is built after onCreate returns, on the UI
        // thread.
        handler.post(() -> {
		// Initialize RecyclerView and adapter on the main thread
		mRecyclerView = (RecyclerView) findViewById(R.id.list);
		mStaggeredLayoutManager = new StaggeredGridLayoutManager();
		mRecyclerView.setLayoutManager(mStaggeredLayoutManager);
		mAdapter = new TravelListAdapter(getApplicationContext());
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(onItemClickListener);
		});

        handler.post(() -> {
            // Any UI updates on main thread
        });

		// mSkuList only records the product id; queries use strInAppPurchase directly.
		mSkuList.add(strInAppPurchase);
		// Billing starts before consent so an owned purchase can be found and ads removed.
		setupBillingClient();

		// Called last; it skips consent and ads entirely when the license is already stored.
		LoadConsentInfo();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Premium users do not see the remove-ads item; RemoveView rebuilds the menu so this runs
		// again after a purchase.
		if (mIsPremium) {
			menu.findItem(R.id.action_removeads).setVisible(false);
		}
		MenuItem showConsent = menu.findItem(R.id.ic_show_consent);
		// The consent item is shown only after LoadConsentInfo stored that the user is in the EEA
		// or location is unknown.
		if (getPreferencesBoolean(getApplicationContext().getResources().getString(R.string.userEUShowOptions), getApplicationContext())) {
			showConsent.setVisible(true);
		}

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			showAboutUS();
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

		// Reopens the consent form so the user can change the choice; its close callback applies
		// the new ad type.
		if (id == R.id.ic_show_consent) {
			displayConsentForm();
			invalidateOptionsMenu();
			return true;
		}

		// Shows the progress dialog and rebuilds the menu afterwards.
		if (item.getItemId() == R.id.ic_progress_report) {
			showProgressReport();
			invalidateOptionsMenu();
			return true;
		}


		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs every time the menu is shown and always hides the about-app item, whatever
		// onCreateOptionsMenu set.
		super.onPrepareOptionsMenu(menu);
		MenuItem fragItem = menu.findItem(R.id.action_aboutmarathiritirijav);
		fragItem.setVisible(false);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	/**
	 * Logs the message as an error and shows it in an alert prefixed with "Error: ".
	 */
	public void complain(String message) {
		Log.e(getString(R.string.app_name), "**** TrivialDrive Error: " + message);
		alert("Error: " + message);
	}
	/**
	 * Shows a simple message dialog whose neutral OK button only closes it, and logs the message
	 * at debug level.
	 */
	public void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(getString(R.string.app_name), "Showing alert dialog: " + message);
		bld.create().show();
	}

}
