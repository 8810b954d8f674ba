// Stand-in for the Mobile Ads RequestConfiguration: nothing is kept.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, PublisherPrivacyPersonalizationState state) {
    }

    // The publisher's personalisation state of a request configuration.
    public enum PublisherPrivacyPersonalizationState {
        /**
         * Only DEFAULT here; the library also has ENABLED and DISABLED.
         */
        DEFAULT
    }
}
