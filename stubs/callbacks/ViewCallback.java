// Stand-in for a bundled library type used by com/google/android/material/navigation/l_2.java; holds only what that file uses.
package callbacks;

public interface ViewCallback {
}
