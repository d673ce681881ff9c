package app.swipe;

import ui.ItemSelection;

import androidx.recyclerview.widget.m1_2;
import androidx.recyclerview.widget.x_2;

import app.barcode.model.BarcodeRecord;
import app.menu.BaseActivity;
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

import kelompok.KelompokItem;
import skuad.SkuadItem;
import mahasiswa.MahasiswaItem;
import piket.PiketItem;
import suratjalan.SuratJalanItem;
import murid.MuridItem;
import hutang.HutangItem;
import tamu.TamuItem;
import susunanacara.SusunanAcaraItem;
import pekerja.PekerjaItem;
import futsal.TeamFutsalItem;
import iuran.IuranItem;
import tagihan.TagihanItem;
import pelanggan.PelangganItem;
import sepakbola.TeamSepakBolaItem;
import lainnya.LainnyaItem;
import records.StringQuad;
import pembina.PembinaItem;
import pririria.PriririaItem;
import lembur.LemburItem;
import guru.GuruItem;
import cicilan.CicilanItem;
import obat.ObatItem;
import pengajar.PengajarItem;
import karyawan.KaryawanItem;

/**
 * Swipe-to-delete callback shared by the list activities.
 *
 * The {@code tag} selects which activity this instance serves. A swiped item is
 * removed from the adapter and a notice with a "Batal" (undo) action is shown.
 */
public final class SwipeDeleteCallback extends x_2 {

    /**
     * Selects the branch in e(). 0 through 28 each map to one list activity; any other value,
     * negative ones included, falls to the default branch. It never changes after construction.
     */
    public final int tag;
    /**
     * Must be an instance of the activity class that the tag's branch casts to. A mismatched pair
     * only fails when the first swipe arrives, as a ClassCastException from the cast in e().
     */
    public final BaseActivity activity;

    /**
     * Does nothing. All handling in this callback happens in e().
     */
    @Override
    public final void d() {

    }

