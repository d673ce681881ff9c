/*
 * Room adapter for Entry, chosen by mode: 0 deletes by id, and any other value rewrites all five
 * columns of the row with that id. Room's handle runs createQuery's statement after bind, which
 * hands off to bindEntry. Both switch on the same mode, so the placeholders and the bound values
 * stay in step. EntryDao wraps each call in a transaction.
 */
package app.entry;

import com.nortalia.android.a0backup.DatabaseApp;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class EntryMutationAdapter extends EntityDeletionOrUpdateAdapter<Entry> {
    public final int mode;

    public EntryMutationAdapter(DatabaseApp database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `DbRoomApp` WHERE `id` = ?";
            default:
                // Placeholder 1 sets id and placeholder 6 selects the row; both receive entity.id,
                // so the id itself never changes. OR ABORT makes a constraint violation throw.
                return "UPDATE OR ABORT `DbRoomApp` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Entry entity) {
        switch (mode) {
            case 0:
                bindEntry(statement, (Entry) entity);
                return;
            default:
                bindEntry(statement, (Entry) entity);
                return;
        }
    }

    public final void bindEntry(SupportSQLiteStatement statement, Entry entity) {
        switch (this.mode) {
            case 0:
                // A delete binds only the id, so the other fields of the entity may hold anything.
                statement.bindLong(1, entity.id);
                return;
            default:
                statement.bindLong(1, entity.id);
                String str = entity.name;
                // Each null field is bound as SQL NULL, because bindString does not accept null.
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = entity.address;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = entity.description;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = entity.additionalDescription;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                // The WHERE id, taken from the same entity.id as placeholder 1.
                statement.bindLong(6, entity.id);
                return;
        }
    }
}
