// Stand-in for the dialog library's colour helper: l(context, color) gives the colour as a ColorStateList.
package util;

import android.content.Context;
import android.content.res.ColorStateList;

public class ColorHelper {
    public static ColorStateList l(Context context, int color) {
        return ColorStateList.valueOf(color);
    }
}
