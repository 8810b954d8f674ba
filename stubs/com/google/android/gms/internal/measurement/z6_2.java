// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.gms.internal.measurement;

public interface z6_2 {
}
