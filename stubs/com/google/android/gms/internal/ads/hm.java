// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class hm {
    public static hm a(Context context) {
        return null;
    }

    public abstract void b(String where, Throwable error);
}
