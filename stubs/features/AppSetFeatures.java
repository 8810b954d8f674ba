// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package features;

import com.google.android.gms.common.Feature;

public class AppSetFeatures {
    public static Feature appSetFeature;
}
