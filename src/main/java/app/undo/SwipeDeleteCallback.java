/*
 * Handles left or right swipes on list rows across many list screens: a swipe removes the row from
 * the host screen's adapter and shows a short snackbar whose action can restore it. Each instance
 * is tied to one host activity and one kind number. onSwiped switches on kind to cast the host to
 * its concrete screen class, reads the swiped item, removes it, and builds the snackbar on that
 * screen's layout field. The removed item, its former index and the kind go to an UndoListener set
 * as the snackbar action and to a DaftarItemDispatcher added as a snackbar callback; both also
 * receive this object. The item must be read before removeItem runs, and kind must match the
 * host's real class or the cast throws.
 */
package app.undo;

import android.graphics.Color;
import app.menu.BaseActivity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.model.NoteData;

import com.nortalia.android.alamat.DaftarAlamat2;
import com.nortalia.android.aneka_alat.alat_bangunan.DaftarBangunan;
import com.nortalia.android.aneka_alat.alat_bengkel.DaftarBengkel;
import com.nortalia.android.aneka_alat.dapur.DaftarDapur;
import com.nortalia.android.aneka_alat.kebersihan.DaftarKebersihan;
import com.nortalia.android.aneka_alat.peralatan.DaftarPeralatan;
import com.nortalia.android.aneka_alat.rumahtangga.DaftarRumahTangga;
import com.nortalia.android.aneka_lomba.balap_egrang.DaftarBalapEgrang;
import com.nortalia.android.aneka_lomba.balap_karung.DaftarBalapKarung;
import com.nortalia.android.aneka_lomba.benang_jarum.DaftarBenangJarum;
import com.nortalia.android.aneka_lomba.daftar_lomba.lomba.DaftarLomba;
import com.nortalia.android.aneka_lomba.gebuk_bantal.DaftarCyriRex;
import com.nortalia.android.aneka_lomba.hias_masker.DaftarHiasMasker;
import com.nortalia.android.aneka_lomba.jalan_bambu.DaftarJalanBambu;
import com.nortalia.android.aneka_lomba.joget_tiktok.DaftarJogetTiktok;
import com.nortalia.android.aneka_lomba.jogetbalon.DaftarJogetBalon;
import com.nortalia.android.aneka_lomba.kelereng_sendok.DaftarKelerengSendok;
import com.nortalia.android.aneka_lomba.koin_jeruk.DaftarKoinJeruk;
import com.nortalia.android.aneka_lomba.koin_tepung.DaftarKoinTepung;
import com.nortalia.android.aneka_lomba.makan_kerupuk.DaftarMakanKerupuk;
import com.nortalia.android.aneka_lomba.paku_botol.DaftarPakuBotol;
import com.nortalia.android.aneka_lomba.panjat_pinang.DaftarTorsaNo;
import com.nortalia.android.aneka_lomba.pukul_kendi.DaftarPukulKendi;
import com.nortalia.android.aneka_lomba.sepeda_air.DaftarSepedaAir;
import com.nortalia.android.aneka_lomba.tariktambang.DaftarTarikTambang;
import com.nortalia.android.aneka_lomba.tata_rias_tutup_mata.DaftarTataRias;
import com.nortalia.android.aneka_nama.daftar_nama.NortaLia;
import com.nortalia.android.aneka_nama.donasi.DaftarDonasi;
import com.nortalia.android.aneka_nama.dosen.DaftarDosen;
import com.nortalia.android.aneka_nama.gaji.DaftarGaji;


/**
 * Swipe-only ItemTouchHelper callback whose behavior is fixed by two public final fields set once
 * in the constructor. Kinds 0 to 28 each select one screen class. Every other value, including 29
 * and any negative number, falls to the default branch, which treats the host as DaftarGaji.
 */
