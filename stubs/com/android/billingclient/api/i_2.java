// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package com.android.billingclient.api;

import com.google.android.gms.common.Feature;

public class i_2 {
    public boolean b;
    public int c;
    public Object d;
    public Object e;

    public i_2(int kind) {
    }

    public i_2(i_2 builder, Feature[] features, boolean b, int c) {
        this.d = builder.d;
        this.e = features;
        this.b = b;
        this.c = c;
    }
}
