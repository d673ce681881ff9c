/*
 * Adds, edits and clears Dosen rows reached through the hub's names picker, with one refused save
 * along the way. After the first add it also opens the Donasi list, to check that the two record
 * kinds do not share rows. Each check on stored data uses a newly opened list.
 */
package com.nortalia.android.aneka_nama.dosen;

import static app.adapter2.ListScreens.add;
import static app.adapter2.ListScreens.deleteAll;
import static app.adapter2.ListScreens.hub;
import static app.adapter2.ListScreens.next;
import static app.adapter2.ListScreens.open;
import static app.adapter2.ListScreens.row;
import static app.adapter2.ListScreens.rows;
import static app.adapter2.ListScreens.text;
import static app.adapter2.ListScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.R;
import com.nortalia.android.aneka_nama.donasi.DaftarDonasi;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A list on RecordStore's DatabaseHelper side; the Dosen rows stay out of the Donasi list. */
@RunWith(RobolectricTestRunner.class)
public class DosenListTest {

    @Test
    public void addEditDeleteAllAndDonasiStaysApart() {
        MyFileActivity hub = hub();
        hub.findViewById(R.id.lyt_daftar_nama).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pilihDosen).performClick();
        Intent toList = next(hub);
        assertEquals(DaftarDosen.class.getName(), toList.getComponent().getClassName());
        DaftarDosen list = open(DaftarDosen.class, toList);
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahDosen form = open(TambahDosen.class, next(list));
        type(form, R.id.noteTitle, "Dr. Sari");
        // Only the title was typed, so the save is refused with the toast and next(form) stays
        // null.
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertNull(next(form));

        add(list, TambahDosen.class, "Dr. Sari", "Informatika", "0812");
        list = open(DaftarDosen.class, null);
        assertEquals(List.of("Dr. Sari"), rows(list));
        // A new Donasi list is still empty although one Dosen row exists, which shows the two
        // kinds are kept apart.
        assertEquals(List.of(), rows(open(DaftarDonasi.class, null)));

        row(list, 0).itemView.performClick();
        UpdateDosen edit = open(UpdateDosen.class, next(list));
        // Here the edit screen is checked on description, which holds the second value given to
        // add (Informatika), not on descriptionket.
        assertEquals("Informatika", text(edit, R.id.description));
        type(edit, R.id.noteTitle, "Dr. Sari M.");
        // No toast is checked after this update. Only the reopened list, showing the new title,
        // proves that the change was saved.
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        list = open(DaftarDosen.class, null);
        assertEquals(List.of("Dr. Sari M."), rows(list));

        deleteAll(list);
        // The clear is checked on a newly opened list, not on the one deleteAll ran against.
        assertEquals(List.of(), rows(open(DaftarDosen.class, null)));
    }
}
