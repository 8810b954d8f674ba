// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.android.billingclient.api;

public interface b0_2 {
    void C(int a, int operation, BillingResult result);
}
