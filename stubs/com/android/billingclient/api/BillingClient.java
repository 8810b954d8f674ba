// Stand-in for the Play Billing client: answers unpaid; only a test's own entry in testOwnedPurchases makes an item owned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    // Owned purchases; empty unless a test adds one (and clears it again).
    public static final List<Purchase> testOwnedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Connects at once and calls back inside this call, always with OK; the library connects
     * asynchronously and can report a failure.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId));
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(testOwnedPurchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Opens no purchase screen and returns nothing, unlike the library, which returns a
     * BillingResult; the listener only ever gets USER_CANCELED or ITEM_ALREADY_OWNED.
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        String id = params.products.get(0).details.getProductId();
        int code = BillingResponseCode.USER_CANCELED;
        for (Purchase p : testOwnedPurchases) {
            if (p.getProducts().contains(id)) {
                code = BillingResponseCode.ITEM_ALREADY_OWNED;
            }
        }
        listener.onPurchasesUpdated(new BillingResult(code), null);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }
}
