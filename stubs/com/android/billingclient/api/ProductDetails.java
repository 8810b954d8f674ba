// Stand-in for Play Billing product details: c is the product id.
package com.android.billingclient.api;

public class ProductDetails {
    public final String c;

    public ProductDetails(String c) {
        this.c = c;
    }
}
