// Stand-in for the Play Billing client: answers unpaid; only a test's own entry in testOwnedPurchases makes an item owned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    // Owned purchases; empty unless a test adds one (and clears it again).
    public static final List<Purchase> testOwnedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener c;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener c) {
        this.c = c;
    }

    public boolean b() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object product : params.products) {
            details.add(new ProductDetails(((QueryProductDetailsParams.Product) product).id));
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(testOwnedPurchases));
    }

    public void acknowledgePurchase(a_2 params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        String id = ((BillingFlowParams.ProductDetailsParams) params.products.get(0)).details.c;
        int code = BillingResponseCode.USER_CANCELED;
        for (Purchase p : testOwnedPurchases) {
            if (p.a().contains(id)) {
                code = BillingResponseCode.ITEM_ALREADY_OWNED;
            }
        }
        c.onPurchasesUpdated(new BillingResult(code), null);
    }

    public static class Builder {
        public PurchasesUpdatedListener c;

        public Builder(Context context) {
        }

        public Builder b() {
            return this;
        }

        public BillingClient a() {
            return new BillingClient(c);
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
