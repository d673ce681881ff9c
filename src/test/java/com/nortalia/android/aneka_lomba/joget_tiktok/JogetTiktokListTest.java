package com.nortalia.android.aneka_lomba.joget_tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A list on the third record store (app.db.ItemStore), from its picker card through its four screens. */
@RunWith(RobolectricTestRunner.class)
public class JogetTiktokListTest {

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The titles the list shows, top to bottom. */
    public static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.noteRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.noteTitle)).getText().toString());
        }
        return titles;
    }

    public static void add(Activity list, Class<? extends Activity> tambah, String title, String description, String note) {
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        Activity form = open(tambah, next(list));
        type(form, R.id.noteTitle, title);
        type(form, R.id.description, description);
        type(form, R.id.description2, note);
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        assertEquals(list.getClass().getName(), next(form).getComponent().getClassName());
    }

    @Test
    public void addEditSearchSwipeAndDeleteAll() {
        MyFileActivity hub = open(MyFileActivity.class, null);
        shadowOf(hub).clearNextStartedActivities();
        hub.findViewById(R.id.lyt_lomba).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pilihJogetTiktok).performClick();
        Intent toList = next(hub);
        assertEquals(DaftarJogetTiktok.class.getName(), toList.getComponent().getClassName());
        DaftarJogetTiktok list = open(DaftarJogetTiktok.class, toList);
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());

        // an empty field is refused
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahJogetTiktok form = open(TambahJogetTiktok.class, next(list));
        type(form, R.id.noteTitle, "Budi");
        type(form, R.id.description, "Kelas 5");
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertNull(next(form));

        add(list, TambahJogetTiktok.class, "Budi", "Kelas 5", "Juara 2");
        add(list, TambahJogetTiktok.class, "Andi", "Kelas 6", "Juara 1");
        list = open(DaftarJogetTiktok.class, null);
        assertEquals(List.of("Andi", "Budi"), rows(list));

        // tap a row, edit it
        RecyclerView rv = list.findViewById(R.id.noteRecyclerView);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        UpdateJogetTiktok edit = open(UpdateJogetTiktok.class, next(list));
        assertEquals("Juara 2", ((EditText) edit.findViewById(R.id.descriptionket)).getText().toString());
        type(edit, R.id.noteTitle, "Citra");
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        assertEquals("berhasil di Update", ShadowToast.getTextOfLatestToast());
        list = open(DaftarJogetTiktok.class, null);
        assertEquals(List.of("Andi", "Citra"), rows(list));

        // search
        CariDaftarJogetTiktok search = open(CariDaftarJogetTiktok.class, null);
        type(search, R.id.searchNote, "cit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Citra"), rows(search));

        // swipe, undo, swipe again and let the notice go
        rv = list.findViewById(R.id.noteRecyclerView);
        rows(list);
        list.swipeDeleteCallback.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Citra"), rows(list));
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("Andi", "Citra"), rows(list));
        list.swipeDeleteCallback.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("Citra"), rows(open(DaftarJogetTiktok.class, null)));

        // delete all
        shadowOf(list).clickMenuItem(R.id.menu_hapus_data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = open(DaftarJogetTiktok.class, null);
        assertEquals(List.of(), rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());
    }
}
