// Stand-in for the asset-database helper library (sqliteassethelper): builds the database from the SQL asset databases/<name>.sql.
package assetdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class AssetDatabaseOpenHelper extends SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private int forcedUpgradeVersion;

    public AssetDatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
        this.name = name;
    }

    public void setForcedUpgradeVersion(int version) {
        forcedUpgradeVersion = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // A database older than the forced-upgrade version counts as new, so onCreate builds it again.
        if (db.getVersion() < forcedUpgradeVersion) {
            db.setVersion(0);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs the asset one statement at a time; a statement ends with a line ending in ';'.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("databases/" + name + ".sql"), "UTF-8"))) {
            StringBuilder sql = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("--")) continue;
                sql.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(sql.toString());
                    sql.setLength(0);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
