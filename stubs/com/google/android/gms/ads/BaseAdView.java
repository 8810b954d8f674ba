// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    public Loader H;

    public BaseAdView(Context context) {
        super(context);
    }

    public interface Loader {
        void c(Object request);
    }
}
