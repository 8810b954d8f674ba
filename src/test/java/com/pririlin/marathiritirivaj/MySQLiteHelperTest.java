/*
 * Exercises MySQLiteHelper against the shipped database: row lookups, panchang days, the licence
 * flag, per-row counters, read-status labels, search and version upgrade. Each test builds a new
 * helper on the application context, and the checks go through the helper's own getters. Rows are
 * changed with ExecDML where a case needs data that is not shipped.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MySQLiteHelperTest {

    private final MySQLiteHelper db = new MySQLiteHelper(RuntimeEnvironment.getApplication());

    @Test
    public void shippedRowsAndNoRowAnswers() {
        assertEquals(184, db.getTableCount());

        // getSingleCompaniesAct2013 returns the row whose SrNo matches. SrNo 1 has no row, and the
        // method gives back an empty object, with srNo 0 and null headers, rather than null.
        incometaxact1961 row = db.getSingleCompaniesAct2013(39);
        assertEquals(39, row.getsrNo());
        assertEquals("मानसपूजा", row.getHeader3());
        assertTrue(row.getDescription().contains("मानसपूजा"));
        assertEquals("छत्रपती शिवाजी महाराज", db.getSingleCompaniesAct2013(670).getHeader1());
        incometaxact1961 none = db.getSingleCompaniesAct2013(1);
        assertEquals(0, none.getsrNo());
        assertNull(none.getHeader3());

        // Panchang keys are the year followed by the day of the year. For example, 2022111 is 2022
        // plus day 111, and 31 + 28 + 31 + 21 = 111 gives 21 April. Likewise 202460 is 29 February
        // of the leap year 2024.
        panchang day = db.getPanchang(20245);
        assertEquals("2024", day.getYear());
        assertEquals("5", day.getDate());
        assertEquals("Friday", day.getDay());
        String[][] days = {{"2022111", "21", "4", "2022", "Thursday"}, {"202460", "29", "2", "2024", "Thursday"},
                {"2025365", "31", "12", "2025", "Wednesday"}};
        for (String[] d : days) {
            panchang p = db.getPanchang(Integer.parseInt(d[0]));
            assertEquals(d[0], Arrays.asList(d), Arrays.asList(String.valueOf(p.getSrNo()), p.getDate(), p.getMonth(), p.getYear(), p.getDay()));
        }
        // Day 110 of 2022, 20 April, has no row; the first day stored is 21 April, and the lookup
        // again returns an empty object.
        assertEquals(0, db.getPanchang(2022110).getSrNo());
        assertNull(db.getPanchang(2022110).getDay());
    }

    @Test
    public void licenceFollowsUpdate() {
        assertFalse(db.getIsLicense());
        db.updateIsLicense(true);
        assertTrue(db.getIsLicense());
        db.updateIsLicense(false);
        assertFalse(db.getIsLicense());
    }

    @Test
    public void repeatAndPlayCountersAreKeptPerRow() {
        // Counters are stored per row, and the panchang counters separately by key. Rows never
        // written, such as 41 or 20251, read as 0.
        db.updateRepeatCount(3, 40);
        db.updateCurrentCount(2, 40);
        db.updateRepeatCountPanchang(4, 20245);
        db.updateCurrentCountPanchang(1, 20245);

        assertEquals(3, db.getRepeatCount(40));
        assertEquals(2, db.getCurrentCount(40));
        assertEquals(0, db.getRepeatCount(41));
        assertEquals(0, db.getCurrentCount(41));
        assertEquals(4, db.getRepeatCountPanchang(20245));
        assertEquals(1, db.getCurrentCountPanchang(20245));
        assertEquals(0, db.getRepeatCountPanchang(20251));
        assertEquals(0, db.getCurrentCountPanchang(20251));
    }

    @Test
    public void sectionTextAndReadStatus() {
        // Row 40 loses its Header2, so its label is its Header3 alone. Row 41 gets a blank Header2
        // and no Header3, so its label keeps only the text that row 39 shows before the arrow.
        db.ExecDML("UPDATE MRR SET Header2 = '' WHERE SrNo = 40");
        db.ExecDML("UPDATE MRR SET Header2 = ' ', Header3 = NULL WHERE SrNo = 41");

        // Every row is listed in SrNo order, marked 1 when its id is in the given read list and 0
        // otherwise.
        List<Pair<String, Integer>> list = db.getSectionNamesWithReadStatus(Arrays.asList("39", "41"));
        assertEquals(184, list.size());
        assertEquals(Pair.create("पूजे संबंधी -> मानसपूजा", 1), list.get(0));
        assertEquals(Pair.create("पूजा", 0), list.get(1));
        assertEquals(Pair.create("पूजे संबंधी", 1), list.get(2));
    }

    @Test
    public void searchMatchesHeadersOnly() {
        assertEquals(Collections.singletonList(Pair.create("पूजे संबंधी -> मानसपूजा", 1)),
                db.searchFromDatabase("मानसपूजा", Collections.singletonList("39")));
        // The descriptions contain this word, but no header does, so an empty result shows that
        // descriptions are not searched. An empty query with a null read list also finds nothing.
        assertTrue(db.searchFromDatabase("Placeholder", Collections.emptyList()).isEmpty());
        assertTrue(db.searchFromDatabase("", null).isEmpty());
    }

    @Test
    public void olderDatabaseIsRebuiltAndUpgradeKeepsRows() {
        SQLiteDatabase w = db.getWritableDatabase();
        // Upgrading from 21 to 22 keeps all 184 shipped rows.
        db.onUpgrade(w, 21, 22);
        w.close();
        assertEquals(184, db.getTableCount());

        // With every row deleted and user_version set back to 21, the next read finds 184 rows
        // again, so a database left at that version is rebuilt from the shipped copy.
        db.ExecDML("DELETE FROM MRR");
        db.ExecDML("PRAGMA user_version = 21");
        assertEquals(184, db.getTableCount());
    }
}
