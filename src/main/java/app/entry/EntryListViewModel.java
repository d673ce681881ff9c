/*
 * Holds a search string and a database reference, and loads the entries shown by EntryAdapter. A
 * null or empty query returns getAllEntries; any other query runs a LIKE filter on nama through
 * the DAO's database. Rows are mapped to Entry the same way in both cases. database must be set
 * before loadEntries, or the call throws NullPointerException.
 */
package app.entry;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.nortalia.android.a0backup.DatabaseApp;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class EntryListViewModel extends ViewModel {

    /**
     * Used as the LIKE pattern exactly as given, so wildcards must be part of it. For example,
     * "%ab%" matches a nama of "Cabin", while "ab" matches only "ab" in any ASCII case.
     */
    public String query;
    public DatabaseApp database;

    public final ArrayList loadEntries() {
        if (this.query == null || this.query.equals("")) {
            return this.database.getDao().getAllEntries();
        }
        EntryDao dao = this.database.getDao();
        String search = this.query;
        // There is no ORDER BY here, unlike getAllEntries, so filtered rows come in whatever order
        // SQLite returns them.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomApp WHERE nama LIKE ?", 1);
        if (search == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, search);
        }
        // The cast only works for a DAO built with a DatabaseApp.
        RoomDatabase acquire = (RoomDatabase) dao.__db;
        acquire.assertNotSuspendingTransaction();
        Cursor cursor = acquire.query(sqlQuery);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Entry dbRoom = new Entry();
                dbRoom.id = cursor.getInt(columnIndexOrThrow);
                String str = null;
                dbRoom.name = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                dbRoom.address = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                dbRoom.description = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                if (!cursor.isNull(columnIndexOrThrow5))
                    str = cursor.getString(columnIndexOrThrow5);
                dbRoom.additionalDescription = str;
                arrayList.add(dbRoom);
            }
            return arrayList;
        } finally {
            // The cursor and the pooled query are released even when a column lookup throws.
            cursor.close();
            sqlQuery.release();
        }
    }
}
