// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.material.behavior;

import android.view.View;

import app.appset.MultiCallback;

public abstract class SwipeDismissBehavior {
    public MultiCallback I;
    public int L;

    public abstract boolean w(View view);
}
