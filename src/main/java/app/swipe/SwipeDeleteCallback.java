/*
 * Removes a row from one of thirty list screens when it is swiped horizontally, then shows a short
 * Snackbar with an undo action. The int tag chosen at construction decides, in onSwiped, which
 * Activity subclass the stored activity is cast to. It also decides which adapter field and anchor
 * view are used and which record type the removed item is cast to. The removed item, its former
 * position and a screen code go to both an UndoClickListener on the action and a
 * DaftarActionDispatcher registered on the Snackbar, each built with this callback. The tag must
 * match the activity's real class, or the cast throws ClassCastException on the first swipe.
 */
package app.swipe;

import android.graphics.Color;
import com.google.android.material.snackbar.Snackbar;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.barcode.model.BarcodeRecord;
import android.app.Activity;
import app.model.backup.BackupRecord;
import app.model.export.ExportRecord;
import app.model.restore.RestoreRecord;
import app.model.tour.TourItem;

import com.nortalia.android.aneka_nama.guru.DaftarGuru;
import com.nortalia.android.aneka_nama.karyawan.DaftarKaryawan;
import com.nortalia.android.aneka_nama.kelompok.DaftarKelompok;
import com.nortalia.android.aneka_nama.mahasiswa.DaftarMahasiswa;
import com.nortalia.android.aneka_nama.murid.DaftarMurid;
import com.nortalia.android.aneka_nama.pekerja.DaftarPekerja;
import com.nortalia.android.aneka_nama.pelanggan.DaftarPelanggan;
import com.nortalia.android.aneka_nama.pembina.DaftarPembina;
import com.nortalia.android.aneka_nama.pririria.DaftarPririria;
import com.nortalia.android.aneka_nama.pengajar.DaftarPengajar;
import com.nortalia.android.aneka_nama.personel.DaftarPersonel;
import com.nortalia.android.aneka_nama.peserta.DaftarPeserta;
import com.nortalia.android.aneka_nama.piket.DaftarPiket;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.DaftarTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.DaftarTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;
import com.nortalia.android.cicilan.DaftarCicilan;
import com.nortalia.android.daftar_harga.DaftarHarga;
import com.nortalia.android.hutang.DaftarHutang;
import com.nortalia.android.iuran.DaftarIuran2;
import com.nortalia.android.lainnya.DaftarLainnya2;
import com.nortalia.android.lembur.DaftarLembur;
import com.nortalia.android.obat.DaftarObat2;
import com.nortalia.android.pekerjaan.DaftarPekerjaan;
import com.nortalia.android.skuad.DaftarSkuad2;
import com.nortalia.android.surat_jalan.DaftarSuratJalan2;
import com.nortalia.android.susunan_acara.DaftarSusunanAcara2;
import com.nortalia.android.tagihan.DaftarTagihan2;
import com.nortalia.android.tanda_terima.DaftarTandaTerima2;

import records.StringQuad;
import app.model.NoteData;
import app.model.pririria.PriririaItem;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-delete callback shared by the list activities.
 *
 * The {@code tag} selects which activity this instance serves. A swiped item is
 * removed from the adapter and a notice with a "Batal" (undo) action is shown.
 */
