// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package viewsupport;

import android.view.View;

public class LayoutSupport {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
