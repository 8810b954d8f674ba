// Stand-in for a bundled library type used by com/google/android/material/navigation/l_2.java; holds only what that file uses.
package com.google.android.material.navigation;

public class NavigationView {
}
