// Stand-in for the Mobile Ads SDK entry point: accepts the configuration and does nothing.
package com.google.android.gms.ads;

public class MobileAds {
    /**
     * The configuration is discarded here; the library applies it to later ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
