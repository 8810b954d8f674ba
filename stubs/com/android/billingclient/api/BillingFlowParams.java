// Stand-in for the Play Billing purchase flow parameters: the products to buy.
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.q4_2;

import java.util.List;

public class BillingFlowParams {
    final List<?> products;

    BillingFlowParams(List<?> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<?> products;

        public void b(List<?> products) {
            this.products = products;
        }

        public BillingFlowParams a() {
            return new BillingFlowParams(products);
        }
    }

    public static class ProductDetailsParams {
        final ProductDetails details;

        public ProductDetailsParams(ProductDetails details) {
            this.details = details;
        }

        public static q4_2 a() {
            return new q4_2();
        }
    }
}
