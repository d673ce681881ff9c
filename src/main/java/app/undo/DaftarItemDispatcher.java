/*
 * Performs the delayed delete of a swiped list row once its Snackbar is dismissed. onDismissed
 * passes the dismiss event to dispatchSelection for every kind, and dispatchSelection deletes the
 * row's id from the store of the list picked by kind. Event 1, Snackbar's DISMISS_EVENT_ACTION
 * sent after the action button is pressed, skips the delete and leaves the row stored. Any other
 * event, such as swipe (0) or timeout (2), deletes it. The owner must be a SwipeDeleteCallback
 * whose host matches the screen type that kind casts to.
 */
package app.undo;

import com.google.android.material.snackbar.Snackbar;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.db.ItemStore;
import app.model.NoteData;



import app.db2.RecordStore;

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
 * Handler for one swiped item. Kind, fixed at construction, picks which list screen the item
 * belongs to (0 to 28, plus default), and data is the swiped NoteData row.
 */
public final class DaftarItemDispatcher extends Snackbar.Callback {
    /**
     * Not checked here. Every branch reads its id field, so a null item fails with
     * NullPointerException, only when dispatching.
     */
    public final Object data;
    /**
     * Used only to reach its host field. Every delete path casts it to SwipeDeleteCallback, so
     * another subclass fails with ClassCastException once a delete is attempted.
     */
    public final ItemTouchHelper.SimpleCallback owner;
    /**
     * Read by both switches. Values 0 to 28 name a list, and anything else falls to the default
     * branch.
     */
    public final int kind;

    public DaftarItemDispatcher(ItemTouchHelper.SimpleCallback owner, Object obj, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.data = obj;
    }

