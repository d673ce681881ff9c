/*
 * Deletes a swiped record once its snackbar has closed. onDismissed passes the dismiss event to
 * dispatch. dispatch uses kind to pick one list screen, which it reads from the
 * SwipeDeleteCallback's activity. It wraps that screen in a RecordStore or a DataHelper, calls the
 * matching open method and deletes the record keyed by a value read from item. Kinds 0 to 16 use
 * RecordStore, 17 to 28 use DataHelper, and every other value goes to the last DataHelper branch.
 * No state is kept between calls, and each dispatch builds a new store object.
 */
package app.swipe;

import com.google.android.material.snackbar.Snackbar;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.data.DataHelper;
import app.db2.RecordStore;
import app.barcode.model.BarcodeRecord;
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

/** Deletes the swiped item from its list's store unless the chosen option is 1. */
public final class DaftarActionDispatcher extends Snackbar.Callback {
    /**
     * The swiped entry. Its runtime type must match the cast in the branch that kind selects. Most
     * kinds expect NoteData. The exceptions are PriririaItem (8), BackupRecord (10), BarcodeRecord
     * (11), TourItem (16), ExportRecord (18), RestoreRecord (24) and StringQuad (default). Any
     * other type throws ClassCastException when the delete runs, not at construction.
     */
    public final Object item;
    /**
     * Must be a SwipeDeleteCallback at runtime, since every branch casts it to reach its activity.
     * That activity must also be the exact screen class named in the chosen branch, or the second
     * cast throws.
     */
    public final ItemTouchHelper.SimpleCallback adapter;
    /**
     * Branch selector: 0 to 28 each have their own case, and any other value, negatives included,
     * takes the default branch.
     */
    public final int kind;

