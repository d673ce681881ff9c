/*
 * Checks that each DataHelper kind, opened with the method OPEN names for it, writes to a database
 * file no other kind uses. A row inserted per kind must be the only row that kind later reads
 * back. Kinds 11 to 15 must also avoid every NoteDatabaseHelper and DatabaseHelper file name for 0
 * to 29. A second test does the same separation check for the 17 RecordStore variant lists.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.database2.NoteDatabaseHelper;
import app.db.DatabaseHelper;
import app.db2.RecordStore;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store kinds of the RowAdapter/NoteAdapter lists: each kind with its list's open method. */
@RunWith(RobolectricTestRunner.class)
public class DataHelperKindsTest {

    /** The open method each DataHelper kind's screens call (cicilan ... tour). */
    private static final String[] OPEN = {"openV17", "openV18", "openV21", "openV22", "openV23", "openV24",
            "openV25", "openV26", "openV27", "openV28", "openV29",
            "openLegacy0", "openLegacy1", "openLegacy2", "openLegacy3", "openLegacy4"};

    /**
     * kind indexes OPEN, so it must be 0 to 15; the named open method is called by reflection on a
     * new store.
     */
    private static DataHelper open(Context context, int kind) throws Exception {
        DataHelper store = new DataHelper(context, kind);
        DataHelper.class.getMethod(OPEN[kind]).invoke(store);
        return store;
    }

    @Test
    public void everyKindQueriesItsOwnFileAndLegacyFilesStayApart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Set<String> files = new HashSet<>();
        for (int kind = 0; kind < OPEN.length; kind++) {
            DataHelper store = open(context, kind);
            // The store's state must be an SQLiteOpenHelper here for the file name to be read.
            files.add(((SQLiteOpenHelper) store.state).getDatabaseName());
            // Every kind gets exactly one row, with the title "row " plus its kind number.
            store.insertRow("row " + kind, "description", "note");
        }
        // 16 distinct names means no two kinds share a file.
        assertEquals(OPEN.length, files.size());
        for (int kind = 0; kind < OPEN.length; kind++) {
            // queryAll reads the helper as the kind expects (kinds 11 to 15 are the legacy helper)
            Cursor rows = open(context, kind).queryAll();
            // Reopening each kind must show only its own single row; a shared file would show
            // more.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // Column 1 holds the title written by insertRow.
            assertEquals("row " + kind, rows.getString(1));
            rows.close();
        }
        // Only the legacy kinds 11 to 15 are compared against the other helper families.
        for (int kind = 11; kind < OPEN.length; kind++) {
            String legacy = ((SQLiteOpenHelper) open(context, kind).state).getDatabaseName();
            for (int n = 0; n <= 29; n++) {
                assertFalse(legacy.equals(new NoteDatabaseHelper(context, n).getDatabaseName()));
                assertFalse(legacy.equals(new DatabaseHelper(context, n).getDatabaseName()));
            }
        }
    }

    /**
     * Checks that each of the 17 variant open methods gives a readable store with a file of its
     * own.
     */
    @Test
    public void recordStoreVariantsOfTheNamesAndSportsListsOpenNoteFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Set<String> files = new HashSet<>();
        // Lists 0 to 16 map to openAltDb0 to openAltDb16.
        for (int list = 0; list <= 16; list++) {
            // the screens pass variant list + 13 (Piket: DaftarPiket.database_version = 25)
            RecordStore store = new RecordStore(context, list + 13);
            RecordStore.class.getMethod("openAltDb" + list).invoke(store);
            // insertRecord closes the database, so the list is opened again before the query
            store.insertRecord("row " + list, "description", "note");
            RecordStore.class.getMethod("openAltDb" + list).invoke(store);
            // One row each shows the files do not overlap.
            Cursor rows = store.queryRecords();
            assertEquals(1, rows.getCount());
            rows.close();
            files.add(store.helper.getDatabaseName());
        }
        // 17 distinct names, one per variant list.
        assertEquals(17, files.size());
    }
}
