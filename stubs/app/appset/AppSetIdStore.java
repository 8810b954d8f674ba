// Stand-in for a bundled library type used by app/appset/AppSetProvider.java; holds only what that file uses.
package app.appset;

import android.content.Context;

public class AppSetIdStore {
    public static AppSetIdStore instance;

    public AppSetIdStore(Context context) {
    }
}
