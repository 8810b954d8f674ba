// Stand-in for a bundled library type used by app/appset/TaskCallback.java; holds only what that file uses.
package app.appset;

import android.os.Binder;

public abstract class AppSetCallbackStub extends Binder {
}
