// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package androidx.appcompat.widget;

import menu.MenuState;

public class l_2 {
    public MenuState J;
    public Object O;
    public g_2 a0;
    public Object c0;
}
