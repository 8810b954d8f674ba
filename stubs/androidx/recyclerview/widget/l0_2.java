// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package androidx.recyclerview.widget;

public class l0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
