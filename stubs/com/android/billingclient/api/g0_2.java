// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.android.billingclient.api;

public class g0_2 {
    public static BillingResult l;

    public static BillingResult a(int code, String message) {
        return new BillingResult(code);
    }
}
