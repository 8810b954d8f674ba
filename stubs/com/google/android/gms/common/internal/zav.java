// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder I;
    public ConnectionResult J;
}
