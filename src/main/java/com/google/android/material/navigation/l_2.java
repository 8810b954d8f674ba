/*
 * Wraps a NavigationView as a ViewCallback, keeping it in a final field that the constructor sets
 * once.
 */
package com.google.android.material.navigation;

import callbacks.ViewCallback;

public final class l_2 implements ViewCallback {
    public final NavigationView a;

    public l_2(NavigationView navigationView) {
        this.a = navigationView;
    }
}