    public DaftarActionDispatcher(ItemTouchHelper.SimpleCallback adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Snackbar calls this after the bar has left the screen, with which set to the dismiss event.
     * The delete therefore happens here and not at swipe time, so the record stays in storage for
     * as long as the bar is shown.
     */
    @Override
    public final void onDismissed(Snackbar snackbar, int which) {
        dispatch(which);
    }

    /**
     * In Material's Snackbar, event 1 is DISMISS_EVENT_ACTION, a press on the bar's action button,
     * and it is the only event that keeps the record. Swipe (0), timeout (2), manual dismiss (3)
     * and replacement by another snackbar (4) all delete. Every branch builds the store around the
     * screen, calls its open method and then deletes, in that order; keep the open before the
     * delete when adding a kind.
     */
    public final void dispatch(int which) {
        switch (kind) {
            // In the RecordStore branches the second constructor argument is kind + 13. For
            // example, kind 0 passes DaftarGuru with 13, kind 5 passes DaftarPekerja with 18 and
            // calls openAltDb5, and kind 16 passes 29.
            case 0:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarGuru) ((SwipeDeleteCallback) adapter).activity, 13);
                    store.openAltDb0();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 1:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarKaryawan) ((SwipeDeleteCallback) adapter).activity, 14);
                    store.openAltDb1();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 2:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarKelompok) ((SwipeDeleteCallback) adapter).activity, 15);
                    store.openAltDb2();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 3:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarMahasiswa) ((SwipeDeleteCallback) adapter).activity, 16);
                    store.openAltDb3();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 4:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarMurid) ((SwipeDeleteCallback) adapter).activity, 17);
                    store.openAltDb4();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 5:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPekerja) ((SwipeDeleteCallback) adapter).activity, 18);
                    store.openAltDb5();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 6:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPelanggan) ((SwipeDeleteCallback) adapter).activity, 19);
                    store.openAltDb6();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 7:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPembina) ((SwipeDeleteCallback) adapter).activity, 20);
                    store.openAltDb7();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 8:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPririria) ((SwipeDeleteCallback) adapter).activity, 21);
                    store.openAltDb8();
                    // Kind 8 takes the key from a PriririaItem instead of NoteData.
                    store.deleteRecord(((PriririaItem) item).id);
                }
                break;
            case 9:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPengajar) ((SwipeDeleteCallback) adapter).activity, 22);
                    store.openAltDb9();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 10:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPersonel) ((SwipeDeleteCallback) adapter).activity, 23);
                    store.openAltDb10();
                    // The key here is the first component of a BackupRecord, not an id field.
                    store.deleteRecord(((BackupRecord) item).first);
                }
                break;
            case 11:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPeserta) ((SwipeDeleteCallback) adapter).activity, 24);
                    store.openAltDb11();
                    // BarcodeRecord entries are keyed by their name.
                    store.deleteRecord(((BarcodeRecord) item).name);
                }
                break;
            case 12:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarPiket) ((SwipeDeleteCallback) adapter).activity, 25);
                    store.openAltDb12();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 13:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarTamu) ((SwipeDeleteCallback) adapter).activity, 26);
                    store.openAltDb13();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 14:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarTeamFutsal) ((SwipeDeleteCallback) adapter).activity, 27);
                    store.openAltDb14();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 15:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarTeamSepakBola) ((SwipeDeleteCallback) adapter).activity, 28);
                    store.openAltDb15();
                    store.deleteRecord(((NoteData) item).id);
                }
                break;
            case 16:
                if (which != 1) {
                    RecordStore store = new RecordStore((DaftarTeamVoli) ((SwipeDeleteCallback) adapter).activity, 29);
                    store.openAltDb16();
                    // Kind 16 reads the id from a TourItem.
                    store.deleteRecord(((TourItem) item).id);
                }
                break;
            // From here on the store is a DataHelper, whose second argument is kind - 17: kind 17
            // passes 0, kind 20 passes 3 and kind 28 passes 11. The open method is written out per
            // branch rather than computed from kind, so kind 19 calls openV21.
            case 17:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarCicilan) ((SwipeDeleteCallback) adapter).activity, 0);
                    helper.openV17();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 18:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarHarga) ((SwipeDeleteCallback) adapter).activity, 1);
                    helper.openV18();
                    // The key is the first component of an ExportRecord.
                    helper.deleteById(((ExportRecord) item).first);
                }
                break;
            case 19:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarHutang) ((SwipeDeleteCallback) adapter).activity, 2);
                    helper.openV21();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 20:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarIuran2) ((SwipeDeleteCallback) adapter).activity, 3);
                    helper.openV22();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 21:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarLainnya2) ((SwipeDeleteCallback) adapter).activity, 4);
                    helper.openV23();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 22:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarLembur) ((SwipeDeleteCallback) adapter).activity, 5);
                    helper.openV24();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 23:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarObat2) ((SwipeDeleteCallback) adapter).activity, 6);
                    helper.openV25();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 24:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarPekerjaan) ((SwipeDeleteCallback) adapter).activity, 7);
                    helper.openV26();
                    // The key is the first component of a RestoreRecord.
                    helper.deleteById(((RestoreRecord) item).first);
                }
                break;
            case 25:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarSkuad2) ((SwipeDeleteCallback) adapter).activity, 8);
                    helper.openV27();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 26:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarSuratJalan2) ((SwipeDeleteCallback) adapter).activity, 9);
                    helper.openV28();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 27:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarSusunanAcara2) ((SwipeDeleteCallback) adapter).activity, 10);
                    helper.openV29();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            case 28:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarTagihan2) ((SwipeDeleteCallback) adapter).activity, 11);
                    helper.openLegacy0();
                    helper.deleteById(((NoteData) item).id);
                }
                break;
            // Reached by kind 29 and by every value outside 0 to 28. Any such kind casts the
            // activity to DaftarTandaTerima2 and item to StringQuad, and passes 12 to DataHelper.
            default:
                if (which != 1) {
                    DataHelper helper = new DataHelper((DaftarTandaTerima2) ((SwipeDeleteCallback) adapter).activity, 12);
                    helper.openLegacy1();
                    helper.deleteById(((StringQuad) item).first);
                }
                break;
        }
    }
}
