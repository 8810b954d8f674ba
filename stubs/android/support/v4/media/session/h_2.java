// Stand-in for a bundled library type used by app/appset/AppSetProvider.java; holds only what that file uses.
package android.support.v4.media.session;

public class h_2 {
    public h_2(int kind, Object target) {
    }
}
