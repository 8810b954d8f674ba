// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoAccess {
    void requestPermission();

    Object unwrap();

    ClipDescription description();

    Uri contentUri();

    Uri linkUri();
}
