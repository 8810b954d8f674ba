// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package checks;

public class Checks {
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name);
        }
        return value;
    }
}
