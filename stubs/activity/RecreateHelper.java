// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package activity;

import java.lang.reflect.Method;

public class RecreateHelper {
    public static Method stopWithReason;
    public static Method stopWithoutReason;
}
