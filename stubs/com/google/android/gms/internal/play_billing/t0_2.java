// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class t0_2 {
    public static List<Purchase> L;
}
