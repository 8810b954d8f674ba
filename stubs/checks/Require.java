// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package checks;

import java.util.Objects;

public class Require {
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}
