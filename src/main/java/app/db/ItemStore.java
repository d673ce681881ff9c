/*
 * Wraps one DatabaseHelper and its SQLiteDatabase for the table db_new, where the list is chosen
 * by whichever openDbN the screen calls. The record methods use db directly and throw
 * NullPointerException if no open method ran first. updateRecord, deleteRecord and insertRecord
 * close db after their single statement, so a later write on the same instance needs another open
 * call. queryRecords fetches db again from the helper, so it still works after such a close.
 */
package app.db;

import app.menu.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The record store of the seventeen lists on DatabaseHelper kinds 0 to 16 (alamat, the six tool
 * lists, balap egrang ... kelereng sendok). Like app.db2.RecordStore it wraps one helper and its
 * database for the table db_new; the screens build it with their variant (13 to 29, kind + 13)
 * and call the open method of their list before any record method.
 */
public final class ItemStore {
    public final Context context;
    /**
     * Replaced by every open call and by queryRecords.
     */
    public SQLiteDatabase db;
    public DatabaseHelper helper;
    /** The variant the screen passes (kind + 13); the open method decides the database. */
    public final int variant;

    /** Opens nothing. db and helper stay null until one of the open methods runs. */
    public ItemStore(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    /**
     * Each call builds a new helper and replaces both db and helper; the previous ones are not
     * closed here.
     */
    private void open(int kind) {
        DatabaseHelper dbHelper = new DatabaseHelper(this.context, kind);
        this.helper = dbHelper;
        this.db = dbHelper.getWritableDatabase();
    }

    /** Alamat (db_daftar_alamat). */
    public final void openDb0() { open(0); }
    /** Alat bangunan. */
    public final void openDb1() { open(1); }
    /** Alat bengkel. */
    public final void openDb2() { open(2); }
    /** Dapur. */
    public final void openDb3() { open(3); }
    /** Kebersihan. */
    public final void openDb4() { open(4); }
    /** Peralatan. */
    public final void openDb5() { open(5); }
    /** Rumah tangga. */
    public final void openDb6() { open(6); }
    /** Balap egrang. */
    public final void openDb7() { open(7); }
    /** Balap karung. */
    public final void openDb8() { open(8); }
    /** Benang jarum. */
    public final void openDb9() { open(9); }
    /** Lomba. */
    public final void openDb10() { open(10); }
    /** Gebuk bantal. */
    public final void openDb11() { open(11); }
    /** Hias masker. */
    public final void openDb12() { open(12); }
    /** Jalan bambu. */
    public final void openDb13() { open(13); }
    /** Joget tiktok. */
    public final void openDb14() { open(14); }
    /** Joget balon. */
    public final void openDb15() { open(15); }
    /** Kelereng sendok. */
    public final void openDb16() { open(16); }

    /** All rows, letter-led ids first, then by title. The caller owns the cursor. */
    public final Cursor queryRecords() {
        // The helper's readable database replaces db, which also reopens it if an earlier write
        // closed it.
        this.db = this.helper.getReadableDatabase();
        // GLOB gives 1 for an id that starts with a letter and 0 otherwise, and DESC puts the 1s
        // first. For example, ids 'a7', 'B3' and '12' come out as 'a7' and 'B3' (ordered by title
        // between themselves), then '12'.
        return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
    }

    /** Returns the number of rows changed (long, as the screens read it); closes db afterwards, as RecordStore does. */
    public final long updateRecord(String id, String title, String description, String description2) {
        ContentValues values = AppUtils.contentValuesOf("title", title, "description", description);
        values.put("description2", description2);
        // The id is passed as a bound argument. An id that does not exist changes nothing and
        // returns 0, and db is still closed.
        int affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
        this.db.close();
        return affectedRows;
    }

    public final void deleteRecord(String id) {
        // Deleting an id that is not present is not an error; db is closed either way.
        this.db.delete("db_new", "id=?", new String[]{id});
        this.db.close();
    }

    /** Empties the table; db stays open. */
    public final void clearRecords() {
        this.db.execSQL("DELETE FROM db_new");
    }

    /** Returns the new row id, or -1 when the insert fails; closes db afterwards. */
    public final long insertRecord(String title, String description, String description2) {
        ContentValues v = AppUtils.contentValuesOf("title", title, "description", description);
        v.put("description2", description2);
        long id = this.db.insert("db_new", null, v);
        this.db.close();
        return id;
    }
}
