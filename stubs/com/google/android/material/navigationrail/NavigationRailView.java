// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.material.navigationrail;

public class NavigationRailView {
    public boolean O;
    public boolean P;
    public boolean Q;

    public static boolean c(NavigationRailView view, boolean flag) {
        return flag;
    }
}
