/*
 * Drives the debt list from its hub tile through list, add form, edit screen and search screen, in
 * one ordered Robolectric script. Each step expects the rows the step before left, so the names
 * carry over from add to edit to swipe and delete-all. The screens are linked by the intents that
 * next reads back, and a null from next means nothing was started. Reopening the list with no
 * intent is how the test checks what actually reached the store.
 */
package com.nortalia.android.hutang;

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

/** A RowAdapter list on DataHelper (kind 2, NoteDatabaseHelper 21), from its tile: the screens written for it. */
@RunWith(RobolectricTestRunner.class)
public class HutangListTest {

    @Test
    public void addEditSearchSwipeAndDeleteAll() {
        MyFileActivity hub = hub();
        hub.findViewById(R.id.lyt_hutang).performClick();
        Intent toList = next(hub);
        assertEquals(DaftarHutang.class.getName(), toList.getComponent().getClassName());
        DaftarHutang list = open(DaftarHutang.class, toList);
        // No rows yet, so the empty-state text is expected before anything is added.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());

        // an empty field is refused
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        TambahHutang form = open(TambahHutang.class, next(list));
        type(form, R.id.noteTitle, "Pak Budi");
        type(form, R.id.description, "Rp 500.000");
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        // Only two of the three fields were typed. The refusal toast appears and the form starts
        // nothing, so next returns null.
        assertNull(next(form));

        add(list, TambahHutang.class, "Pak Budi", "Rp 500.000", "Jatuh tempo 1 Mei");
        add(list, TambahHutang.class, "Bu Ani", "Rp 250.000", "Lunas Juni");
        list = open(DaftarHutang.class, null);
        // Pak Budi went in first, but the expected order lists Bu Ani first.
        assertEquals(List.of("Bu Ani", "Pak Budi"), rows(list));

        // tap a row, edit it
        row(list, 1).itemView.performClick();
        UpdateHutang edit = open(UpdateHutang.class, next(list));
        // Index 1 is Pak Budi, and its edit screen must carry the third field, Jatuh tempo 1 Mei.
        assertEquals("Jatuh tempo 1 Mei", text(edit, R.id.descriptionket));
        type(edit, R.id.noteTitle, "Pak Budi Santoso");
        shadowOf(edit).clickMenuItem(R.id.menubtnUpdate);
        assertEquals("berhasil di Update", ShadowToast.getTextOfLatestToast());
        list = open(DaftarHutang.class, null);
        // After the rename the edited row stays at index 1.
        assertEquals(List.of("Bu Ani", "Pak Budi Santoso"), rows(list));

        // search
        shadowOf(list).clickMenuItem(R.id.menu_cari);
        // Unlike a directly opened search, this screen comes from the list's menu_cari intent.
        CariDaftarHutang search = open(CariDaftarHutang.class, next(list));
        type(search, R.id.searchNote, "ani");
        // The query ani matches Bu Ani regardless of case. It misses Pak Budi Santoso, whose ant
        // is not ani, so the match is by substring rather than by shared letters.
        assertEquals(List.of("Bu Ani"), rows(search));

        // swipe, undo, swipe again and let the notice go: the row leaves the store
        list.touchCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        // The swipe is driven through touchCallback directly, and idle lets queued main-looper
        // work finish before the rows are counted.
        idle();
        assertEquals(List.of("Pak Budi Santoso"), rows(list));
        // the row that moved up opens its own item
        row(list, 0).itemView.performClick();
        // Pak Budi Santoso has moved up to index 0, and its click must open that row's own title,
        // not the swiped one.
        assertEquals("Pak Budi Santoso", next(list).getStringExtra("title"));
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        passSeconds(5);
        // Clicking the snackbar action undoes the swipe. After five seconds Bu Ani is back at
        // index 0.
        assertEquals(List.of("Bu Ani", "Pak Budi Santoso"), rows(list));
        list.touchCallback.onSwiped(row(list, 0), ItemTouchHelper.LEFT);
        passSeconds(5);
        // The second swipe gets no undo. A freshly opened list still lacks Bu Ani, so the row was
        // removed from the store once the notice ended.
        assertEquals(List.of("Pak Budi Santoso"), rows(open(DaftarHutang.class, null)));

        // delete all
        deleteAll(list);
        list = open(DaftarHutang.class, null);
        assertEquals(List.of(), rows(list));
        // After deleteAll a reopened list has no rows, and the empty-state text shows again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());
    }
}
