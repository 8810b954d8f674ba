// Stand-in for a bundled library type used by com/google/android/material/slider/a_2.java .. d_2.java; holds only what those files use.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSlider extends View {
    public static int P0;
    public d_2 N;
    public ArrayList R;
    public float s0;
    public float t0_3;
    public float x0;

    public BaseSlider(Context context) {
        super(context);
    }

    public abstract List g();

    public abstract boolean j();

    public abstract boolean s(int index, float value);

    public abstract void u(int index, Rect rect);

    public abstract void v();
}
