// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package com.android.billingclient.api;

import com.google.android.gms.common.ConnectionResult;

public abstract class g_2 {
    public Object H;
    public Object I;
    public boolean J;
    public Object K;
    public Object L;
    public Object M;

    public abstract void c(ConnectionResult result);
}
