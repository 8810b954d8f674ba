// Stand-in for the Play Billing purchase query parameters.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public static a_2 a() {
        return new a_2();
    }
}
