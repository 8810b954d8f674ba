// Stand-in for the material dialog library's helpers: getActionTextStateList gives the colour as a ColorStateList.
package com.afollestad.materialdialogs.util;

import android.content.Context;
import android.content.res.ColorStateList;

public class DialogUtils {
    public static ColorStateList getActionTextStateList(Context context, int color) {
        // Gives one colour for every state here; the library gives the disabled state a faded
        // colour and uses the theme's text colour when the colour is 0.
        return ColorStateList.valueOf(color);
    }
}
