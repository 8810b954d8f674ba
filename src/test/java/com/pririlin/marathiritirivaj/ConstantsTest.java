/*
 * Checks the preference helpers of Constants and MainActivity against one shared preferences file.
 * Values saved through either class read back through the other, lists are stored as a JSON array
 * string, and unset keys give fixed defaults. Robolectric gives each test a fresh application, so
 * no test sees values saved by another.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void valuesRoundTripInTheMrrFile() {
        Constants.SavePrefFloat(Constants.AUDIOSPEED, 1.5f, ctx);
        Constants.SavePrefInt(Constants.AUTOSCROLL_SETTING, 3, ctx);
        Constants.SavePrefListArray(Constants.PROGRESS_REPORT, Arrays.asList("39", "670"), ctx);
        // Saved through MainActivity but read through Constants below, which shows both use the
        // same file.
        MainActivity.SavePrefBool("userEUShowOptions", true, ctx);
        MainActivity.SavePref("name", "मराठी", ctx);

        assertEquals(1.5f, Constants.getPreferencesFloat(Constants.AUDIOSPEED, ctx), 0);
        assertEquals(3, Constants.getPreferencesInt(Constants.AUTOSCROLL_SETTING, ctx));
        assertEquals(Arrays.asList("39", "670"), Constants.getPrefListArray(Constants.PROGRESS_REPORT, ctx));
        assertTrue(Constants.getPreferencesBoolean("userEUShowOptions", ctx));
        assertTrue(MainActivity.getPreferencesBoolean("userEUShowOptions", ctx));
        assertEquals("मराठी", Constants.getPreferences("name", ctx));
        // The raw stored form of the list in the MRR file is a JSON array of strings.
        assertEquals("[\"39\",\"670\"]",
                ctx.getSharedPreferences("MRR", Context.MODE_PRIVATE).getString(Constants.PROGRESS_REPORT, null));
    }

    @Test
    public void emptyListIsIgnoredAndMalformedJsonGivesEmptyList() {
        Constants.SavePrefListArray("list", Collections.singletonList("40"), ctx);
        // Neither an empty list nor null overwrites the stored list, which still reads back as
        // ["40"].
        Constants.SavePrefListArray("list", new ArrayList<>(), ctx);
        Constants.SavePrefListArray("list", null, ctx);
        assertEquals(Collections.singletonList("40"), Constants.getPrefListArray("list", ctx));

        // A string with an unclosed array does not parse, and the reader gives an empty list
        // rather than failing.
        MainActivity.SavePref("list", "[\"40\"", ctx);
        assertEquals(Collections.emptyList(), Constants.getPrefListArray("list", ctx));
    }

    @Test
    public void unsetKeysGiveDefaults() {
        // These defaults feed ShowSummary: 1f is the 1x speed and 0 counts as medium scroll.
        assertEquals(1f, Constants.getPreferencesFloat(Constants.AUDIOSPEED, ctx), 0);
        assertEquals(0, Constants.getPreferencesInt(Constants.AUTOSCROLL_SETTING, ctx));
        assertEquals(Collections.emptyList(), Constants.getPrefListArray(Constants.PROGRESS_REPORT, ctx));
        assertFalse(Constants.getPreferencesBoolean("userEUShowOptions", ctx));
        assertEquals("", Constants.getPreferences("name", ctx));
        assertEquals("", MainActivity.getPreferences("name", ctx));
    }
}
