// Stand-in for a library builder of a queried product (I = id, J = type, m) and of a flow product (D, l).
package com.google.android.gms.internal.measurement;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

public class q4_2 {
    public String I;
    public String J;
    private ProductDetails details;

    public QueryProductDetailsParams.Product m() {
        return new QueryProductDetailsParams.Product(I);
    }

    public void D(ProductDetails details) {
        this.details = details;
    }

    public BillingFlowParams.ProductDetailsParams l() {
        return new BillingFlowParams.ProductDetailsParams(details);
    }
}
