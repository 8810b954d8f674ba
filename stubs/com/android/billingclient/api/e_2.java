// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.android.billingclient.api;

public abstract class e_2 {
    public Broadcasts e;

    public abstract void u(int a, int b, BillingResult result);

    public static class Broadcasts {
        public Object J;
    }
}
