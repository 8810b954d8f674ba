package com.pririlin.marathiritirivaj;

import android.view.View;

import java.util.WeakHashMap;

import l0.c_2;

import t0.g1_2;
import t0.s2_2;
import t0.u0_2;

public class InsetsHelper {

    /**
     * A null view is ignored. Otherwise applyInsetsPadding is installed on it through u0_2.u.
     */
    public static void applyEdgeToEdge(View view, View topBarView, View bottomBarView) {
        if (view == null) return;

        WeakHashMap weakHashMap = g1_2.a;
        u0_2.u(view, InsetsHelper::applyInsetsPadding);
    }

    private static s2_2 applyInsetsPadding(View view, s2_2 insets) {
        c_2 systemBars = insets.a(7);
        // The view's own padding is replaced by the four inset values, so padding from the layout
        // is lost.
        view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
        return insets;
    }
}
