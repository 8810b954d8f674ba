// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public Runnable H;

    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
