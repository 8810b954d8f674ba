// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.gms.appset;

import android.os.Parcel;

public class zza {
    public zza(String first, String second) {
    }

    public void writeToParcel(Parcel dest, int flags) {
    }
}
