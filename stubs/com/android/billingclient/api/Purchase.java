// Stand-in for a Play Billing purchase of one product, in the purchased state.
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public ArrayList<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        products.add(productId);
        return products;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return "token:" + productId;
    }

    /**
     * Always false here; the library reports whether the purchase was really acknowledged.
     */
    public boolean isAcknowledged() {
        return false;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
