// Stand-in for a bundled library type used by com/google/android/material/slider/d_2.java; holds only what that file uses.
package u0;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class m_2 {
    public AccessibilityNodeInfo a;

    public abstract void a(int action);

    public abstract void b(g_2 action);

    public abstract void i(CharSequence className);

    public abstract void k(CharSequence description);
}
