package com.nortalia.android.aneka_nama.dosen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.R;
import com.nortalia.android.aneka_lomba.joget_tiktok.JogetTiktokListTest;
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
        MyFileActivity hub = JogetTiktokListTest.open(MyFileActivity.class, null);
        shadowOf(hub).clearNextStartedActivities();
        hub.findViewById(R.id.lyt_daftar_nama).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pilihDosen).performClick();
        Intent toList = shadowOf(hub).getNextStartedActivity();
        assertEquals(DaftarDosen.class.getName(), toList.getComponent().getClassName());
        DaftarDosen list = JogetTiktokListTest.open(DaftarDosen.class, toList);
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahDosen form = JogetTiktokListTest.open(TambahDosen.class, shadowOf(list).getNextStartedActivity());
        JogetTiktokListTest.type(form, R.id.noteTitle, "Dr. Sari");
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        JogetTiktokListTest.add(list, TambahDosen.class, "Dr. Sari", "Informatika", "0812");
        list = JogetTiktokListTest.open(DaftarDosen.class, null);
        assertEquals(List.of("Dr. Sari"), JogetTiktokListTest.rows(list));
        assertEquals(List.of(), JogetTiktokListTest.rows(JogetTiktokListTest.open(DaftarDonasi.class, null)));

        ((RecyclerView) list.findViewById(R.id.noteRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        UpdateDosen edit = JogetTiktokListTest.open(UpdateDosen.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Informatika", ((EditText) edit.findViewById(R.id.description)).getText().toString());
        JogetTiktokListTest.type(edit, R.id.noteTitle, "Dr. Sari M.");
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        list = JogetTiktokListTest.open(DaftarDosen.class, null);
        assertEquals(List.of("Dr. Sari M."), JogetTiktokListTest.rows(list));

        shadowOf(list).clickMenuItem(R.id.menu_hapus_data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), JogetTiktokListTest.rows(JogetTiktokListTest.open(DaftarDosen.class, null)));
    }
}
