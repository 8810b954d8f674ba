/*
 * Reads and writes an SQLite database that AssetDatabaseOpenHelper opens from the app's assets,
 * with three tables: MRR for sections, panchang, and License. Row readers run a raw select whose
 * column order has to match the index-based cursorTo* mappers, copy the rows into model objects,
 * and close the cursor and then the database before returning. The two display-list methods
 * decrypt the three header columns with SimpleCrypto, build a "Header2 -> Header3" label, and mark
 * a row as read when its SrNo appears in an id list the caller passes in. Each update method opens
 * the writable database, runs one UPDATE and closes it again. onUpgrade replays a script bundled
 * in the assets one line at a time.
 */
package com.pririlin.marathiritirivaj;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.pririlin.marathiritirivaj.util.SimpleCrypto;

import assetdb.AssetDatabaseOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A database helper built on AssetDatabaseOpenHelper; besides onUpgrade, it adds only query and
 * update methods over the three tables named by the constants below.
 */
public class MySQLiteHelper extends AssetDatabaseOpenHelper {


    /**
     * Table name for the section rows; it is the same string as DATABASE_NAME, but the two are
     * used separately: one in SQL text, the other as the database name passed to the base helper.
     */
    public static final String TABLE_COMPANIES_ACT_2013 = "MRR";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_SRNO = "SrNo";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO = "Header1";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME = "Header2";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME = "Header3";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION = "Description";
    public static final String COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT = "RepeatCount";
    /**
     * This is the CurrentPlayCount column of the MRR table, despite its prefix; the MRR readers
     * select it last, at position 6.
     */
    public static final String COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT = "CurrentPlayCount";

    /**
     * A single-column table read by getIsLicense and written by updateIsLicense; those are the
     * only methods here that touch it.
     */
    public static final String TABLE_LICENSE = "License";
    public static final String COLUMN_TABLE_LICENSE_ISNOTESLICENSE = "IsNotesLicense";

    /**
     * Name of the panchang table, whose 29 columns are listed below in the same order as the
     * select lists and cursorTopanchang.
     */
    public static final String TABLE_PANCHANG = "panchang";
    public static final String TABLE_PANCHANG_SRNO = "SrNo";
    public static final String TABLE_PANCHANG_DATE = "Date";
    public static final String TABLE_PANCHANG_MONTH = "Month";
    public static final String TABLE_PANCHANG_YEAR = "Year";
    public static final String TABLE_PANCHANG_DAY = "Day";
    public static final String TABLE_PANCHANG_SHAKE = "Shake";
    public static final String TABLE_PANCHANG_AYAN = "Ayan";
    public static final String TABLE_PANCHANG_RUTU = "Rutu";
    public static final String TABLE_PANCHANG_MASS = "Mass";
    public static final String TABLE_PANCHANG_PAKSHA = "Paksha";
    public static final String TABLE_PANCHANG_TITHI = "Tithi";
    public static final String TABLE_PANCHANG_TITHITIME = "TithiTime";
    public static final String TABLE_PANCHANG_NAKSHTRA = "Nakshtra";
    public static final String TABLE_PANCHANG_NAKSHTRATIME = "NakshtraTime";
    public static final String TABLE_PANCHANG_YOG = "Yog";
    public static final String TABLE_PANCHANG_YOGTIME = "YogTime";
    public static final String TABLE_PANCHANG_KARAN = "Karan";
    public static final String TABLE_PANCHANG_KARANTIME = "KaranTime";
    public static final String TABLE_PANCHANG_CHANDRARASHI = "ChandraRashi";
    public static final String TABLE_PANCHANG_RAVIRASHI = "RaviRashi";
    public static final String TABLE_PANCHANG_NAKSHTRARAVIRASHI = "NakshtraRaviRashi";
    public static final String TABLE_PANCHANG_GURURASHI = "GuruRashi";
    public static final String TABLE_PANCHANG_SHUKRARASHI = "ShukraRashi";
    public static final String TABLE_PANCHANG_VIVIRAN = "Viviran";
    public static final String TABLE_PANCHANG_SHASTRATRA = "Shastratra";
    public static final String TABLE_PANCHANG_RASHIPRAVESH = "RashiPravesh";
    public static final String TABLE_PANCHANG_RAHUKAL = "Rahukal";
    public static final String TABLE_PANCHANG_REPEATCOUNT = "RepeatCount";
    public static final String TABLE_PANCHANG_CURRENTPLAYCOUNT = "CurrentPlayCount";

