// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

public class b6_2 {
    public static Charset a;
}
