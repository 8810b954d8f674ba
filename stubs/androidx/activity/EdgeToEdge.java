// Stand-in for the AndroidX EdgeToEdge: lets the window draw behind the system bars.
package androidx.activity;

import android.app.Activity;

public class EdgeToEdge {
    public static void enable(Activity activity) {
        // Only stops the window fitting the system bars; AndroidX EdgeToEdge also makes the bars
        // transparent.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
