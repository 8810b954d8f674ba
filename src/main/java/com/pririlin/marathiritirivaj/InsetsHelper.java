/*
 * Pads a view by the system bar insets each time window insets are dispatched to it, so its
 * content stays clear of the status and navigation bars.
 */
package com.pririlin.marathiritirivaj;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class InsetsHelper {

    /**
     * A null view is ignored. Otherwise applyInsetsPadding is installed on it through ViewCompat.
     */
    public static void applyEdgeToEdge(View view, View topBarView, View bottomBarView) {
        if (view == null) return;

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsHelper::applyInsetsPadding);
    }

    private static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets) {
        // Each dispatch overwrites all four paddings, replacing any padding set in the layout, and
        // returns the insets unchanged.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
