// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package insets;

public class InsetValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
