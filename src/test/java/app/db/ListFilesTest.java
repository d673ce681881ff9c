/*
 * Checks that the 30 list kinds map to 30 different database file names, and that none of them is
 * a NoteDatabaseHelper file name.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.database2.NoteDatabaseHelper;
import app.db2.RecordStore;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each of the 30 ItemAdapter lists opens a database file of its own, shared with no other list. */
@RunWith(RobolectricTestRunner.class)
public class ListFilesTest {

    @Test
    public void everyListOpensItsOwnFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Set<String> files = new HashSet<>();
        // Kinds 0 to 16 use ItemStore built with kind + 13 and opened with openDb0 to openDb16.
        for (int kind = 0; kind <= 16; kind++) {
            ItemStore store = new ItemStore(context, kind + 13);
            ItemStore.class.getMethod("openDb" + kind).invoke(store);
            files.add(store.helper.getDatabaseName());
        }
        // Kinds 17 to 29 use RecordStore built with kind - 17, such as 0 for kind 17, and opened
        // with openDb17 to openDb29.
        for (int kind = 17; kind <= 29; kind++) {
            RecordStore store = new RecordStore(context, kind - 17);
            RecordStore.class.getMethod("openDb" + kind).invoke(store);
            files.add(store.helper.getDatabaseName());
        }
        // 17 ItemStore plus 13 RecordStore names must all differ.
        assertEquals(30, files.size());
        // No list file may be a NoteDatabaseHelper file for any kind 0 to 29.
        for (int kind = 0; kind <= 29; kind++) {
            assertFalse(files.contains(new NoteDatabaseHelper(context, kind).getDatabaseName()));
        }
    }
}
