// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functions.DroppedEventReader;

import runtime.PayloadEncoding;

public abstract class EventStore {
    public static PayloadEncoding ENCODING;
    public Object clock;
    public Config config;

    public abstract Object inTransaction(Object work);

    public abstract SQLiteDatabase database();

    public static Object query(Cursor cursor, DroppedEventReader reader) {
        return null;
    }

    public static class Config {
        public long retentionMillis;
    }
}