public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Selects the branch in onSwiped. Values 0 to 28 each pick one specific screen, and every
     * other value, negative ones included, falls into the default branch. Because the field is
     * final and set only in the constructor, one instance serves the same screen for its whole
     * life.
     */
    public final int tag;
    /**
     * Held as the plain Activity type and downcast separately in each branch. The concrete class
     * must be the one that branch expects for the tag, or the cast fails with ClassCastException.
     * The callback keeps a strong reference to the activity for as long as the ItemTouchHelper
     * holds this callback.
     */
    public final Activity activity;

    /**
     * Rows are not moved; all handling in this callback happens in onSwiped().
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // ItemTouchHelper consults this only while dragging. The drag mask passed to super in the
        // constructor is zero, so a drag never starts here, and returning false would in any case
        // report that no move took place.
        return false;
    }

    /**
     * Called by ItemTouchHelper once a row has been swiped far enough left or right. Every branch
     * follows the same order: read the adapter position, fetch the item, remove it from the
     * adapter, then build and show the Snackbar. The fetch has to come before removeItem, because
     * afterwards the same index refers to the following row. For example, with items [A, B, C] and
     * a swipe on B: position is 1, the captured item is B, and the list becomes [A, C].
     */
    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolderKtx, int direction) {
        // The switch picks the activity cast, the adapter field, the anchor view and the item
        // type. Each case ends in return, so control never falls through into another screen's
        // branch.
        switch (tag) {
            case 0: {
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                // holder is not bound to an adapter position, and items.get(-1) would then throw.
                // This relies on the swipe being reported for a row that is still bound.
                int position = viewHolderKtx.getAdapterPosition();
                DaftarGuru daftarGuru = (DaftarGuru) activity;
                // The record itself is captured before removal, so the undo listener and the
                // dispatcher hold the object rather than an index that is about to shift.
                NoteData o = (NoteData) daftarGuru.notesAdapter.items.get(position);
                // getAdapterPosition is read again here. Nothing between the two reads changes the
                // adapter, so this yields the same index that was stored in position.
                daftarGuru.notesAdapter.removeItem(viewHolderKtx.getAdapterPosition());
                // Snackbar.make walks up from the given view to find a CoordinatorLayout or the
                // window's content frame to host the bar. The anchor therefore only needs to be
                // attached to this screen's view hierarchy when make runs. LENGTH_SHORT keeps the
                // undo window brief.
                final Snackbar snackbar = Snackbar.make(daftarGuru.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                // The listener receives this callback, the removed item, the index the item held
                // before removal, and the screen code, which in cases 0 to 28 equals the tag.
                // Tapping a Snackbar action also dismisses the bar.
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 0));
                // A registered callback receives the bar's shown and dismissed events. The
                // dismissed event carries a reason code, so an action tap, a timeout, a swipe-away
                // or replacement by another Snackbar each arrive as a different value.
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 0));
                // Every branch uses the same yellow.
                snackbar.setActionTextColor(Color.YELLOW);
                // show() goes through the library's shared Snackbar manager. A second swipe made
                // while an earlier bar is visible therefore replaces that bar, and the earlier
                // bar's own callback sees it as dismissed.
                snackbar.show();
                // Returning here ends the method as soon as the bar is shown. Every other branch
                // ends the same way, so exactly one branch runs per swipe.
                return;
            }
            case 1: {
                // folderId holds the row's adapter position, the same value the other branches
                // keep in position. It is later handed to the undo listener as the former index.
                int folderId = viewHolderKtx.getAdapterPosition();
                DaftarKaryawan daftarKaryawan = (DaftarKaryawan) activity;
                // This screen keeps its adapter in a field named adapter, while case 0 uses
                // notesAdapter. Each branch must read the field its own activity declares.
                final NoteData o = (NoteData) daftarKaryawan.adapter.items.get(folderId);
                daftarKaryawan.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarKaryawan.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, folderId, 1));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 1));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 2: {
                int position = viewHolderKtx.getAdapterPosition();
                // The final modifier on some locals and not on others has no effect on behaviour.
                // The listeners get every value as an explicit constructor argument rather than
                // capturing locals.
                final DaftarKelompok daftarKelompok = (DaftarKelompok) activity;
                NoteData folderItem = (NoteData) daftarKelompok.adapter.items.get(position);
                daftarKelompok.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                // On this screen the anchor is rootLayout. Across branches the anchor field varies
                // between relativeLayout, rootLayout, layout and emptyLayout, and each only has to
                // sit inside the activity's attached view tree.
                final Snackbar snackbar = Snackbar.make(daftarKelompok.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 2));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 2));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 3: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarMahasiswa daftarMahasiswa = (DaftarMahasiswa) activity;
                final NoteData o = (NoteData) daftarMahasiswa.adapter.items.get(position);
                daftarMahasiswa.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                // The anchor here is named layout. Only its place in the hierarchy matters to
                // Snackbar.make, not its type.
                Snackbar snackbar = Snackbar.make(daftarMahasiswa.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 3));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 3));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 4: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarMurid daftarMurid = (DaftarMurid) activity;
                // Items are read back as NoteData, so this cast holds only while the adapter's
                // items list stores NoteData instances.
                NoteData folderItem = (NoteData) daftarMurid.adapter.items.get(position);
                daftarMurid.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarMurid.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 4));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 4));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 5: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarPekerja daftarPekerja = (DaftarPekerja) activity;
                // Here the adapter is reached through rowAdapter. Both the read and the removal
                // must go through that same field so they act on one list.
                final NoteData o = (NoteData) daftarPekerja.rowAdapter.items.get(position);
                daftarPekerja.rowAdapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarPekerja.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 5));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 5));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 6: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPelanggan daftarPelanggan = (DaftarPelanggan) activity;
                NoteData folderItem = (NoteData) daftarPelanggan.adapter.items.get(position);
                daftarPelanggan.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarPelanggan.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 6));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 6));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 7: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarPembina daftarPembina = (DaftarPembina) activity;
                // This branch uses the same NoteData record type, adapter field and anchor name as
                // case 1. It differs only in the activity cast and the code 7.
                final NoteData o = (NoteData) daftarPembina.adapter.items.get(position);
                daftarPembina.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarPembina.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 7));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 7));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 8: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPririria daftarPririria = (DaftarPririria) activity;
                // This screen holds PriririaItem records rather than NoteData. The cast must match
                // the element type actually stored in the adapter's items list, or it throws
                // ClassCastException.
                PriririaItem folderItem = (PriririaItem) daftarPririria.adapter.items.get(position);
                daftarPririria.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarPririria.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 8));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 8));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 9: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPengajar daftarPengajar = (DaftarPengajar) activity;
                NoteData folderItem = (NoteData) daftarPengajar.adapter.items.get(position);
                daftarPengajar.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                // The Snackbar is anchored to emptyLayout on this screen. make only uses the view
                // to locate a host parent, so the anchor need not be visible.
                final Snackbar snackbar = Snackbar.make(daftarPengajar.emptyLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 9));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 9));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 10: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPersonel daftarPersonel = (DaftarPersonel) activity;
                // Personnel rows are BackupRecord objects. That type is what reaches both the undo
                // listener and the dispatcher for code 10.
                BackupRecord folderItem = (BackupRecord) daftarPersonel.adapter.items.get(position);
                daftarPersonel.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarPersonel.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 10));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 10));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 11: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPeserta daftarPeserta = (DaftarPeserta) activity;
                // This screen reaches its list through noteAdapter and holds BarcodeRecord items.
                // Its Snackbar variable is named materialSnackBar, but the steps are the same as
                // in every other branch.
                BarcodeRecord barcodeRecord = (BarcodeRecord) daftarPeserta.noteAdapter.items.get(position);
                daftarPeserta.noteAdapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar materialSnackBar = Snackbar.make(daftarPeserta.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                materialSnackBar.setAction("Batal", new UndoClickListener(this, barcodeRecord, position, 11));
                materialSnackBar.addCallback(new DaftarActionDispatcher(this, barcodeRecord, 11));
                materialSnackBar.setActionTextColor(Color.YELLOW);
                materialSnackBar.show();
                return;
            }
            case 12: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPiket daftarPiket = (DaftarPiket) activity;
                NoteData folderItem = (NoteData) daftarPiket.adapter.items.get(position);
                daftarPiket.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarPiket.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 12));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 12));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 13: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarTamu daftarTamu = (DaftarTamu) activity;
                // The adapter field for this screen is listAdapter.
                final NoteData folderItem = (NoteData) daftarTamu.listAdapter.items.get(position);
                daftarTamu.listAdapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTamu.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 13));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 13));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 14: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarTeamFutsal daftarTeamFutsal = (DaftarTeamFutsal) activity;
                // Same NoteData flow as case 13, through a field named adapter and anchored to
                // relativeLayout.
                final NoteData folderItem = (NoteData) daftarTeamFutsal.adapter.items.get(position);
                daftarTeamFutsal.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTeamFutsal.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 14));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 14));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 15: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarTeamSepakBola daftarTeamSepakBola = (DaftarTeamSepakBola) activity;
                // Despite the name arrayList, this local is a single NoteData record taken from
                // the list, not the list itself.
                final NoteData arrayList = (NoteData) daftarTeamSepakBola.adapter.items.get(position);
                daftarTeamSepakBola.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTeamSepakBola.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 15));
                snackbar.addCallback(new DaftarActionDispatcher(this, arrayList, 15));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 16: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarTeamVoli daftarTeamVoli = (DaftarTeamVoli) activity;
                // This screen stores TourItem records. The captured TourItem is the object handed
                // on for code 16.
                final TourItem arrayList = (TourItem) daftarTeamVoli.adapter.items.get(position);
                daftarTeamVoli.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTeamVoli.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 16));
                snackbar.addCallback(new DaftarActionDispatcher(this, arrayList, 16));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 17: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarCicilan daftarCicilan = (DaftarCicilan) activity;
                // Same order as the other branches: fetch at position, then remove, so the
                // captured record is the swiped row and not its successor.
                final NoteData o = (NoteData) daftarCicilan.adapter.items.get(position);
                daftarCicilan.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarCicilan.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 17));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 17));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 18: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarHarga daftarHarga = (DaftarHarga) activity;
                // The price list reads ExportRecord items through noteAdapter and anchors the bar
                // to layout.
                ExportRecord folderItem = (ExportRecord) daftarHarga.noteAdapter.items.get(position);
                daftarHarga.noteAdapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarHarga.layout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 18));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 18));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 19: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarHutang daftarHutang = (DaftarHutang) activity;
                // NoteData flow again. The code 19 passed to both helpers equals the tag that
                // selected this branch.
                final NoteData o = (NoteData) daftarHutang.adapter.items.get(position);
                daftarHutang.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarHutang.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 19));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 19));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 20: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarIuran2 daftarIuran2 = (DaftarIuran2) activity;
                // The record is fetched before the adapter shrinks, so iuranItem is the swiped
                // row.
                NoteData iuranItem = (NoteData) daftarIuran2.adapter.items.get(position);
                daftarIuran2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarIuran2.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, iuranItem, position, 20));
                snackbar.addCallback(new DaftarActionDispatcher(this, iuranItem, 20));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 21: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarLainnya2 daftarLainnya2 = (DaftarLainnya2) activity;
                // arrayList again names one NoteData item, not a collection.
                final NoteData arrayList = (NoteData) daftarLainnya2.adapter.items.get(position);
                daftarLainnya2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarLainnya2.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 21));
                snackbar.addCallback(new DaftarActionDispatcher(this, arrayList, 21));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 22: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarLembur daftarLembur = (DaftarLembur) activity;
                // Uses adapter and relativeLayout. The captured record and its index go to the
                // listener as in the other cases.
                NoteData folderItem = (NoteData) daftarLembur.adapter.items.get(position);
                daftarLembur.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarLembur.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 22));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 22));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 23: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarObat2 daftarObat2 = (DaftarObat2) activity;
                // Anchored to rootLayout. The NoteData record and code 23 reach both helpers.
                final NoteData o = (NoteData) daftarObat2.adapter.items.get(position);
                daftarObat2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarObat2.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 23));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 23));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 24: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarPekerjaan daftarPekerjaan = (DaftarPekerjaan) activity;
                // Rows on this screen are RestoreRecord objects. This is the only branch that
                // casts to that type.
                RestoreRecord folderItem = (RestoreRecord) daftarPekerjaan.adapter.items.get(position);
                daftarPekerjaan.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarPekerjaan.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 24));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 24));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 25: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarSkuad2 daftarSkuad2 = (DaftarSkuad2) activity;
                // Same shape as case 21: a single NoteData record stored in a local named
                // arrayList.
                final NoteData arrayList = (NoteData) daftarSkuad2.adapter.items.get(position);
                daftarSkuad2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarSkuad2.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 25));
                snackbar.addCallback(new DaftarActionDispatcher(this, arrayList, 25));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 26: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarSuratJalan2 daftarSuratJalan2 = (DaftarSuratJalan2) activity;
                // The record type is NoteData and the anchor is rootLayout. The remaining steps
                // match every other branch.
                NoteData folderItem = (NoteData) daftarSuratJalan2.adapter.items.get(position);
                daftarSuratJalan2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarSuratJalan2.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 26));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 26));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 27: {
                int position = viewHolderKtx.getAdapterPosition();
                final DaftarSusunanAcara2 daftarSusunanAcara2 = (DaftarSusunanAcara2) activity;
                // Anchored to relativeLayout. Code 27 is passed to both helpers.
                NoteData folderItem = (NoteData) daftarSusunanAcara2.adapter.items.get(position);
                daftarSusunanAcara2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                final Snackbar snackbar = Snackbar.make(daftarSusunanAcara2.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 27));
                snackbar.addCallback(new DaftarActionDispatcher(this, folderItem, 27));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            case 28: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarTagihan2 daftarTagihan2 = (DaftarTagihan2) activity;
                // The record captured before removal is what both the undo listener and the
                // dispatcher receive for code 28.
                final NoteData tagihanItem = (NoteData) daftarTagihan2.adapter.items.get(position);
                daftarTagihan2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTagihan2.rootLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, tagihanItem, position, 28));
                snackbar.addCallback(new DaftarActionDispatcher(this, tagihanItem, 28));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            // Catches tag 29 and every value outside 0 to 28. The literal 29 is passed instead of
            // tag, so with tag 35 the activity is still cast to DaftarTandaTerima2 and both
            // helpers receive 29.
            default: {
                int position = viewHolderKtx.getAdapterPosition();
                DaftarTandaTerima2 daftarTandaTerima2 = (DaftarTandaTerima2) activity;
                // Rows on this screen are StringQuad values. The cast holds only while the adapter
                // stores that type.
                final StringQuad o = (StringQuad) daftarTandaTerima2.adapter.items.get(position);
                daftarTandaTerima2.adapter.removeItem(viewHolderKtx.getAdapterPosition());
                Snackbar snackbar = Snackbar.make(daftarTandaTerima2.relativeLayout, "Item dihapus", Snackbar.LENGTH_SHORT);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 29));
                snackbar.addCallback(new DaftarActionDispatcher(this, o, 29));
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
        }
    }

    /**
     * The first super argument is the drag-direction mask and the second the swipe-direction mask.
     * A drag mask of 0 means rows can never be dragged, while LEFT | RIGHT lets a row be swiped
     * away in either horizontal direction.
     */
    public SwipeDeleteCallback(Activity activity, int tag) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // tag and activity are stored as given. Whether they pair up is only exercised when
        // onSwiped casts the activity on the first swipe.
        this.tag = tag;
        this.activity = activity;
    }
}
