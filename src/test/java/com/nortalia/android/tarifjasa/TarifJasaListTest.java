/*
 * Walks the service-rate list through every screen it has, from the hub tile to list, add form,
 * edit screen and search, as one ordered Robolectric script. Each assertion depends on the rows
 * left by the earlier steps, so the test is not split into independent cases. next returns the
 * intent a screen started, or null when it started none. Opening the list with no intent is used
 * to read back what the store holds.
 */
package com.nortalia.android.tarifjasa;

import static app.adapter2.ListScreens.add;
import static app.adapter2.ListScreens.deleteAll;
import static app.adapter2.ListScreens.hub;
import static app.adapter2.ListScreens.idle;
import static app.adapter2.ListScreens.next;
import static app.adapter2.ListScreens.open;
import static app.adapter2.ListScreens.row;
import static app.adapter2.ListScreens.rows;
import static app.adapter2.ListScreens.text;
import static app.adapter2.ListScreens.type;
import static app.adapter2.ListScreens.passSeconds;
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
import org.robolectric.shadows.ShadowToast;

/** A NoteAdapter list on DataHelper (kind 13, legacy helper 2), from its tile. */
@RunWith(RobolectricTestRunner.class)
public class TarifJasaListTest {

    @Test
    public void addEditSearchSwipeAndDeleteAll() {
        MyFileActivity hub = hub();
        hub.findViewById(R.id.lyt_tarif_jasa).performClick();
        Intent toList = next(hub);
        assertEquals(DaftarTarifJasa2.class.getName(), toList.getComponent().getClassName());
        DaftarTarifJasa2 list = open(DaftarTarifJasa2.class, toList);
        // The empty-state text must show before the first add.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());

        // an empty field is refused
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahTarifJasa2 form = open(TambahTarifJasa2.class, next(list));
        type(form, R.id.noteTitle, "Cuci AC");
        type(form, R.id.description, "Rp 75.000");
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        // With the third field blank, saving yields the refusal toast. Because the form starts
        // nothing, next gives null.
        assertNull(next(form));

        add(list, TambahTarifJasa2.class, "Cuci AC", "Rp 75.000", "per unit");
        add(list, TambahTarifJasa2.class, "Bongkar pasang", "Rp 150.000", "per titik");
        list = open(DaftarTarifJasa2.class, null);
        // Cuci AC was added first, yet Bongkar pasang is expected at index 0.
        assertEquals(List.of("Bongkar pasang", "Cuci AC"), rows(list));

        // tap a row, edit it
        row(list, 1).itemView.performClick();
        UpdateTarifJasa2 edit = open(UpdateTarifJasa2.class, next(list));
        // Index 1 is Cuci AC, so its edit screen must show per unit, the third value it was saved
        // with.
        assertEquals("per unit", text(edit, R.id.descriptionket));
        type(edit, R.id.noteTitle, "Cuci AC split");
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        assertEquals("berhasil di Update", ShadowToast.getTextOfLatestToast());
        list = open(DaftarTarifJasa2.class, null);
        // Renaming to Cuci AC split keeps the row at index 1.
        assertEquals(List.of("Bongkar pasang", "Cuci AC split"), rows(list));

        // search
        shadowOf(list).clickMenuItem(R.id.menu_cari);
        // The search screen is reached through the list's menu_cari intent.
        CariDaftarTarifJasa2 search = open(CariDaftarTarifJasa2.class, next(list));
        type(search, R.id.searchNote, "bongkar");
        // The lowercase query bongkar matches Bongkar pasang and not Cuci AC split, so the search
        // is expected to ignore case.
        assertEquals(List.of("Bongkar pasang"), rows(search));

        // swipe, undo, swipe again and let the notice go: the row leaves the store
        list.swipeTouchCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        // onSwiped is invoked on swipeTouchCallback with no gesture, and idle drains the main
        // looper before the rows are read.
        idle();
        assertEquals(List.of("Cuci AC split"), rows(list));
        // the row that moved up opens its own item
        row(list, 0).itemView.performClick();
        // After Bongkar pasang leaves, Cuci AC split sits at index 0, and its click must carry its
        // own title.
        assertEquals("Cuci AC split", next(list).getStringExtra("title"));
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        passSeconds(5);
        // The snackbar action restores the swiped row. After five seconds it is back at index 0.
        assertEquals(List.of("Bongkar pasang", "Cuci AC split"), rows(list));
        list.swipeTouchCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        passSeconds(5);
        // The second swipe runs out its notice unanswered. A newly opened list no longer holds
        // Bongkar pasang, which shows the store lost the row.
        assertEquals(List.of("Cuci AC split"), rows(open(DaftarTarifJasa2.class, null)));

        // delete all
        deleteAll(list);
        list = open(DaftarTarifJasa2.class, null);
        assertEquals(List.of(), rows(list));
        // deleteAll empties the store, so the reopened list shows no rows and its empty-state
        // text.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());
    }
}
