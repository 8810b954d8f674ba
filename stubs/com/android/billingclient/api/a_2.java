// Stand-in for the Play Billing purchase-query builder (H = product type) and acknowledge parameters.
package com.android.billingclient.api;

import billing.AcknowledgeParamsBuilder;

public class a_2 {
    public String H;

    public QueryPurchasesParams a() {
        return new QueryPurchasesParams();
    }

    public static AcknowledgeParamsBuilder b() {
        return new AcknowledgeParamsBuilder();
    }
}