    /**
     * Given both to the base constructor and to setForcedUpgradeVersion, so changing this number
     * changes both values together.
     */
    private static final int DATABASE_VERSION = 22;
    private static final String DATABASE_NAME = "MRR";
    /**
     * The constant key that getSectionNamesWithReadStatus and searchFromDatabase hand to
     * SimpleCrypto.decrypt for Header1, Header2 and Header3.
     */
    private static final String SECRET_KEY_STRING = "qssfFs32fFwada";
    /**
     * Static, so all instances share it; every method that uses it assigns it from
     * getWritableDatabase or getReadableDatabase and closes it before returning, so no handle
     * stays open between calls.
     */
    private static SQLiteDatabase sqliteDatabase;
    /**
     * Kept only so that onUpgrade can open the upgrade script from the assets.
     */
    private Context mCtx;
    /**
     * Passes a null cursor factory, so the base helper uses the default; the context is also
     * stored for asset access in onUpgrade.
     */
    public MySQLiteHelper(Context cxt) {
        super(cxt, DATABASE_NAME, null, DATABASE_VERSION);
        this.setForcedUpgradeVersion(DATABASE_VERSION);
        mCtx = cxt;
    }

    /**
     * Maps the current cursor row by position, not by name: 0 SrNo, 1 Header1, 2 Header2, 3
     * Header3, 4 Description, 5 RepeatCount, 6 CurrentPlayCount. Every MRR select in this class
     * lists its columns in exactly this order, so a new or reordered column has to be changed both
     * here and in each query. The cursor must already be on a row; this method never moves it.
     */
    private incometaxact1961 cursorToCompaniesAct2013(Cursor cursor) {
        incometaxact1961 cursorTocompaniesact2013 = new incometaxact1961();


        cursorTocompaniesact2013.setsrNo(cursor.getLong(0));
        cursorTocompaniesact2013.setHeader1(cursor.getString(1));
        cursorTocompaniesact2013.setHeader2(cursor.getString(2));
        cursorTocompaniesact2013.setHeader3(cursor.getString(3));
        cursorTocompaniesact2013.setDescription(cursor.getString(4));
        cursorTocompaniesact2013.setRepeatCount(cursor.getLong(5));
        cursorTocompaniesact2013.setCurrentPlayCount(cursor.getLong(6));

        return cursorTocompaniesact2013;
    }

    /**
     * Reads only position 0, which matches getIsLicense's query selecting IsNotesLicense alone.
     */
    private License cursorToLicense(Cursor cursor) {
        License cursorToLicense = new License();

        cursorToLicense.setIsNotesLicense(cursor.getLong(0));

        return cursorToLicense;
    }

    /**
     * Positions 0, 27 and 28 (SrNo, RepeatCount, CurrentPlayCount) are read as longs; positions 1
     * to 26 are read as strings. The three panchang select lists use this same 29-column order, so
     * the order of the TABLE_PANCHANG_* constants in those queries and the indexes here have to
     * stay in step.
     */
    private panchang cursorTopanchang(Cursor cursor) {
        panchang cursorTopanchang = new panchang();
        cursorTopanchang.setSrNo(cursor.getLong(0));
        cursorTopanchang.setDate(cursor.getString(1));
        cursorTopanchang.setMonth(cursor.getString(2));
        cursorTopanchang.setYear(cursor.getString(3));
        cursorTopanchang.setDay(cursor.getString(4));
        cursorTopanchang.setShake(cursor.getString(5));
        cursorTopanchang.setAyan(cursor.getString(6));
        cursorTopanchang.setRutu(cursor.getString(7));
        cursorTopanchang.setMass(cursor.getString(8));
        cursorTopanchang.setPaksha(cursor.getString(9));
        cursorTopanchang.setTithi(cursor.getString(10));
        cursorTopanchang.setTithiTime(cursor.getString(11));
        cursorTopanchang.setNakshtra(cursor.getString(12));
        cursorTopanchang.setNakshtraTime(cursor.getString(13));
        cursorTopanchang.setYog(cursor.getString(14));
        cursorTopanchang.setYogTime(cursor.getString(15));
        cursorTopanchang.setKaran(cursor.getString(16));
        cursorTopanchang.setKaranTime(cursor.getString(17));
        cursorTopanchang.setChandraRashi(cursor.getString(18));
        cursorTopanchang.setRaviRashi(cursor.getString(19));
        cursorTopanchang.setNakshtraRaviRashi(cursor.getString(20));
        cursorTopanchang.setGuruRashi(cursor.getString(21));
        cursorTopanchang.setShukraRashi(cursor.getString(22));
        cursorTopanchang.setViviran(cursor.getString(23));
        cursorTopanchang.setShastratra(cursor.getString(24));
        cursorTopanchang.setRashiPravesh(cursor.getString(25));
        cursorTopanchang.setRahukal(cursor.getString(26));
        cursorTopanchang.setRepeatCount(cursor.getLong(27));
        cursorTopanchang.setCurrentPlayCount(cursor.getLong(28));

        return cursorTopanchang;
    }

