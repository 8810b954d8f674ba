// Stand-in for the Mobile Ads banner: a plain text view that shows "Ad" once a request is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes no network request here; the library loads an ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Ad");
    }
}
