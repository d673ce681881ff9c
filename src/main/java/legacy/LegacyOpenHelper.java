/*
 * Opens one of five SQLite files chosen by number. It creates the db_new table on first use and
 * drops and recreates it whenever the stored version differs. The helper keeps only the number;
 * SQLiteOpenHelper opens the file lazily and calls onCreate, onUpgrade or onDowngrade as needed.
 */
package legacy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for the five lists that app.data.DataHelper opens through openLegacy0..4 (its kinds 11
 * to 15): one database file per number, each with the single table db_new, written as
 * app.database2.NoteDatabaseHelper is written.
 */
public final class LegacyOpenHelper extends SQLiteOpenHelper {

    /**
     * Selects the database file.
     */
    public final int databaseId;

    public LegacyOpenHelper(Context context, int databaseId) {
        // Version 1, like NoteDatabaseHelper; the file is opened on the first get*Database call.
        super(context, databaseName(databaseId), null, 1);
        this.databaseId = databaseId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, ids of deleted rows are never reused. title and description reject
        // null, while description2 may be null.
        db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every row is lost: a version change empties the list instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS db_new");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The same happens on a downgrade; without this override SQLiteOpenHelper throws when the
        // stored version is newer.
        db.execSQL("DROP TABLE IF EXISTS db_new");
        onCreate(db);
    }

    /**
     * Each number has its own file, apart from every NoteDatabaseHelper and DatabaseHelper file,
     * so these lists never share rows with another list. Unknown numbers map to the Tagihan file.
     */
    private static String databaseName(int module) {
        // For example, 2 opens db_daftar_tarif_jasa, while 0, 5 or -1 all fall to the default.
        switch (module) {
            // Tanda terima
            case 1: return "db_daftar_tanda_terima";
            // Tarif jasa
            case 2: return "db_daftar_tarif_jasa";
            // Open trip
            case 3: return "db_daftar_open_trip";
            // Tour
            case 4: return "db_daftar_tour";
            // Tagihan
            default: return "db_daftar_tagihan";
        }
    }
}
