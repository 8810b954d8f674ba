// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package androidx.appcompat.widget;

public abstract class g_2 {
    public Object f_3;

    public abstract boolean b();

    public abstract void d(int x, int y, boolean a, boolean b);
}