public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * The activity that owns the swiped RecyclerView. It is typed as BaseActivity but downcast in
     * onSwiped to the class chosen by kind, so a host of any other class makes the first swipe
     * throw ClassCastException. It is public, and the listeners built in onSwiped receive this
     * callback, so they can read it.
     */
    public final BaseActivity host;
    /**
     * Chooses the switch branch in onSwiped. For kinds 0 to 28 the same number is forwarded to
     * both listeners. The default branch always forwards 29, so a callback built with kind 35
     * reaches the listeners as 29.
     */
    public final int kind;

    /**
     * Nothing is checked here; a host and kind that do not belong together only fail when the
     * first row is swiped.
     */
    public SwipeDeleteCallback(BaseActivity host, int kind) {
        // Drag directions are 0, so rows cannot be dragged. Swipe directions are LEFT | RIGHT, and
        // onSwiped never reads direction, so both swipe directions are handled the same way.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.host = host;
        this.kind = kind;
    }

    /**
     * Rows are not moved by drag, only swiped.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false reports that no move took place. With drag directions set to 0,
        // ItemTouchHelper does not start a drag that would lead here.
        return false;
    }

    // Removes the swiped row and shows a snackbar whose action puts it back.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder2, int direction) {
        // Each branch runs the same steps in the same order: read the position, cast the host,
        // fetch the item, remove it, then build and show the snackbar. Every branch ends in
        // return, so none falls into the next. Worked example with kind 5 and rows [A, B, C, D]: a
        // swipe on the third row gives index2 = 2 and item = C. removeItem(2) leaves [A, B, D],
        // and the UndoListener is built with C, 2 and 5.
        switch (this.kind) {
            case 0: {
                // The adapter position is used directly as an index into adapter.items, so it must
                // lie inside that list when the swipe is reported.
                int index2 = viewHolder2.getAdapterPosition();
                // Case 0 casts to DaftarAlamat2 and anchors the snackbar on its field named
                // layout. Cases 9 and 24 use a field with the same name.
                DaftarAlamat2 daftarAlamat = (DaftarAlamat2) this.host;
                // The item is fetched before removeItem. Fetching it after removal at the same
                // index would return the row that moved up into that slot, or run past the end if
                // the last row was swiped.
                NoteData item = (NoteData) daftarAlamat.adapter.items.get(index2);
                // getAdapterPosition() is called a second time rather than reusing index2. Both calls are expected
                // to return the same index; if they ever differed, the removed row and the saved
                // item would not match, and undo would restore the wrong entry.
                daftarAlamat.adapter.removeItem(viewHolder2.getAdapterPosition());
                // Attached to the host's root layout, so that view must already exist when a swipe
                // arrives.
                Snackbar snackbar = Snackbar.make(daftarAlamat.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                // The same item reference goes to both UndoListener and DaftarItemDispatcher, so both act on
                // one object. The last argument repeats the case number so each listener can
                // branch on the same kind as this callback.
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 0));
                // addCallback takes a Snackbar BaseCallback, so DaftarItemDispatcher is notified
                // when this snackbar is shown and when it is dismissed. Tapping the action also
                // dismisses the snackbar. The dispatcher is given the item but not its index.
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 0));
                // The same yellow is used in every case.
                snackbar.setActionTextColor(Color.YELLOW);
                // The row is already gone from the adapter when the snackbar appears, so the list
                // shows the removal whatever the user does next. If another snackbar is still
                // visible, the snackbar manager dismisses it to show this one.
                snackbar.show();
                // Returning here keeps this case from running into the next one.
                return;
            }
            case 1: {
                int index2 = viewHolder2.getAdapterPosition();
                // contentLayout is the anchor only in this branch. The other hosts expose their
                // view as layout, rootLayout or relativeLayout, so renaming a screen's field means
                // editing its branch here.
                DaftarBangunan daftarBangunan = (DaftarBangunan) this.host;
                NoteData item = (NoteData) daftarBangunan.adapter.items.get(index2);
                daftarBangunan.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarBangunan.contentLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                // The kind handed to both listeners is written as a literal rather than read from
                // this.kind. In branches 0 to 28 the two are equal, because the case label
                // matched.
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 1));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 1));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 2: {
                int index2 = viewHolder2.getAdapterPosition();
                // Snackbar.make searches upward from the given view for a suitable parent, such as
                // a CoordinatorLayout or the window's content view. So any view inside the screen
                // works as the anchor, as long as it is attached.
                DaftarBengkel daftarBengkel = (DaftarBengkel) this.host;
                NoteData item = (NoteData) daftarBengkel.adapter.items.get(index2);
                daftarBengkel.adapter.removeItem(viewHolder2.getAdapterPosition());
                // DaftarBengkel anchors on relativeLayout, the field name that most branches use.
                Snackbar snackbar = Snackbar.make(daftarBengkel.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                // setAction with a non-empty label and a listener makes the action button visible.
                // UndoListener is passed as a click listener, so it runs when the user taps that
                // button within the short display time.
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 2));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 2));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 3: {
                int index2 = viewHolder2.getAdapterPosition();
                // DaftarDapur anchors on rootLayout, as do the hosts in cases 5, 7, 13, 16, 20 and
                // 28.
                DaftarDapur daftarDapur = (DaftarDapur) this.host;
                NoteData item = (NoteData) daftarDapur.adapter.items.get(index2);
                daftarDapur.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarDapur.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 3));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 3));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 4: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarKebersihan daftarKebersihan = (DaftarKebersihan) this.host;
                // The list element is cast to NoteData, so the host adapter's items list must hold
                // NoteData at the swiped index, or this line throws ClassCastException before
                // anything is removed.
                NoteData item = (NoteData) daftarKebersihan.adapter.items.get(index2);
                daftarKebersihan.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarKebersihan.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 4));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 4));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 5: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 5 follows the same steps as case 3, with DaftarPeralatan as host and
                // rootLayout as anchor.
                DaftarPeralatan daftarPeralatan = (DaftarPeralatan) this.host;
                NoteData item = (NoteData) daftarPeralatan.adapter.items.get(index2);
                daftarPeralatan.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarPeralatan.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 5));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 5));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 6: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarRumahTangga daftarRumahTangga = (DaftarRumahTangga) this.host;
                // The item is the same object that was in the list, not a copy, so UndoListener
                // and DaftarItemDispatcher both act on that one instance.
                NoteData item = (NoteData) daftarRumahTangga.adapter.items.get(index2);
                daftarRumahTangga.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarRumahTangga.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                // index2 records the position only for this swipe. A later swipe on the same
                // screen shifts the rows below it without updating an UndoListener created
                // earlier.
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 6));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 6));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 7: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 7 casts to DaftarBalapEgrang and anchors on rootLayout.
                DaftarBalapEgrang daftarBalapEgrang = (DaftarBalapEgrang) this.host;
                NoteData item = (NoteData) daftarBalapEgrang.adapter.items.get(index2);
                daftarBalapEgrang.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarBalapEgrang.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 7));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 7));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 8: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 8 casts to DaftarBalapKarung; its snackbar uses relativeLayout.
                DaftarBalapKarung daftarBalapKarung = (DaftarBalapKarung) this.host;
                NoteData item = (NoteData) daftarBalapKarung.adapter.items.get(index2);
                daftarBalapKarung.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarBalapKarung.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 8));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 8));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 9: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarBenangJarum daftarBenangJarum = (DaftarBenangJarum) this.host;
                NoteData item = (NoteData) daftarBenangJarum.adapter.items.get(index2);
                daftarBenangJarum.adapter.removeItem(viewHolder2.getAdapterPosition());
                // DaftarBenangJarum is the second host anchored on a field named layout.
                Snackbar snackbar = Snackbar.make(daftarBenangJarum.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 9));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 9));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 10: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 10 casts to DaftarLomba. It is imported from a deeper package than the
                // other contest screens, but the steps here are identical.
                DaftarLomba daftarLomba = (DaftarLomba) this.host;
                NoteData item = (NoteData) daftarLomba.adapter.items.get(index2);
                daftarLomba.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarLomba.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 10));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 10));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 11: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 11 casts to DaftarCyriRex, the class imported for this branch. The host
                // must be that class or a subclass of it.
                DaftarCyriRex daftarCyriRex = (DaftarCyriRex) this.host;
                NoteData item = (NoteData) daftarCyriRex.adapter.items.get(index2);
                daftarCyriRex.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarCyriRex.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 11));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 11));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 12: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 12 casts to DaftarHiasMasker and anchors on relativeLayout.
                DaftarHiasMasker daftarHiasMasker = (DaftarHiasMasker) this.host;
                NoteData item = (NoteData) daftarHiasMasker.adapter.items.get(index2);
                daftarHiasMasker.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarHiasMasker.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 12));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 12));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 13: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 13 casts to DaftarJalanBambu and anchors on rootLayout.
                DaftarJalanBambu daftarJalanBambu = (DaftarJalanBambu) this.host;
                NoteData item = (NoteData) daftarJalanBambu.adapter.items.get(index2);
                daftarJalanBambu.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarJalanBambu.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 13));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 13));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 14: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 14 casts to DaftarJogetTiktok; the same adapter and items fields must exist
                // on it.
                DaftarJogetTiktok daftarJogetTiktok = (DaftarJogetTiktok) this.host;
                NoteData item = (NoteData) daftarJogetTiktok.adapter.items.get(index2);
                daftarJogetTiktok.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarJogetTiktok.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 14));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 14));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 15: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarJogetBalon daftarJogetBalon = (DaftarJogetBalon) this.host;
                NoteData item = (NoteData) daftarJogetBalon.adapter.items.get(index2);
                daftarJogetBalon.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarJogetBalon.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 15));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 15));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 16: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 16 casts to DaftarKelerengSendok and anchors on rootLayout.
                DaftarKelerengSendok daftarKelerengSendok = (DaftarKelerengSendok) this.host;
                NoteData item = (NoteData) daftarKelerengSendok.adapter.items.get(index2);
                daftarKelerengSendok.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarKelerengSendok.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 16));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 16));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 17: {
                int index2 = viewHolder2.getAdapterPosition();
                // Cases 17 and 18 differ only in host class, DaftarKoinJeruk versus
                // DaftarKoinTepung; both anchor on relativeLayout.
                DaftarKoinJeruk daftarKoinJeruk = (DaftarKoinJeruk) this.host;
                NoteData item = (NoteData) daftarKoinJeruk.adapter.items.get(index2);
                daftarKoinJeruk.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarKoinJeruk.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 17));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 17));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 18: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarKoinTepung daftarKoinTepung = (DaftarKoinTepung) this.host;
                NoteData item = (NoteData) daftarKoinTepung.adapter.items.get(index2);
                daftarKoinTepung.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarKoinTepung.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 18));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 18));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 19: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarMakanKerupuk daftarMakanKerupuk = (DaftarMakanKerupuk) this.host;
                NoteData item = (NoteData) daftarMakanKerupuk.adapter.items.get(index2);
                daftarMakanKerupuk.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarMakanKerupuk.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 19));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 19));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 20: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 20 casts to DaftarPakuBotol and anchors on rootLayout.
                DaftarPakuBotol daftarPakuBotol = (DaftarPakuBotol) this.host;
                NoteData item = (NoteData) daftarPakuBotol.adapter.items.get(index2);
                daftarPakuBotol.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarPakuBotol.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 20));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 20));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 21: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 21 casts to DaftarTorsaNo, the class imported for this branch, and anchors
                // on relativeLayout.
                DaftarTorsaNo daftarTorsaNo = (DaftarTorsaNo) this.host;
                NoteData item = (NoteData) daftarTorsaNo.adapter.items.get(index2);
                daftarTorsaNo.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTorsaNo.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 21));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 21));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 22: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 22 casts to DaftarPukulKendi; the snackbar uses relativeLayout.
                DaftarPukulKendi daftarPukulKendi = (DaftarPukulKendi) this.host;
                NoteData item = (NoteData) daftarPukulKendi.adapter.items.get(index2);
                daftarPukulKendi.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarPukulKendi.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 22));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 22));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 23: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 23 casts to DaftarSepedaAir; the snackbar uses relativeLayout.
                DaftarSepedaAir daftarSepedaAir = (DaftarSepedaAir) this.host;
                NoteData item = (NoteData) daftarSepedaAir.adapter.items.get(index2);
                daftarSepedaAir.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarSepedaAir.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 23));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 23));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 24: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarTarikTambang daftarTarikTambang = (DaftarTarikTambang) this.host;
                NoteData item = (NoteData) daftarTarikTambang.adapter.items.get(index2);
                daftarTarikTambang.adapter.removeItem(viewHolder2.getAdapterPosition());
                // DaftarTarikTambang is the third host anchored on a field named layout.
                Snackbar snackbar = Snackbar.make(daftarTarikTambang.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 24));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 24));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 25: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 25 casts to DaftarTataRias and anchors on relativeLayout.
                DaftarTataRias daftarTataRias = (DaftarTataRias) this.host;
                NoteData item = (NoteData) daftarTataRias.adapter.items.get(index2);
                daftarTataRias.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTataRias.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 25));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 25));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 26: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 26 casts to NortaLia, whose name lacks the Daftar prefix, but it must
                // expose the same adapter, items and relativeLayout fields as the others.
                NortaLia nortaLia = (NortaLia) this.host;
                NoteData item = (NoteData) nortaLia.adapter.items.get(index2);
                nortaLia.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(nortaLia.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 26));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 26));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 27: {
                int index2 = viewHolder2.getAdapterPosition();
                // Case 27 casts to DaftarDonasi and anchors on relativeLayout.
                DaftarDonasi daftarDonasi = (DaftarDonasi) this.host;
                NoteData item = (NoteData) daftarDonasi.adapter.items.get(index2);
                daftarDonasi.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarDonasi.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 27));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 27));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 28: {
                int index2 = viewHolder2.getAdapterPosition();
                DaftarDosen daftarDosen = (DaftarDosen) this.host;
                NoteData item = (NoteData) daftarDosen.adapter.items.get(index2);
                daftarDosen.adapter.removeItem(viewHolder2.getAdapterPosition());
                // DaftarDosen is the last host in this switch that uses rootLayout.
                Snackbar snackbar = Snackbar.make(daftarDosen.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 28));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 28));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            // Reached for kind 29 and for every value outside 0 to 28. Because there is no
            // separate error branch, any such kind is treated as DaftarGaji.
            default: {
                int index2 = viewHolder2.getAdapterPosition();
                // If kind was unmatched and the host is not a DaftarGaji, this cast throws
                // ClassCastException before any row is removed.
                DaftarGaji daftarGaji = (DaftarGaji) this.host;
                NoteData item = (NoteData) daftarGaji.adapter.items.get(index2);
                daftarGaji.adapter.removeItem(viewHolder2.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarGaji.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                // The literal 29 is passed even when kind holds some other unmatched value, so the
                // listeners see 29 for every default-branch swipe.
                snackbar.setAction("Batal", new UndoListener(this, item, index2, 29));
                snackbar.addCallback(new DaftarItemDispatcher(this, item, 29));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                // The last branch also returns right after show, so nothing runs after the
                // snackbar is queued.
                return;
            }
        }
    }
}
