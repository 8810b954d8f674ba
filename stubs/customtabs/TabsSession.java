// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package customtabs;

import androidx.appcompat.app.w0_2;

public class TabsSession {
    public w0_2 connection;
}
