// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package appset;

import android.content.Context;

public class AppSetIdStore {
    public Context context;

    public static void touch(Context context) {
    }
}
