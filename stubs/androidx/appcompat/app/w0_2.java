// Stand-in for a bundled library type used by android/support/v4/media/h_2.java and navigation/k_2.java; holds only what they use.
package androidx.appcompat.app;

public class w0_2 {
    public Object I;
}
