/*
 * Follows one chain of steps for Pririria rows: the names picker, a refused save, two adds, an
 * edit, a search, a swipe with undo, a swipe that sticks, and a full clear. Each step works on
 * rows made by the steps before it. Screens started by an action are opened from the Intent that
 * next returns. A null Intent reopens a list to see what outlived the previous screen. The swipe
 * is driven through the activity's touchCallback field rather than a gesture.
 */
package com.nortalia.android.aneka_nama.pririria;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A RowAdapter list on RecordStore (NoteDatabaseHelper 8), from its card in the names picker. Its
 * rows are one class on the screens, the adapter, the click listener and the swipe dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PriririaListTest {

    @Test
    public void addEditSearchSwipeAndDeleteAll() {
        MyFileActivity hub = hub();
        hub.findViewById(R.id.lyt_daftar_nama).performClick();
        // The names card opens a picker dialog, and its Pririria button starts the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.pilihPririria).performClick();
        Intent toList = next(hub);
        assertEquals(DaftarPririria.class.getName(), toList.getComponent().getClassName());
        DaftarPririria list = open(DaftarPririria.class, toList);
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());

        // an empty field is refused
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahPririria form = open(TambahPririria.class, next(list));
        type(form, R.id.noteTitle, "Ustadz Hanif");
        type(form, R.id.description, "Kajian subuh");
        // Two of the three values are filled, so saving is refused with the toast and no screen
        // follows.
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertNull(next(form));

        // Ustadz Hanif is added first but sorts after Bu Aisyah, so index 1 below is Ustadz Hanif.
        add(list, TambahPririria.class, "Ustadz Hanif", "Kajian subuh", "Senin");
        add(list, TambahPririria.class, "Bu Aisyah", "Kajian ibu-ibu", "Kamis");
        list = open(DaftarPririria.class, null);
        assertEquals(List.of("Bu Aisyah", "Ustadz Hanif"), rows(list));

        // tap a row, edit it
        row(list, 1).itemView.performClick();
        UpdatePririria edit = open(UpdatePririria.class, next(list));
        // descriptionket holds the third value given to add for this row, Senin.
        assertEquals("Senin", text(edit, R.id.descriptionket));
        type(edit, R.id.noteTitle, "Ustadz Hanif Z.");
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        assertEquals("berhasil di Update", ShadowToast.getTextOfLatestToast());
        list = open(DaftarPririria.class, null);
        assertEquals(List.of("Bu Aisyah", "Ustadz Hanif Z."), rows(list));

        // search
        shadowOf(list).clickMenuItem(R.id.menu_cari);
        // Search is reached through the list's menu, and the Intent it starts must lead to the
        // search screen.
        CariDaftarPririria search = open(CariDaftarPririria.class, next(list));
        // The lowercase aisy finds Bu Aisyah, so matching ignores case.
        type(search, R.id.searchNote, "aisy");
        assertEquals(List.of("Bu Aisyah"), rows(search));

        // swipe, undo, swipe again and let the notice go: the row leaves the store
        list.touchCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        idle();
        // Bu Aisyah, swiped from row 0, is gone from the shown rows while the undo notice is up.
        assertEquals(List.of("Ustadz Hanif Z."), rows(list));
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        passSeconds(5);
        // The notice's action puts Bu Aisyah back first in the list.
        assertEquals(List.of("Bu Aisyah", "Ustadz Hanif Z."), rows(list));
        // touchCallback is called directly, so this field must stay visible to this package.
        list.touchCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        passSeconds(5);
        // With no undo, a newly opened list still lacks Bu Aisyah once the notice is gone, so the
        // delete was written to the store.
        assertEquals(List.of("Ustadz Hanif Z."), rows(open(DaftarPririria.class, null)));

        // delete all
        deleteAll(list);
        // After deleteAll, a reopened list is empty and shows the empty notice once more.
        list = open(DaftarPririria.class, null);
        assertEquals(List.of(), rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());
    }
}
