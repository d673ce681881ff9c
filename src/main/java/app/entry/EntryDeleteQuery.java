/*
 * Holds one of two Room delete statements. Mode 0 deletes the row whose id is bound to the single
 * placeholder; any other mode empties DbRoomApp and takes no parameters.
 */
package app.entry;

import com.nortalia.android.a0backup.DatabaseApp;

import androidx.room.SharedSQLiteStatement;

public final class EntryDeleteQuery extends SharedSQLiteStatement {
    public final int mode;

    public EntryDeleteQuery(DatabaseApp database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM DbRoomApp WHERE id = ?";
            default:
                return "DELETE FROM DbRoomApp";
        }
    }
}
