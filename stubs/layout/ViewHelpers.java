// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package layout;

import android.view.View;

public class ViewHelpers {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
