// Stand-in for the AndroidX ViewCompat: u installs an insets listener on the platform view.
package t0;

import android.view.View;

import java.util.function.BiFunction;

public class u0_2 {
    public static void u(View view, BiFunction<View, s2_2, s2_2> listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.apply(v, new s2_2(insets)).insets);
    }
}
