// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package fonts;

import android.graphics.Typeface;

public interface FontApplier {
    void onFontRetrieved(Typeface typeface);
}
