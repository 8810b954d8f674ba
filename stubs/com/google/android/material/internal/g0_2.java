// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.l0_2;

import viewsupport.WindowInsetsWrapper;

public interface g0_2 {
    WindowInsetsWrapper h(View view, WindowInsetsWrapper insets, l0_2 padding);
}
