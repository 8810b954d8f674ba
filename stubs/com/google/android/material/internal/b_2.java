// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.material.internal;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract boolean o(Typeface typeface);

    public abstract void i(boolean flag);
}
