package app.entry;

import android.database.Cursor;

import androidx.lifecycle.s0_2;

import com.nortalia.android.a0backup.DatabaseApp;

import java.util.ArrayList;

import wa.g_2;
import z0.b0_2;
import z0.e0_2;

public final class EntryListViewModel extends s0_2 {

    public String query;
    public DatabaseApp database;

    public final ArrayList loadEntries() {
        // A null or empty query returns the full list sorted as in getAllEntries. Otherwise a LIKE
        // filter runs, whose order is unspecified.
        if (this.query == null || this.query.equals("")) {
            return this.database.getDao().getAllEntries();
        }
        EntryDao dao = this.database.getDao();
        String search = this.query;
        // The query text goes to LIKE as is. Without '%' it must match the whole name (ASCII
        // case-insensitive), e.g. 'an' matches only 'an' or 'AN', while '%an%' matches 'plant'.
        e0_2 sqlQuery = e0_2.t("SELECT * FROM DbRoomApp WHERE nama LIKE ?", 1);
        if (search == null) {
            sqlQuery.n(1);
        } else {
            sqlQuery.o(search, 1);
        }
        b0_2 acquire = (b0_2) dao.__db;
        acquire.b();
        Cursor cursor = acquire.l(sqlQuery);
        try {
            int columnIndexOrThrow = g_2.v(cursor, "id");
            int columnIndexOrThrow2 = g_2.v(cursor, "nama");
            int columnIndexOrThrow3 = g_2.v(cursor, "alamat");
            int columnIndexOrThrow4 = g_2.v(cursor, "keterangan");
            int columnIndexOrThrow5 = g_2.v(cursor, "deskripsitambahan");
            // Same column mapping and null handling as getAllEntries.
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
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
            sqlQuery.u();
        }
    }
}