    /**
     * Returns at once when action is 1; otherwise builds the store for kind, opens it and deletes
     * the row. The store is held only in a local variable for the length of the call.
     */
    public final void dispatchSelection(int action) {
        int id = this.kind;
        Object item = data;
        ItemTouchHelper.SimpleCallback owner = this.owner;
        // Kinds 0 to 16 build an ItemStore whose second argument is kind + 13, so kind 0 gives 13 and
        // kind 16 gives 29. Kinds 17 to 28 and default build a RecordStore whose second argument
        // is kind − 17, so kind 17 gives 0, kind 28 gives 11 and default gives 12.
        switch (id) {
            case 0:
                // Example: a timeout dismiss (action 2) on kind 0 reaches the delete below, while
                // an action-button dismiss (1) takes the else branch.
                if (action != 1) {
                    // Host must be DaftarAlamat2 and data a NoteData, or the casts throw
                    // ClassCastException.
                    ItemStore launcher2 = new ItemStore((DaftarAlamat2) ((SwipeDeleteCallback) owner).host, 13);
                    // Opens the list's store before passing the id to deleteRecord. Every ItemStore branch
                    // keeps this shape, each with its own method.
                    launcher2.openDb0();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    // Event 1 returns here with the row still in storage.
                    return;
                }
            case 1:
                if (action != 1) {
                    // Kind 1 expects a DaftarBangunan host; 1 + 13 = 14, opened through openDb1.
                    ItemStore launcher2 = new ItemStore((DaftarBangunan) ((SwipeDeleteCallback) owner).host, 14);
                    launcher2.openDb1();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 2:
                if (action != 1) {
                    // Kind 2 expects a DaftarBengkel host; 2 + 13 = 15, with openDb2.
                    ItemStore launcher2 = new ItemStore((DaftarBengkel) ((SwipeDeleteCallback) owner).host, 15);
                    launcher2.openDb2();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 3:
                if (action != 1) {
                    // Kind 3 expects a DaftarDapur host; 3 + 13 = 16, with openDb3.
                    ItemStore launcher2 = new ItemStore((DaftarDapur) ((SwipeDeleteCallback) owner).host, 16);
                    launcher2.openDb3();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 4:
                if (action != 1) {
                    // Kind 4 expects a DaftarKebersihan host; 4 + 13 = 17, with openDb4.
                    ItemStore launcher2 = new ItemStore((DaftarKebersihan) ((SwipeDeleteCallback) owner).host, 17);
                    launcher2.openDb4();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 5:
                if (action != 1) {
                    // Kind 5 expects a DaftarPeralatan host; 5 + 13 = 18, with openDb5.
                    ItemStore launcher2 = new ItemStore((DaftarPeralatan) ((SwipeDeleteCallback) owner).host, 18);
                    launcher2.openDb5();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 6:
                if (action != 1) {
                    // Kind 6 expects a DaftarRumahTangga host; 6 + 13 = 19, with openDb6.
                    ItemStore launcher2 = new ItemStore((DaftarRumahTangga) ((SwipeDeleteCallback) owner).host, 19);
                    launcher2.openDb6();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 7:
                if (action != 1) {
                    // Kind 7 expects a DaftarBalapEgrang host; 7 + 13 = 20, with openDb7.
                    ItemStore launcher2 = new ItemStore((DaftarBalapEgrang) ((SwipeDeleteCallback) owner).host, 20);
                    launcher2.openDb7();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 8:
                if (action != 1) {
                    // Kind 8 expects a DaftarBalapKarung host; 8 + 13 = 21, with openDb8.
                    ItemStore launcher2 = new ItemStore((DaftarBalapKarung) ((SwipeDeleteCallback) owner).host, 21);
                    launcher2.openDb8();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 9:
                if (action != 1) {
                    // Kind 9 expects a DaftarBenangJarum host; 9 + 13 = 22, with openDb9.
                    ItemStore launcher2 = new ItemStore((DaftarBenangJarum) ((SwipeDeleteCallback) owner).host, 22);
                    launcher2.openDb9();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 10:
                if (action != 1) {
                    // Kind 10 expects a DaftarLomba host; 10 + 13 = 23, with openDb10.
                    ItemStore launcher2 = new ItemStore((DaftarLomba) ((SwipeDeleteCallback) owner).host, 23);
                    launcher2.openDb10();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 11:
                if (action != 1) {
                    // Kind 11 expects a DaftarCyriRex host; 11 + 13 = 24, with openDb11.
                    ItemStore launcher2 = new ItemStore((DaftarCyriRex) ((SwipeDeleteCallback) owner).host, 24);
                    launcher2.openDb11();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 12:
                if (action != 1) {
                    // Kind 12 expects a DaftarHiasMasker host; 12 + 13 = 25, with openDb12.
                    ItemStore launcher2 = new ItemStore((DaftarHiasMasker) ((SwipeDeleteCallback) owner).host, 25);
                    launcher2.openDb12();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 13:
                if (action != 1) {
                    // Kind 13 expects a DaftarJalanBambu host; 13 + 13 = 26, with openDb13.
                    ItemStore launcher2 = new ItemStore((DaftarJalanBambu) ((SwipeDeleteCallback) owner).host, 26);
                    launcher2.openDb13();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 14:
                if (action != 1) {
                    // Kind 14 expects a DaftarJogetTiktok host; 14 + 13 = 27, with openDb14.
                    ItemStore launcher2 = new ItemStore((DaftarJogetTiktok) ((SwipeDeleteCallback) owner).host, 27);
                    launcher2.openDb14();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 15:
                if (action != 1) {
                    // Kind 15 expects a DaftarJogetBalon host; 15 + 13 = 28, with openDb15.
                    ItemStore launcher2 = new ItemStore((DaftarJogetBalon) ((SwipeDeleteCallback) owner).host, 28);
                    launcher2.openDb15();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 16:
                if (action != 1) {
                    // Last ItemStore branch: kind 16 gives argument 29.
                    ItemStore launcher2 = new ItemStore((DaftarKelerengSendok) ((SwipeDeleteCallback) owner).host, 29);
                    // The openDb numbering follows kind, so openDb16 ends the ItemStore run and
                    // RecordStore carries on from openDb17.
                    launcher2.openDb16();
                    launcher2.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 17:
                if (action != 1) {
                    // From here on a RecordStore is used instead of ItemStore. It opens this list's own
                    // store, then deletes by id. Kind 17 gives argument 0.
                    RecordStore store = new RecordStore((DaftarKoinJeruk) ((SwipeDeleteCallback) owner).host, 0);
                    // The open call still uses the kind number (17), while the constructor
                    // argument has restarted at 0.
                    store.openDb17();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 18:
                if (action != 1) {
                    // Kind 18 expects a DaftarKoinTepung host; 18 − 17 = 1, with openDb18.
                    RecordStore store = new RecordStore((DaftarKoinTepung) ((SwipeDeleteCallback) owner).host, 1);
                    store.openDb18();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 19:
                if (action != 1) {
                    // Kind 19 expects a DaftarMakanKerupuk host; 19 − 17 = 2, with openDb19.
                    RecordStore store = new RecordStore((DaftarMakanKerupuk) ((SwipeDeleteCallback) owner).host, 2);
                    store.openDb19();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 20:
                if (action != 1) {
                    // Kind 20 expects a DaftarPakuBotol host; 20 − 17 = 3, with openDb20.
                    RecordStore store = new RecordStore((DaftarPakuBotol) ((SwipeDeleteCallback) owner).host, 3);
                    store.openDb20();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 21:
                if (action != 1) {
                    // Kind 21 expects a DaftarTorsaNo host; 21 − 17 = 4, with openDb21.
                    RecordStore store = new RecordStore((DaftarTorsaNo) ((SwipeDeleteCallback) owner).host, 4);
                    store.openDb21();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 22:
                if (action != 1) {
                    // Kind 22 expects a DaftarPukulKendi host; 22 − 17 = 5, with openDb22.
                    RecordStore store = new RecordStore((DaftarPukulKendi) ((SwipeDeleteCallback) owner).host, 5);
                    store.openDb22();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 23:
                if (action != 1) {
                    // Kind 23 expects a DaftarSepedaAir host; 23 − 17 = 6, with openDb23.
                    RecordStore store = new RecordStore((DaftarSepedaAir) ((SwipeDeleteCallback) owner).host, 6);
                    store.openDb23();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 24:
                if (action != 1) {
                    // Kind 24 expects a DaftarTarikTambang host; 24 − 17 = 7, with openDb24.
                    RecordStore store = new RecordStore((DaftarTarikTambang) ((SwipeDeleteCallback) owner).host, 7);
                    store.openDb24();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 25:
                if (action != 1) {
                    // Kind 25 expects a DaftarTataRias host; 25 − 17 = 8, with openDb25.
                    RecordStore store = new RecordStore((DaftarTataRias) ((SwipeDeleteCallback) owner).host, 8);
                    store.openDb25();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 26:
                if (action != 1) {
                    // Kind 26: 26 − 17 = 9, opened through openDb26.
                    RecordStore store = new RecordStore((NortaLia) ((SwipeDeleteCallback) owner).host, 9);
                    store.openDb26();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 27:
                if (action != 1) {
                    // Kind 27 expects a DaftarDonasi host; 27 − 17 = 10, with openDb27.
                    RecordStore store = new RecordStore((DaftarDonasi) ((SwipeDeleteCallback) owner).host, 10);
                    store.openDb27();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 28:
                if (action != 1) {
                    // Kind 28 expects a DaftarDosen host; 28 − 17 = 11, with openDb28.
                    RecordStore store = new RecordStore((DaftarDosen) ((SwipeDeleteCallback) owner).host, 11);
                    store.openDb28();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            default:
                // Covers kind 29 and any value outside 0 to 28, including negatives. All of them
                // treat the host as DaftarGaji, with store argument 12.
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarGaji) ((SwipeDeleteCallback) owner).host, 12);
                    // openDb29 is used for every kind that lands here, so kind −1 or 40 opens the
                    // same store as kind 29.
                    store.openDb29();
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Called by Snackbar when it leaves the screen. The Snackbar is not passed on: every branch,
     * default included, forwards only action, and dispatchSelection switches on kind again, so
     * this switch does not change which store is used.
     */
    @Override
    public final void onDismissed(Snackbar item, int action) {
        switch (this.kind) {
            // Kind 0 with action 0 (swipe) deletes from the DaftarAlamat2 store; with action 1
            // nothing is deleted.
            case 0:
                Snackbar addressItem = item;
                dispatchSelection(action);
                break;
            case 1:
                Snackbar bangunanItem = item;
                dispatchSelection(action);
                break;
            case 2:
                Snackbar bengkelItem = item;
                dispatchSelection(action);
                break;
            case 3:
                Snackbar dapurItem = item;
                dispatchSelection(action);
                break;
            case 4:
                Snackbar kebersihanItem = item;
                dispatchSelection(action);
                break;
            case 5:
                Snackbar peralatanItem = item;
                dispatchSelection(action);
                break;
            case 6:
                Snackbar rumahTanggaItem = item;
                dispatchSelection(action);
                break;
            case 7:
                Snackbar balapEgrangItem = item;
                dispatchSelection(action);
                break;
            // As with every other kind, the event value alone decides whether the delete runs.
            case 8:
                Snackbar balapKarungItem = item;
                dispatchSelection(action);
                break;
            case 9:
                Snackbar benangJarumItem = item;
                dispatchSelection(action);
                break;
            case 10:
                Snackbar lombaItem = item;
                dispatchSelection(action);
                break;
            case 11:
                Snackbar cyriRexItem = item;
                dispatchSelection(action);
                break;
            case 12:
                Snackbar hiasMaskerItem = item;
                dispatchSelection(action);
                break;
            case 13:
                Snackbar jalanBambuItem = item;
                dispatchSelection(action);
                break;
            case 14:
                Snackbar jogetTiktokItem = item;
                dispatchSelection(action);
                break;
            case 15:
                Snackbar jogetBalonItem = item;
                dispatchSelection(action);
                break;
            case 16:
                Snackbar kelerengSendokItem = item;
                dispatchSelection(action);
                break;
            // From kind 17 on, the delete in dispatchSelection goes through RecordStore, but the
            // forwarding here is unchanged.
            case 17:
                Snackbar koinJerukItem = item;
                dispatchSelection(action);
                break;
            case 18:
                Snackbar koinTepungItem = item;
                dispatchSelection(action);
                break;
            case 19:
                Snackbar makanKerupukItem = item;
                dispatchSelection(action);
                break;
            case 20:
                Snackbar pakuBotolItem = item;
                dispatchSelection(action);
                break;
            case 21:
                Snackbar torsaNoItem = item;
                dispatchSelection(action);
                break;
            case 22:
                Snackbar pukulKendiItem = item;
                dispatchSelection(action);
                break;
            case 23:
                Snackbar sepedaAirItem = item;
                dispatchSelection(action);
                break;
            case 24:
                Snackbar tarikTambangItem = item;
                dispatchSelection(action);
                break;
            case 25:
                Snackbar tataRiasItem = item;
                dispatchSelection(action);
                break;
            case 26:
                Snackbar namaItem = item;
                dispatchSelection(action);
                break;
            case 27:
                Snackbar donasiItem = item;
                dispatchSelection(action);
                break;
            case 28:
                Snackbar dosenItem = item;
                dispatchSelection(action);
                break;
            // Out-of-range kinds land here and in dispatchSelection's default branch, and both
            // lead to the DaftarGaji store.
            default:
                Snackbar gajiItem = item;
                dispatchSelection(action);
                break;
        }
    }
}