    /**
     * Runs one caller-supplied statement unchanged through execSQL and returns nothing, so it
     * suits statements that produce no rows. The database is closed afterwards, whether or not the
     * statement changed anything.
     */
    public void ExecDML(String sql) {
        sqliteDatabase = this.getWritableDatabase();
        sqliteDatabase.execSQL(sql);

        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }

    }


    /**
     * Returns every MRR row in the order SQLite yields it, since the query has no ORDER BY. An
     * empty table gives an empty list.
     */
    public ArrayList<incometaxact1961> getAllCompaniesAct2013() {

        ArrayList<incometaxact1961> arr_incometaxact1961 = new ArrayList<incometaxact1961>();

        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + " from " + TABLE_COMPANIES_ACT_2013, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so isAfterLast is
        // true at once and the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            incometaxact1961 incometaxact1961 = cursorToCompaniesAct2013(cursor);
            arr_incometaxact1961.add(incometaxact1961);
            cursor.moveToNext();
        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return arr_incometaxact1961;
    }

    /**
     * Returns every panchang row as a panchang object, with the same empty-table behaviour as
     * getAllCompaniesAct2013.
     */
    public ArrayList<panchang> getAllPanchang() {

        ArrayList<panchang> arr_panchang = new ArrayList<panchang>();

        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + TABLE_PANCHANG_SRNO + ", "
                + TABLE_PANCHANG_DATE + ", "
                + TABLE_PANCHANG_MONTH + ", "
                + TABLE_PANCHANG_YEAR + ", "
                + TABLE_PANCHANG_DAY + ", "
                + TABLE_PANCHANG_SHAKE + ", "
                + TABLE_PANCHANG_AYAN + ", "
                + TABLE_PANCHANG_RUTU + ", "
                + TABLE_PANCHANG_MASS + ", "
                + TABLE_PANCHANG_PAKSHA + ", "
                + TABLE_PANCHANG_TITHI + ", "
                + TABLE_PANCHANG_TITHITIME + ", "
                + TABLE_PANCHANG_NAKSHTRA + ", "
                + TABLE_PANCHANG_NAKSHTRATIME + ", "
                + TABLE_PANCHANG_YOG + ", "
                + TABLE_PANCHANG_YOGTIME + ", "
                + TABLE_PANCHANG_KARAN + ", "
                + TABLE_PANCHANG_KARANTIME + ", "
                + TABLE_PANCHANG_CHANDRARASHI + ", "
                + TABLE_PANCHANG_RAVIRASHI + ", "
                + TABLE_PANCHANG_NAKSHTRARAVIRASHI + ", "
                + TABLE_PANCHANG_GURURASHI + ", "
                + TABLE_PANCHANG_SHUKRARASHI + ", "
                + TABLE_PANCHANG_VIVIRAN + ", "
                + TABLE_PANCHANG_SHASTRATRA + ", "
                + TABLE_PANCHANG_RASHIPRAVESH + ", "
                + TABLE_PANCHANG_RAHUKAL + ", "
                + TABLE_PANCHANG_REPEATCOUNT + ", "
                + TABLE_PANCHANG_CURRENTPLAYCOUNT + " from " + TABLE_PANCHANG, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            panchang panchang = cursorTopanchang(cursor);
            arr_panchang.add(panchang);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return arr_panchang;
    }

    /**
     * Selects the MRR row whose SrNo equals the argument and returns its CurrentPlayCount. If
     * several rows match, the last one read wins. If none match, the value comes from the freshly
     * constructed incometaxact1961, whatever its default is. Example: SrNo 12 stored with
     * CurrentPlayCount 3 returns 3.
     */
    public long getCurrentCount(long SrNo) {
        ArrayList<incometaxact1961> arr_incometaxact1961 = new ArrayList<incometaxact1961>();
        incometaxact1961 incometaxact1961 = new incometaxact1961();
        sqliteDatabase = this.getWritableDatabase();
        // SrNo is a long joined straight into the WHERE clause, so the text is, for example, "...
        // where SrNo=12".
        Cursor cursor = sqliteDatabase.rawQuery("select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + " from " + TABLE_COMPANIES_ACT_2013 + " where "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + "=" + SrNo, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            incometaxact1961 = cursorToCompaniesAct2013(cursor);
            arr_incometaxact1961.add(incometaxact1961);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return incometaxact1961.getCurrentPlayCount();
    }

    /**
     * Does for panchang what getCurrentCount does for MRR: it returns the CurrentPlayCount at
     * position 28 of the matching row, or the default from a new panchang object when no row
     * matches.
     */
    public long getCurrentCountPanchang(long SrNo) {
        ArrayList<panchang> arr_panchang = new ArrayList<panchang>();
        panchang panchang = new panchang();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + TABLE_PANCHANG_SRNO + ", "
                + TABLE_PANCHANG_DATE + ", "
                + TABLE_PANCHANG_MONTH + ", "
                + TABLE_PANCHANG_YEAR + ", "
                + TABLE_PANCHANG_DAY + ", "
                + TABLE_PANCHANG_SHAKE + ", "
                + TABLE_PANCHANG_AYAN + ", "
                + TABLE_PANCHANG_RUTU + ", "
                + TABLE_PANCHANG_MASS + ", "
                + TABLE_PANCHANG_PAKSHA + ", "
                + TABLE_PANCHANG_TITHI + ", "
                + TABLE_PANCHANG_TITHITIME + ", "
                + TABLE_PANCHANG_NAKSHTRA + ", "
                + TABLE_PANCHANG_NAKSHTRATIME + ", "
                + TABLE_PANCHANG_YOG + ", "
                + TABLE_PANCHANG_YOGTIME + ", "
                + TABLE_PANCHANG_KARAN + ", "
                + TABLE_PANCHANG_KARANTIME + ", "
                + TABLE_PANCHANG_CHANDRARASHI + ", "
                + TABLE_PANCHANG_RAVIRASHI + ", "
                + TABLE_PANCHANG_NAKSHTRARAVIRASHI + ", "
                + TABLE_PANCHANG_GURURASHI + ", "
                + TABLE_PANCHANG_SHUKRARASHI + ", "
                + TABLE_PANCHANG_VIVIRAN + ", "
                + TABLE_PANCHANG_SHASTRATRA + ", "
                + TABLE_PANCHANG_RASHIPRAVESH + ", "
                + TABLE_PANCHANG_RAHUKAL + ", "
                + TABLE_PANCHANG_REPEATCOUNT + ", "
                + TABLE_PANCHANG_CURRENTPLAYCOUNT + " from " + TABLE_PANCHANG + " where "
                + TABLE_PANCHANG_SRNO + " = " + SrNo, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            panchang = cursorTopanchang(cursor);
            arr_panchang.add(panchang);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return panchang.getCurrentPlayCount();
    }


    /**
     * Reads IsNotesLicense from every License row; the last row read decides the result. With no
     * rows, the result depends on the default held by a new License object.
     */
    public Boolean getIsLicense() {
        License License = new License();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + COLUMN_TABLE_LICENSE_ISNOTESLICENSE + " from " + TABLE_LICENSE, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            License = cursorToLicense(cursor);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }

        // Only an exact 0 gives false; any other stored value, such as 1 or 2, gives true.
        if (License.getIsNotesLicense() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the full panchang row for SrNo, or, when nothing matches, a new empty panchang
     * object rather than null. Callers therefore cannot tell a missing row from null.
     */
    public panchang getPanchang(long SrNo) {
        ArrayList<panchang> arr_panchang = new ArrayList<panchang>();
        panchang panchang = new panchang();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + TABLE_PANCHANG_SRNO + ", "
                + TABLE_PANCHANG_DATE + ", "
                + TABLE_PANCHANG_MONTH + ", "
                + TABLE_PANCHANG_YEAR + ", "
                + TABLE_PANCHANG_DAY + ", "
                + TABLE_PANCHANG_SHAKE + ", "
                + TABLE_PANCHANG_AYAN + ", "
                + TABLE_PANCHANG_RUTU + ", "
                + TABLE_PANCHANG_MASS + ", "
                + TABLE_PANCHANG_PAKSHA + ", "
                + TABLE_PANCHANG_TITHI + ", "
                + TABLE_PANCHANG_TITHITIME + ", "
                + TABLE_PANCHANG_NAKSHTRA + ", "
                + TABLE_PANCHANG_NAKSHTRATIME + ", "
                + TABLE_PANCHANG_YOG + ", "
                + TABLE_PANCHANG_YOGTIME + ", "
                + TABLE_PANCHANG_KARAN + ", "
                + TABLE_PANCHANG_KARANTIME + ", "
                + TABLE_PANCHANG_CHANDRARASHI + ", "
                + TABLE_PANCHANG_RAVIRASHI + ", "
                + TABLE_PANCHANG_NAKSHTRARAVIRASHI + ", "
                + TABLE_PANCHANG_GURURASHI + ", "
                + TABLE_PANCHANG_SHUKRARASHI + ", "
                + TABLE_PANCHANG_VIVIRAN + ", "
                + TABLE_PANCHANG_SHASTRATRA + ", "
                + TABLE_PANCHANG_RASHIPRAVESH + ", "
                + TABLE_PANCHANG_RAHUKAL + ", "
                + TABLE_PANCHANG_REPEATCOUNT + ", "
                + TABLE_PANCHANG_CURRENTPLAYCOUNT + " from " + TABLE_PANCHANG + " where "
                + TABLE_PANCHANG_SRNO + " = " + SrNo, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            panchang = cursorTopanchang(cursor);
            arr_panchang.add(panchang);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return panchang;
    }

    /**
     * Same lookup as getCurrentCount, but returns RepeatCount (position 5) from the last matching
     * MRR row.
     */
    public long getRepeatCount(long SrNo) {
        ArrayList<incometaxact1961> arr_incometaxact1961 = new ArrayList<incometaxact1961>();
        incometaxact1961 incometaxact1961 = new incometaxact1961();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + " from " + TABLE_COMPANIES_ACT_2013 + " where "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + "=" + SrNo, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            incometaxact1961 = cursorToCompaniesAct2013(cursor);
            arr_incometaxact1961.add(incometaxact1961);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return incometaxact1961.getRepeatCount();
    }

    /**
     * Panchang version of getRepeatCount; it returns position 27 of the last matching row.
     */
    public long getRepeatCountPanchang(long SrNo) {
        ArrayList<panchang> arr_panchang = new ArrayList<panchang>();
        panchang panchang = new panchang();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + TABLE_PANCHANG_SRNO + ", "
                + TABLE_PANCHANG_DATE + ", "
                + TABLE_PANCHANG_MONTH + ", "
                + TABLE_PANCHANG_YEAR + ", "
                + TABLE_PANCHANG_DAY + ", "
                + TABLE_PANCHANG_SHAKE + ", "
                + TABLE_PANCHANG_AYAN + ", "
                + TABLE_PANCHANG_RUTU + ", "
                + TABLE_PANCHANG_MASS + ", "
                + TABLE_PANCHANG_PAKSHA + ", "
                + TABLE_PANCHANG_TITHI + ", "
                + TABLE_PANCHANG_TITHITIME + ", "
                + TABLE_PANCHANG_NAKSHTRA + ", "
                + TABLE_PANCHANG_NAKSHTRATIME + ", "
                + TABLE_PANCHANG_YOG + ", "
                + TABLE_PANCHANG_YOGTIME + ", "
                + TABLE_PANCHANG_KARAN + ", "
                + TABLE_PANCHANG_KARANTIME + ", "
                + TABLE_PANCHANG_CHANDRARASHI + ", "
                + TABLE_PANCHANG_RAVIRASHI + ", "
                + TABLE_PANCHANG_NAKSHTRARAVIRASHI + ", "
                + TABLE_PANCHANG_GURURASHI + ", "
                + TABLE_PANCHANG_SHUKRARASHI + ", "
                + TABLE_PANCHANG_VIVIRAN + ", "
                + TABLE_PANCHANG_SHASTRATRA + ", "
                + TABLE_PANCHANG_RASHIPRAVESH + ", "
                + TABLE_PANCHANG_RAHUKAL + ", "
                + TABLE_PANCHANG_REPEATCOUNT + ", "
                + TABLE_PANCHANG_CURRENTPLAYCOUNT + " from " + TABLE_PANCHANG + " where "
                + TABLE_PANCHANG_SRNO + " = " + SrNo, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            panchang = cursorTopanchang(cursor);
            arr_panchang.add(panchang);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return panchang.getRepeatCount();
    }

    /**
     * Builds one display entry per MRR row, in cursor order, pairing a label with 1 for read or 0
     * for unread. Callers can therefore match list position i to the i-th row the query returns.
     */
    public List<Pair<String, Integer>> getSectionNamesWithReadStatus(List<String> readIds) {
        List<Pair<String, Integer>> sectionList = new ArrayList<>();
        // Lookups are done in a set because each row is checked once. The ids are compared as text
        // produced by String.valueOf on the long SrNo, so "12" matches row 12 but "012" does not.
        Set<String> readSet = new HashSet<>(readIds);
        SimpleCrypto crypto = new SimpleCrypto();

        // Try-with-resources closes this local database handle when the block ends, even on an
        // exception; the static sqliteDatabase field is not involved here.
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            String query = "SELECT " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + " FROM " + TABLE_COMPANIES_ACT_2013;

            try (Cursor cursor = db.rawQuery(query, null)) {
                // A new cursor sits before the first row, so moveToNext visits every row in turn,
                // and an empty table adds nothing.
                while (cursor.moveToNext()) {
                    incometaxact1961 company = cursorToCompaniesAct2013(cursor);

                    boolean isRead = readSet.contains(String.valueOf(company.getsrNo()));

                    // Header1 is decrypted but stays untrimmed; it is used only as the fallback
                    // label below.
                    String h1 = crypto.decrypt(SECRET_KEY_STRING, company.getHeader1());
                    String h2 = crypto.decrypt(SECRET_KEY_STRING, company.getHeader2());
                    String h3 = crypto.decrypt(SECRET_KEY_STRING, company.getHeader3());

                    StringBuilder displayBuilder = new StringBuilder();
                    // safeTrim lets a null decrypt result pass through, and TextUtils.isEmpty
                    // treats null and "" alike, so a missing Header2 simply adds nothing.
                    if (!android.text.TextUtils.isEmpty(safeTrim(h2))) displayBuilder.append(safeTrim(h2));

                    // The separator goes in only when Header2 already produced text. Example:
                    // Header2 " Part A " and Header3 "Rule 4" give "Part A -> Rule 4", while a
                    // blank Header2 and Header3 "Rule 4" give just "Rule 4".
                    if (!android.text.TextUtils.isEmpty(safeTrim(h3))) {
                        if (displayBuilder.length() > 0) displayBuilder.append(" -> ");
                        displayBuilder.append(safeTrim(h3));
                    }

                    // When both trimmed headers are empty, the label falls back to the raw
                    // decrypted Header1, which may itself be null or untrimmed.
                    String displayText = displayBuilder.length() != 0 ? displayBuilder.toString() : h1;

                    sectionList.add(new Pair<>(displayText, isRead ? 1 : 0));
                }
            }
        }

        return sectionList;
    }

    /**
     * Returns the MRR row for SrNo with its headers still as stored (this method does not decrypt
     * them). When nothing matches, it returns a new empty incometaxact1961 instead of null.
     */
    public incometaxact1961 getSingleCompaniesAct2013(long SrNo) {
        ArrayList<incometaxact1961> arr_incometaxact1961 = new ArrayList<incometaxact1961>();
        incometaxact1961 incometaxact1961 = new incometaxact1961();

        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + ", "
                + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + " from " + TABLE_COMPANIES_ACT_2013 + " where "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + "=" + SrNo, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            incometaxact1961 = cursorToCompaniesAct2013(cursor);
            arr_incometaxact1961.add(incometaxact1961);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return incometaxact1961;
    }

    /**
     * Counts all MRR rows through a readable handle. count(*) always returns exactly one row, so
     * moveToFirst and getInt(0) are valid even on an empty table; the int is widened to long.
     */
    public long getTableCount() {
        sqliteDatabase = this.getReadableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select count(*) from '" + TABLE_COMPANIES_ACT_2013 + "'", null);
        cursor.moveToFirst();
        long count = cursor.getInt(0);
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return count;
    }

    /**
     * Called by the base helper with the old and new versions, which this body does not look at:
     * it replays the whole asset script whatever the versions are. IOException from opening or
     * reading the asset is caught and dropped, leaving whatever statements already ran in place. A
     * failing SQL line throws from execSQL and is not an IOException, so it propagates.
     */
    @Override

    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
        BufferedReader br = null;
        try {
            // Each line of the bundled upgrade script is one SQL statement
            br = new BufferedReader(new InputStreamReader(mCtx.getAssets().open("databases/database_upgrade.txt"), "UTF-8"));
            String line = null;
            // Lines run in file order, so when a later line fails, the earlier lines have already
            // taken effect.
            while ((line = br.readLine()) != null) {
                db.execSQL(line);
            }
        } catch (IOException e) {
        } finally {
            // The reader is closed in finally whether the script finished or stopped early; a
            // failure on close is ignored.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Like getSectionNamesWithReadStatus, but it keeps only rows where at least one decrypted,
     * trimmed header contains searchText, ignoring case. The scan runs over all rows in memory
     * rather than in SQL, because the stored headers must be decrypted before they can be
     * compared.
     */
    public List<Pair<String, Integer>> searchFromDatabase(String searchText, List<String> readIds) {
        List<Pair<String, Integer>> resultList = new ArrayList<>();

        // Null or "" returns an empty list at once, without opening the database. A
        // whitespace-only search such as " " is not empty, so it still runs and matches any header
        // that contains a space.
        if (android.text.TextUtils.isEmpty(searchText)) return resultList;

        // Built after the empty check, so readIds is only converted when a search actually
        // happens.
        Set<String> readSet = new HashSet<>(readIds);
        SimpleCrypto crypto = new SimpleCrypto();

        try (SQLiteDatabase db = this.getWritableDatabase()) {
            String query = "SELECT " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + ", "
                    + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + " FROM " + TABLE_COMPANIES_ACT_2013;

            try (Cursor cursor = db.rawQuery(query, null)) {
                while (cursor.moveToNext()) {
                    incometaxact1961 company = cursorToCompaniesAct2013(cursor);

                    boolean isRead = readSet.contains(String.valueOf(company.getsrNo()));

                    // All three headers are trimmed here, so unlike getSectionNamesWithReadStatus
                    // the fallback label from Header1 is trimmed too.
                    String h1 = safeTrim(crypto.decrypt(SECRET_KEY_STRING, company.getHeader1()));
                    String h2 = safeTrim(crypto.decrypt(SECRET_KEY_STRING, company.getHeader2()));
                    String h3 = safeTrim(crypto.decrypt(SECRET_KEY_STRING, company.getHeader3()));

                    //noinspection DataFlowIssue
                    if ((h1 != null && h1.toLowerCase().contains(searchText.toLowerCase())) ||
                            (h2 != null && h2.toLowerCase().contains(searchText.toLowerCase())) ||
                            (h3 != null && h3.toLowerCase().contains(searchText.toLowerCase()))) {

                        // Reached for a match. Example: search "RULE" against Header3 "Rule 4":
                        // both sides are lowercased with the default locale, "rule 4" contains
                        // "rule", and the row is added.
                        StringBuilder displayBuilder = new StringBuilder();
                        if (!android.text.TextUtils.isEmpty(h2)) displayBuilder.append(h2);

                        if (!android.text.TextUtils.isEmpty(h3)) {
                            if (displayBuilder.length() > 0) displayBuilder.append(" -> ");
                            displayBuilder.append(h3);
                        }

                        // Same label rule as the section list: Header2, then " -> " and Header3
                        // when both are present, otherwise Header1.
                        String displayText = displayBuilder.length() != 0 ? displayBuilder.toString() : h1;
                        resultList.add(new Pair<>(displayText, isRead ? 1 : 0));
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * Trims surrounding whitespace and passes null through unchanged, so callers can chain it on
     * decrypt results without a null check.
     */
    private String safeTrim(String str) {
        return str != null ? str.trim() : null;
    }

    /**
     * Both numbers are joined into the SQL text, so CurrentPlayCount 4 for SrNo 12 becomes "UPDATE
     * MRR SET CurrentPlayCount=4 where SrNo = 12". When no row has that SrNo, nothing changes and
     * no error is raised.
     */
    public void updateCurrentCount(long CurrentPlayCount, long SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_COMPANIES_ACT_2013 + " SET "
                + COLUMN_TABLE_COMPANIES_ACT_2023_CURRENTPLAYCOUNT + "="
                + CurrentPlayCount
                + " where " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO
                + " = " + SrNo;

        // Prints the whole statement to standard output before it runs.
        System.out.println("Your Quer is :: " + strQueryUpdate);
        sqliteDatabase.execSQL(strQueryUpdate);
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }

    }

    /**
     * Panchang version of updateCurrentCount; it writes CurrentPlayCount for the row with the
     * given SrNo.
     */
    public void updateCurrentCountPanchang(long CurrentPlayCount, long SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_PANCHANG + " SET "
                + TABLE_PANCHANG_CURRENTPLAYCOUNT + "="
                + CurrentPlayCount
                + " where " + TABLE_PANCHANG_SRNO
                + " = " + SrNo;

        System.out.println("Your Quer is :: " + strQueryUpdate);
        sqliteDatabase.execSQL(strQueryUpdate);
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }

    }


    /**
     * The new text is bound to the ? placeholder, so quotes in it need no escaping; SrNo is joined
     * into the text. The value is stored exactly as given, with no encryption.
     */
    public void updateDescription(String Description, int SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_COMPANIES_ACT_2013 + " SET "
                + COLUMN_TABLE_COMPANIES_ACT_2013_DESCRIPTION + "=? where " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO
                + "=" + SrNo;
        sqliteDatabase.execSQL(strQueryUpdate, new Object[]{Description});
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }

    /**
     * Writes Header1, the column behind the CHAPTERNO constant. The list and search methods pass
     * this column through SimpleCrypto.decrypt, so the value stored here has to be in the form
     * decrypt expects.
     */
    public void updateHeader1(String Chapter, int SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_COMPANIES_ACT_2013 + " SET "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNO + "=? where " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO
                + "=" + SrNo;
        sqliteDatabase.execSQL(strQueryUpdate, new Object[]{Chapter});
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }

    /**
     * Writes Header2, the first part of the display label; the same encrypted-form rule as
     * updateHeader1 applies.
     */
    public void updateHeader2(String Header2, int SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_COMPANIES_ACT_2013 + " SET "
                + COLUMN_TABLE_COMPANIES_ACT_2013_CHAPTERNAME + "=? where " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO
                + "=" + SrNo;
        sqliteDatabase.execSQL(strQueryUpdate, new Object[]{Header2});
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }

    /**
     * Writes Header3, the part after " -> " in the display label; the same encrypted-form rule
     * applies.
     */
    public void updateHeader3(String Header3, int SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_COMPANIES_ACT_2013 + " SET "
                + COLUMN_TABLE_COMPANIES_ACT_2013_SECTIONAME + "=? where " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO
                + "=" + SrNo;
        sqliteDatabase.execSQL(strQueryUpdate, new Object[]{Header3});
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }

    /**
     * The UPDATE has no WHERE clause, so it sets IsNotesLicense on every License row, to 1 for
     * true and 0 for false. A null argument fails when it is unboxed in the if test, before any
     * SQL runs.
     */
    public void updateIsLicense(Boolean IsNotesLicense) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "";
        if (IsNotesLicense) {
            strQueryUpdate = "UPDATE " + TABLE_LICENSE + " SET "
                    + COLUMN_TABLE_LICENSE_ISNOTESLICENSE + "=1";
        } else {
            strQueryUpdate = "UPDATE " + TABLE_LICENSE + " SET "
                    + COLUMN_TABLE_LICENSE_ISNOTESLICENSE + "=0";
        }

        sqliteDatabase.execSQL(strQueryUpdate);
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }

    }

    /**
     * Sets RepeatCount for the MRR row with that SrNo, with both numbers joined into the SQL text.
     */
    public void updateRepeatCount(long RepeatCount, long SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_COMPANIES_ACT_2013 + " SET "
                + COLUMN_TABLE_COMPANIES_ACT_2013_REPEATCOUNT + "="
                + RepeatCount + " where " + COLUMN_TABLE_COMPANIES_ACT_2013_SRNO
                + "=" + SrNo;
        sqliteDatabase.execSQL(strQueryUpdate);
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }

    /**
     * Panchang version of updateRepeatCount.
     */
    public void updateRepeatCountPanchang(long RepeatCount, long SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_PANCHANG + " SET "
                + TABLE_PANCHANG_REPEATCOUNT + "="
                + RepeatCount + " where " + TABLE_PANCHANG_SRNO
                + "=" + SrNo;
        sqliteDatabase.execSQL(strQueryUpdate);
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }


    /**
     * Overwrites the 26 text columns of one panchang row; SrNo, RepeatCount and CurrentPlayCount
     * stay as they are. The row is chosen by SrNo, which is joined into the SQL text.
     */
    public void updatePanchang(String Date, String Month, String Year, String Day, String Shake, String Ayan,
                               String Rutu, String Mass, String Paksha, String Tithi, String TithiTime,
                               String Nakshtra, String NakshtraTime, String Yog, String YogTime,
                               String Karan, String KaranTime, String ChandraRashi,
                               String RaviRashi, String NakshtraRaviRashi,
                               String GuruRashi, String ShukraRashi, String Viviran,
                               String Shastratra, String RashiPravesh, String Rahukal, int SrNo) {
        sqliteDatabase = this.getWritableDatabase();
        String strQueryUpdate = "UPDATE " + TABLE_PANCHANG + " SET "
                + TABLE_PANCHANG_DATE + "=?, "
                + TABLE_PANCHANG_MONTH + "=?, "
                + TABLE_PANCHANG_YEAR + "=?, "
                + TABLE_PANCHANG_DAY + "=?, "
                + TABLE_PANCHANG_SHAKE + "=?, "
                + TABLE_PANCHANG_AYAN + "=?, "
                + TABLE_PANCHANG_RUTU + "=?, "
                + TABLE_PANCHANG_MASS + "=?, "
                + TABLE_PANCHANG_PAKSHA + "=?, "
                + TABLE_PANCHANG_TITHI + "=?, "
                + TABLE_PANCHANG_TITHITIME + "=?, "
                + TABLE_PANCHANG_NAKSHTRA + "=?, "
                + TABLE_PANCHANG_NAKSHTRATIME + "=?, "
                + TABLE_PANCHANG_YOG + "=?, "
                + TABLE_PANCHANG_YOGTIME + "=?, "
                + TABLE_PANCHANG_KARAN + "=?, "
                + TABLE_PANCHANG_KARANTIME + "=?, "
                + TABLE_PANCHANG_CHANDRARASHI + "=?, "
                + TABLE_PANCHANG_RAVIRASHI + "=?, "
                + TABLE_PANCHANG_NAKSHTRARAVIRASHI + "=?, "
                + TABLE_PANCHANG_GURURASHI + "=?, "
                + TABLE_PANCHANG_SHUKRARASHI + "=?, "
                + TABLE_PANCHANG_VIVIRAN + "=?, "
                + TABLE_PANCHANG_SHASTRATRA + "=?, "
                + TABLE_PANCHANG_RASHIPRAVESH + "=?, "
                + TABLE_PANCHANG_RAHUKAL + "=?"
                + "  where " + TABLE_PANCHANG_SRNO
                + " = " + SrNo;

        // The array binds the values to the placeholders by position, so its order must match the
        // SET list above exactly: Date first and Rahukal last. A swap would put values into the
        // wrong columns without any error.
        sqliteDatabase.execSQL(strQueryUpdate, new Object[]{Date, Month, Year, Day, Shake, Ayan,
                Rutu, Mass, Paksha, Tithi, TithiTime, Nakshtra, NakshtraTime, Yog, YogTime,
                Karan, KaranTime, ChandraRashi, RaviRashi, NakshtraRaviRashi,
                GuruRashi, ShukraRashi, Viviran, Shastratra, RashiPravesh, Rahukal});
        if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
            sqliteDatabase.close();
        }
    }
}
