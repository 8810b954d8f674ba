/*
 * Renders the launched home screen to a PNG and prints its visible texts; it is run as a test but
 * asserts nothing. launch builds and resumes MainActivity, drains the main looper, and lays the
 * window's decor view out at a fixed size. It then draws the view into a bitmap of the same size,
 * saves it, and hands the same view tree to printTexts. Native graphics mode is set so that the
 * drawing produces real pixels.
 */
package com.pririlin.marathiritirivaj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches MainActivity the way Android does, writes the screen to target/screens/home.png
 * and prints the texts it shows. Run with: mvn test -Dtest=HomeLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLauncher {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup so the tiles exist before the view is measured.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // The exact 1080×1920 specs match the bitmap created below, so the drawn view fills the
        // image with nothing cut off.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/home.png");
        // The output folder may not exist yet, and the stream would fail to open without it.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
        printTexts(decor);
    }

    /**
     * Walks the tree depth-first and prints each non-empty TextView text, parents before children
     * and children in index order.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
