// Stand-in for the AndroidX ViewCompat: installs an insets listener on the platform view.
package androidx.core.view;

import android.view.View;

import java.util.function.BiFunction;

public class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, BiFunction<View, WindowInsetsCompat, WindowInsetsCompat> listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.apply(v, new WindowInsetsCompat(insets)).insets);
    }
}
