// Stand-in for the Consent SDK form: a platform list dialog of the choices the builder asked for.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Builder builder;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Reports the form as loaded at once, without loading anything; the library loads the form
     * asynchronously and may call onConsentFormError.
     */
    public void load() {
        builder.listener.onConsentFormLoaded();
    }

    public void show() {
        List<String> labels = new ArrayList<>();
        List<ConsentStatus> statuses = new ArrayList<>();
        if (builder.personalized) {
            labels.add("Personalised ads");
            statuses.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            labels.add("Non-personalised ads");
            statuses.add(ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.adFree) {
            labels.add("Ad-free");
            statuses.add(ConsentStatus.UNKNOWN);
        }
        new AlertDialog.Builder(builder.context).setItems(labels.toArray(new String[0]), (dialog, which) -> {
            ConsentStatus status = statuses.get(which);
            ConsentInformation.getInstance(builder.context).setConsentStatus(status);
            builder.listener.onConsentFormClosed(status, status == ConsentStatus.UNKNOWN);
        }).show();
        builder.listener.onConsentFormOpened();
    }

    public static class Builder {
        final Context context;
        ConsentFormListener listener;
        boolean personalized, nonPersonalized, adFree;

        /**
         * The privacy URL is ignored here; the library links to it from the form.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }
    }
}
