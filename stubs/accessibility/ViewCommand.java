// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onSwipe(View view);
}
