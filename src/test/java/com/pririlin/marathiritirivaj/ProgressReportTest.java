/*
 * Checks the progress report dialog and its row adapter. The read list is the CaseIDs stored under
 * Constants.PROGRESS_REPORT. The report turns it into a whole percent of the 184 rows, a circular
 * bar and one row per section, each with a check or cross icon. The adapter is also tested
 * directly for its text cut-off and its icon choice.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressReportTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Launches MainActivity, opens the report from its menu, drains the looper so the dialog is
     * built, and returns the dialog's custom view.
     */
    private static View openReport() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.ic_progress_report);
        shadowOf(Looper.getMainLooper()).idle();
        return ((MaterialDialog) ShadowAlertDialog.getLatestAlertDialog()).builder.customView;
    }

    private static int iconOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.statusIcon)).getDrawable()).getCreatedFromResId();
    }

    private static String textOf(View row) {
        return ((TextView) row.findViewById(R.id.text_item)).getText().toString();
    }

    @Test
    public void reportShowsPercentAndEveryRowWithItsReadStatus() {
        // These four CaseIDs are the rows whose section labels appear in the read set asserted
        // below.
        Constants.SavePrefListArray(Constants.PROGRESS_REPORT, Arrays.asList("50", "170", "40", "100"), context);
        View report = openReport();
        // 4 of the 184 rows read: 400 / 184 = 2.17
        assertEquals("2%", ((TextView) report.findViewById(R.id.progressPercent)).getText().toString());
        ProgressBar circle = report.findViewById(R.id.circularProgress);
        assertEquals(View.VISIBLE, circle.getVisibility());
        assertEquals(2, circle.getProgress());

        // The read-items list has one child, whose children are the rows, one for each of the 184
        // rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) report.findViewById(R.id.readItemsList)).getChildAt(0);
        assertEquals(184, rows.getChildCount());
        Set<String> read = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every row must show either the green check or the red cross; any other icon fails
            // the assertion in the else branch.
            if (iconOf(row) == R.drawable.ic_check_green) {
                read.add(textOf(row));
            } else {
                assertEquals(R.drawable.ic_cross_red, iconOf(row));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("चैत्र -> गौरी  तृतीया", "वर्णविचार -> व्यंजन",
                "पूजे संबंधी -> पूजा", "श्रीसत्यनारायण")), read);
    }

    /**
     * With an empty read list, the text shows 0% and the circular bar is hidden, but it keeps its
     * space, since INVISIBLE is expected rather than GONE.
     */
    @Test
    public void nothingReadShowsZeroWithoutTheCircle() {
        View report = openReport();
        assertEquals("0%", ((TextView) report.findViewById(R.id.progressPercent)).getText().toString());
        assertEquals(View.INVISIBLE, report.findViewById(R.id.circularProgress).getVisibility());
    }

    /**
     * Text of at most 75 characters is shown whole. Longer text keeps its first 75 characters and
     * gains "...", so 76 b's become 75 b's plus "...". Only status 1 gets the check icon; 0 and 2
     * both get the cross.
     */
    @Test
    public void adapterCutsTextAfter75CharactersAndShowsStatusIcons() {
        String exact = "a".repeat(75);
        String longer = "b".repeat(76);
        List<Pair<String, Integer>> items = new ArrayList<>();
        items.add(new Pair<>(exact, 1));
        items.add(new Pair<>(longer, 0));
        items.add(new Pair<>("c", 2));
        ProgressReportAdapter adapter = new ProgressReportAdapter(items);
        FrameLayout parent = new FrameLayout(context);
        String[] texts = {exact, "b".repeat(75) + "...", "c"};
        int[] icons = {R.drawable.ic_check_green, R.drawable.ic_cross_red, R.drawable.ic_cross_red};
        for (int i = 0; i < items.size(); i++) {
            ProgressReportAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(texts[i], textOf(holder.itemView));
            assertEquals(icons[i], iconOf(holder.itemView));
        }
    }
}
