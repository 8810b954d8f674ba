// Stand-in for the Mobile Ads AdRequest: keeps the extras ("npa" = non-personalised).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        extras = builder.extras;
    }

    public static class Builder {
        private Bundle extras;

        /**
         * Keeps only the last bundle here; the library also takes an adapter class and keeps one
         * bundle per adapter.
         */
        public Builder addNetworkExtrasBundle(Bundle extras) {
            this.extras = extras;
            return this;
        }
    }
}
