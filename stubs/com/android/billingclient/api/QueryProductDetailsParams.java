// Stand-in for the Play Billing product query parameters: the products asked for.
package com.android.billingclient.api;

import androidx.appcompat.app.w0_2;
import com.google.android.gms.internal.measurement.q4_2;

import java.util.List;

public class QueryProductDetailsParams {
    final List<?> products;

    public QueryProductDetailsParams(List<?> products) {
        this.products = products;
    }

    public static w0_2 a() {
        return new w0_2(0);
    }

    public static class Product {
        final String id;

        public Product(String id) {
            this.id = id;
        }

        public static q4_2 a() {
            return new q4_2();
        }
    }
}