    /**
     * Every branch follows the same order. It reads the index, fetches the item, removes it from
     * the adapter, and then builds and shows the notice. The item has to be fetched before
     * removeItem, because afterwards that slot holds a different entry or none at all. Without the
     * early fetch, the undo and dismiss listeners would hold the wrong object.
     */
    @Override
    public final void e(final m1_2 viewHolderKtx) {
        // Each case casts the shared activity to one concrete list screen. It reaches into that
        // screen's own adapter and host view, whose field names differ from screen to screen. When
        // adding a screen, add a case with its own number and pass that same number to both
        // listeners.
        switch (tag) {
            case 0: {
                // The value is read once and kept, so the undo action receives the index the item
                // had before it was removed. removeItem below calls c() again rather than reusing
                // this variable.
                int position = viewHolderKtx.c();
                DaftarGuru daftarGuru = (DaftarGuru) activity;
                // This screen's adapter field is notesAdapter, not adapter. The cast must match
                // the element type the adapter actually stores, or a ClassCastException is thrown
                // here before anything is removed.
                GuruItem o = (GuruItem) daftarGuru.notesAdapter.items.get(position);
                // After this call the list no longer shows the item. The only reference left to it
                // is the local variable, which is handed to the listeners below.
                daftarGuru.notesAdapter.removeItem(viewHolderKtx.c());
                // The notice is anchored to this activity's layout view. Each branch picks the
                // field its own activity exposes: relativeLayout, rootLayout, layout or
                // emptyLayout.
                final ItemSelection snackbar = ItemSelection.make(daftarGuru.relativeLayout, "Item dihapus", -1);
                // The undo listener gets the removed item, its pre-removal index, and the branch
                // number. Those three values are everything this method passes on for putting the
                // item back.
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 0));
                // The second listener receives the same item and branch number, but no index.
                snackbar.addCallback(new ItemSelectionCallback(this, o, 0));
                // Read as a 32-bit ARGB color int, -256 is 0xFFFFFF00. That means alpha, red and
                // green are all at 0xFF and blue is 0, giving opaque yellow. Every branch uses the
                // same value.
                snackbar.setActionTextColor(-256);
                // Shown last, so the action, callback and color are all set before the notice
                // appears.
                snackbar.show();
                return;
            }
            case 1: {
                int folderId = viewHolderKtx.c();
                DaftarKaryawan daftarKaryawan = (DaftarKaryawan) activity;
                // The index variable here is named folderId, but it plays the same role as
                // position in the other branches.
                final KaryawanItem o = (KaryawanItem) daftarKaryawan.adapter.items.get(folderId);
                daftarKaryawan.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarKaryawan.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, folderId, 1));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 1));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 2: {
                int position = viewHolderKtx.c();
                final DaftarKelompok daftarKelompok = (DaftarKelompok) activity;
                KelompokItem folderItem = (KelompokItem) daftarKelompok.adapter.items.get(position);
                daftarKelompok.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarKelompok.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 2));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 2));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 3: {
                int position = viewHolderKtx.c();
                DaftarMahasiswa daftarMahasiswa = (DaftarMahasiswa) activity;
                final MahasiswaItem o = (MahasiswaItem) daftarMahasiswa.adapter.items.get(position);
                daftarMahasiswa.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarMahasiswa.layout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 3));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 3));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 4: {
                int position = viewHolderKtx.c();
                final DaftarMurid daftarMurid = (DaftarMurid) activity;
                MuridItem folderItem = (MuridItem) daftarMurid.adapter.items.get(position);
                daftarMurid.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarMurid.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 4));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 4));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 5: {
                int position = viewHolderKtx.c();
                DaftarPekerja daftarPekerja = (DaftarPekerja) activity;
                final PekerjaItem o = (PekerjaItem) daftarPekerja.adapter.items.get(position);
                daftarPekerja.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarPekerja.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 5));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 5));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 6: {
                int position = viewHolderKtx.c();
                final DaftarPelanggan daftarPelanggan = (DaftarPelanggan) activity;
                PelangganItem folderItem = (PelangganItem) daftarPelanggan.adapter.items.get(position);
                daftarPelanggan.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarPelanggan.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 6));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 6));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 7: {
                int position = viewHolderKtx.c();
                DaftarPembina daftarPembina = (DaftarPembina) activity;
                final PembinaItem o = (PembinaItem) daftarPembina.adapter.items.get(position);
                daftarPembina.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarPembina.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 7));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 7));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 8: {
                int position = viewHolderKtx.c();
                final DaftarPririria daftarPririria = (DaftarPririria) activity;
                PriririaItem folderItem = (PriririaItem) daftarPririria.adapter.items.get(position);
                daftarPririria.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarPririria.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 8));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 8));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 9: {
                int position = viewHolderKtx.c();
                final DaftarPengajar daftarPengajar = (DaftarPengajar) activity;
                PengajarItem folderItem = (PengajarItem) daftarPengajar.adapter.items.get(position);
                daftarPengajar.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarPengajar.emptyLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 9));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 9));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 10: {
                int position = viewHolderKtx.c();
                final DaftarPersonel daftarPersonel = (DaftarPersonel) activity;
                // The element type here does not follow the screen's name. The adapter is read as
                // holding BackupRecord. Cases 11, 16, 18 and 24 likewise cast to BarcodeRecord,
                // TourItem, ExportRecord and RestoreRecord, and the cast has to stay in step with
                // what each adapter stores.
                BackupRecord folderItem = (BackupRecord) daftarPersonel.adapter.items.get(position);
                daftarPersonel.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarPersonel.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 10));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 10));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 11: {
                int position = viewHolderKtx.c();
                final DaftarPeserta daftarPeserta = (DaftarPeserta) activity;
                // This screen's adapter field is noteAdapter; case 18 uses the same name.
                BarcodeRecord barcodeRecord = (BarcodeRecord) daftarPeserta.noteAdapter.items.get(position);
                daftarPeserta.noteAdapter.removeItem(viewHolderKtx.c());
                final ItemSelection materialSnackBar = ItemSelection.make(daftarPeserta.rootLayout, "Item dihapus", -1);
                materialSnackBar.setAction("Batal", new UndoClickListener(this, barcodeRecord, position, 11));
                materialSnackBar.addCallback(new ItemSelectionCallback(this, barcodeRecord, 11));
                materialSnackBar.setActionTextColor(-256);
                materialSnackBar.show();
                return;
            }
            case 12: {
                int position = viewHolderKtx.c();
                final DaftarPiket daftarPiket = (DaftarPiket) activity;
                PiketItem folderItem = (PiketItem) daftarPiket.adapter.items.get(position);
                daftarPiket.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarPiket.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 12));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 12));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 13: {
                int position = viewHolderKtx.c();
                DaftarTamu daftarTamu = (DaftarTamu) activity;
                // This screen's adapter field is listAdapter.
                final TamuItem folderItem = (TamuItem) daftarTamu.listAdapter.items.get(position);
                daftarTamu.listAdapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarTamu.layout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 13));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 13));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 14: {
                int position = viewHolderKtx.c();
                DaftarTeamFutsal daftarTeamFutsal = (DaftarTeamFutsal) activity;
                final TeamFutsalItem folderItem = (TeamFutsalItem) daftarTeamFutsal.adapter.items.get(position);
                daftarTeamFutsal.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarTeamFutsal.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 14));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 14));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 15: {
                int position = viewHolderKtx.c();
                DaftarTeamSepakBola daftarTeamSepakBola = (DaftarTeamSepakBola) activity;
                final TeamSepakBolaItem arrayList = (TeamSepakBolaItem) daftarTeamSepakBola.adapter.items.get(position);
                daftarTeamSepakBola.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarTeamSepakBola.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 15));
                snackbar.addCallback(new ItemSelectionCallback(this, arrayList, 15));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 16: {
                int position = viewHolderKtx.c();
                DaftarTeamVoli daftarTeamVoli = (DaftarTeamVoli) activity;
                final TourItem arrayList = (TourItem) daftarTeamVoli.adapter.items.get(position);
                daftarTeamVoli.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarTeamVoli.layout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 16));
                snackbar.addCallback(new ItemSelectionCallback(this, arrayList, 16));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 17: {
                int position = viewHolderKtx.c();
                DaftarCicilan daftarCicilan = (DaftarCicilan) activity;
                final CicilanItem o = (CicilanItem) daftarCicilan.adapter.items.get(position);
                daftarCicilan.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarCicilan.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 17));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 17));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 18: {
                int position = viewHolderKtx.c();
                final DaftarHarga daftarHarga = (DaftarHarga) activity;
                ExportRecord folderItem = (ExportRecord) daftarHarga.noteAdapter.items.get(position);
                daftarHarga.noteAdapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarHarga.layout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 18));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 18));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 19: {
                int position = viewHolderKtx.c();
                DaftarHutang daftarHutang = (DaftarHutang) activity;
                final HutangItem o = (HutangItem) daftarHutang.adapter.items.get(position);
                daftarHutang.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarHutang.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 19));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 19));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 20: {
                int position = viewHolderKtx.c();
                final DaftarIuran2 daftarIuran2 = (DaftarIuran2) activity;
                IuranItem iuranItem = (IuranItem) daftarIuran2.adapter.items.get(position);
                daftarIuran2.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarIuran2.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, iuranItem, position, 20));
                snackbar.addCallback(new ItemSelectionCallback(this, iuranItem, 20));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 21: {
                int position = viewHolderKtx.c();
                DaftarLainnya2 daftarLainnya2 = (DaftarLainnya2) activity;
                final LainnyaItem arrayList = (LainnyaItem) daftarLainnya2.adapter.items.get(position);
                daftarLainnya2.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarLainnya2.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 21));
                snackbar.addCallback(new ItemSelectionCallback(this, arrayList, 21));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 22: {
                int position = viewHolderKtx.c();
                final DaftarLembur daftarLembur = (DaftarLembur) activity;
                LemburItem folderItem = (LemburItem) daftarLembur.adapter.items.get(position);
                daftarLembur.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarLembur.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 22));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 22));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 23: {
                int position = viewHolderKtx.c();
                DaftarObat2 daftarObat2 = (DaftarObat2) activity;
                final ObatItem o = (ObatItem) daftarObat2.adapter.items.get(position);
                daftarObat2.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarObat2.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 23));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 23));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 24: {
                int position = viewHolderKtx.c();
                final DaftarPekerjaan daftarPekerjaan = (DaftarPekerjaan) activity;
                RestoreRecord folderItem = (RestoreRecord) daftarPekerjaan.adapter.items.get(position);
                daftarPekerjaan.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarPekerjaan.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 24));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 24));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 25: {
                int position = viewHolderKtx.c();
                DaftarSkuad2 daftarSkuad2 = (DaftarSkuad2) activity;
                final SkuadItem arrayList = (SkuadItem) daftarSkuad2.adapter.items.get(position);
                daftarSkuad2.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarSkuad2.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, arrayList, position, 25));
                snackbar.addCallback(new ItemSelectionCallback(this, arrayList, 25));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 26: {
                int position = viewHolderKtx.c();
                final DaftarSuratJalan2 daftarSuratJalan2 = (DaftarSuratJalan2) activity;
                SuratJalanItem folderItem = (SuratJalanItem) daftarSuratJalan2.adapter.items.get(position);
                daftarSuratJalan2.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarSuratJalan2.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 26));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 26));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 27: {
                int position = viewHolderKtx.c();
                final DaftarSusunanAcara2 daftarSusunanAcara2 = (DaftarSusunanAcara2) activity;
                SusunanAcaraItem folderItem = (SusunanAcaraItem) daftarSusunanAcara2.adapter.items.get(position);
                daftarSusunanAcara2.adapter.removeItem(viewHolderKtx.c());
                final ItemSelection snackbar = ItemSelection.make(daftarSusunanAcara2.relativeLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, folderItem, position, 27));
                snackbar.addCallback(new ItemSelectionCallback(this, folderItem, 27));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            case 28: {
                int position = viewHolderKtx.c();
                DaftarTagihan2 daftarTagihan2 = (DaftarTagihan2) activity;
                final TagihanItem tagihanItem = (TagihanItem) daftarTagihan2.adapter.items.get(position);
                daftarTagihan2.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarTagihan2.rootLayout, "Item dihapus", -1);
                snackbar.setAction("Batal", new UndoClickListener(this, tagihanItem, position, 28));
                snackbar.addCallback(new ItemSelectionCallback(this, tagihanItem, 28));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
            // Catches every tag not matched above, not only 29. Any such tag is treated as the
            // receipt list, and the activity must then be a DaftarTandaTerima2 or the cast throws.
            default: {
                int position = viewHolderKtx.c();
                DaftarTandaTerima2 daftarTandaTerima2 = (DaftarTandaTerima2) activity;
                final StringQuad o = (StringQuad) daftarTandaTerima2.adapter.items.get(position);
                daftarTandaTerima2.adapter.removeItem(viewHolderKtx.c());
                ItemSelection snackbar = ItemSelection.make(daftarTandaTerima2.relativeLayout, "Item dihapus", -1);
                // The listeners always get 29 from this branch, whatever the instance's actual tag
                // is.
                snackbar.setAction("Batal", new UndoClickListener(this, o, position, 29));
                snackbar.addCallback(new ItemSelectionCallback(this, o, 29));
                snackbar.setActionTextColor(-256);
                snackbar.show();
                return;
            }
        }
    }

    /**
     * Both fields are set once here and are final. The caller is responsible for pairing the
     * activity with the tag whose branch expects that activity's class.
     */
    public SwipeDeleteCallback(BaseActivity activity, int tag) {
        super();
        this.tag = tag;
        this.activity = activity;
    }
}
