package app.entry;

import com.nortalia.android.a0backup.DatabaseApp;

import z0.g0_2;

public final class EntryDeleteQuery extends g0_2 {
    public final int mode;

    public EntryDeleteQuery(DatabaseApp database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String b() {
        switch (mode) {
            case 0:
                return "DELETE FROM DbRoomApp WHERE id = ?";
            default:
                // Without a WHERE clause this mode empties the whole DbRoomApp table.
                return "DELETE FROM DbRoomApp";
        }
    }
}
