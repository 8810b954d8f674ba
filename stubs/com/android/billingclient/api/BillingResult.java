// Stand-in for the Play Billing result: a is the response code.
package com.android.billingclient.api;

public class BillingResult {
    public int a;

    public BillingResult(int a) {
        this.a = a;
    }
}
