// Stand-in for a bundled library type used by app/appset/AppSetClient.java and app/appset/AppSetProvider.java; holds only what those files use.
package availability;

import android.content.Context;

public abstract class ServiceAvailability {
    public static ServiceAvailability instance;

    public abstract int checkAvailability(Context context, int minVersion);
}
