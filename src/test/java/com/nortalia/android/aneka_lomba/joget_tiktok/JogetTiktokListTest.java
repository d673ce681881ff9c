/*
 * Runs one list feature end to end under Robolectric: hub, picker dialog, list, add form, edit
 * screen and search screen. Each step is checked by the intent a screen starts or by the row
 * titles it shows. The single test is an ordered script, so each expected row list depends on the
 * rows the step before left behind. Whenever the test opens the list again with no intent, it
 * expects the rows to be read back from the store, not taken from an earlier screen's adapter.
 */
package com.nortalia.android.aneka_lomba.joget_tiktok;

import static app.adapter2.ListScreens.add;
import static app.adapter2.ListScreens.deleteAll;
import static app.adapter2.ListScreens.hub;
import static app.adapter2.ListScreens.idle;
import static app.adapter2.ListScreens.next;
import static app.adapter2.ListScreens.open;
import static app.adapter2.ListScreens.passSeconds;
import static app.adapter2.ListScreens.row;
import static app.adapter2.ListScreens.rows;
import static app.adapter2.ListScreens.text;
import static app.adapter2.ListScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A list on the third record store (app.db.ItemStore), from its picker card through its four screens. */
@RunWith(RobolectricTestRunner.class)
public class JogetTiktokListTest {

    @Test
    public void addEditSearchSwipeAndDeleteAll() {
        MyFileActivity hub = hub();
        hub.findViewById(R.id.lyt_lomba).performClick();
        // The hub tile does not start the list itself; it opens a picker dialog. The list intent
        // only exists after the dialog's item is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.pilihJogetTiktok).performClick();
        Intent toList = next(hub);
        assertEquals(DaftarJogetTiktok.class.getName(), toList.getComponent().getClassName());
        DaftarJogetTiktok list = open(DaftarJogetTiktok.class, toList);
        // The empty-state text must be visible before any add, so the script expects to start from
        // an empty store.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());

        // an empty field is refused
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahJogetTiktok form = open(TambahJogetTiktok.class, next(list));
        type(form, R.id.noteTitle, "Budi");
        type(form, R.id.description, "Kelas 5");
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        // The third field was left blank, so the save is refused. A null from next shows that the
        // form started no screen.
        assertNull(next(form));

        // Budi is added first, yet the expected order below puts Andi at index 0.
        add(list, TambahJogetTiktok.class, "Budi", "Kelas 5", "Juara 2");
        add(list, TambahJogetTiktok.class, "Andi", "Kelas 6", "Juara 1");
        list = open(DaftarJogetTiktok.class, null);
        assertEquals(List.of("Andi", "Budi"), rows(list));

        // tap a row, edit it
        row(list, 1).itemView.performClick();
        // Index 1 holds Budi. The edit screen must show the third field Budi was saved with, Juara
        // 2.
        UpdateJogetTiktok edit = open(UpdateJogetTiktok.class, next(list));
        assertEquals("Juara 2", text(edit, R.id.descriptionket));
        type(edit, R.id.noteTitle, "Citra");
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        assertEquals("berhasil di Update", ShadowToast.getTextOfLatestToast());
        list = open(DaftarJogetTiktok.class, null);
        // Renaming Budi to Citra keeps it at index 1, giving [Andi, Citra].
        assertEquals(List.of("Andi", "Citra"), rows(list));

        // search
        CariDaftarJogetTiktok search = open(CariDaftarJogetTiktok.class, null);
        type(search, R.id.searchNote, "cit");
        // The lowercase query cit matches Citra but not Andi, so the search is expected to match
        // part of the title and ignore case.
        assertEquals(List.of("Citra"), rows(search));

        // swipe, undo, swipe again and let the notice go
        list.swipeDeleteCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        idle();
        assertEquals(List.of("Citra"), rows(list));
        // the row that moved up opens its own item
        row(list, 0).itemView.performClick();
        // With Andi gone, Citra moves up to index 0, and clicking it must start an intent whose
        // title extra is Citra.
        assertEquals("Citra", next(list).getStringExtra("title"));
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        passSeconds(5);
        // The snackbar action undoes the swipe, and the five seconds let the notice go, so Andi is
        // back at index 0.
        assertEquals(List.of("Andi", "Citra"), rows(list));
        list.swipeDeleteCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        passSeconds(5);
        // This time the swipe is left to time out. A newly opened list still lacks Andi, which
        // shows the delete reached the store and not only the adapter.
        assertEquals(List.of("Citra"), rows(open(DaftarJogetTiktok.class, null)));

        // delete all
        deleteAll(list);
        list = open(DaftarJogetTiktok.class, null);
        assertEquals(List.of(), rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());
    }
}
