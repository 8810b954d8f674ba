// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package viewsupport;

import insets.InsetValues;

public abstract class WindowInsetsWrapper {
    public abstract int getBottomInset();

    public abstract int getLeftInset();

    public abstract int getRightInset();

    public abstract InsetValues getInsets(int types);
}
