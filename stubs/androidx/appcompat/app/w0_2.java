// Stand-in for a library params builder: product-query params (A, t) and ad-request extras (s).
package androidx.appcompat.app;

import android.os.Bundle;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public class w0_2 {
    public Bundle extras;
    public Object I;
    private List<?> products;

    public w0_2(int kind) {
    }

    public void s(Bundle extras) {
        this.extras = extras;
    }

    public void A(List<?> products) {
        this.products = products;
    }

    public QueryProductDetailsParams t() {
        return new QueryProductDetailsParams(products);
    }
}
