// Stand-in for the AndroidX WindowInsetsCompat: wraps the platform WindowInsets.
package t0;

import android.graphics.Insets;
import android.view.WindowInsets;

import l0.c_2;

public class s2_2 {
    final WindowInsets insets;

    s2_2(WindowInsets insets) {
        this.insets = insets;
    }

    // The insets of the given WindowInsets.Type mask (7 = the system bars).
    public c_2 a(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new c_2(i.left, i.top, i.right, i.bottom);
    }
}
