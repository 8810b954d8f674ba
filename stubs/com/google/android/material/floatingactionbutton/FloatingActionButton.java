// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.material.floatingactionbutton;

import android.graphics.drawable.Drawable;

public class FloatingActionButton {
    public static void c(FloatingActionButton button, Drawable drawable) {
    }
}
