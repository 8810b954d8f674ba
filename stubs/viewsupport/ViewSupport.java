// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap = new WeakHashMap();

    public static void offsetHorizontal(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
