package app.undo;

import selection.ItemAction;
import selection.ItemSelection;

import androidx.recyclerview.widget.x_2;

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

import jogetbalondata.DaftarEntry;
import egrangdata.BalapEgrangItemId;
import app.notes.model.NoteRecord;
import kelerengsendokdata.KelerengSendokItemId;
import karungdata.BalapKarungItemId;
import tatariasdata.TataRiasItemId;
import alamatdata.AddressItem;
import koinjerukdata.KoinJerukItemId;
import benangjarumdata.BenangJarumItemId;
import namadata.NamaItemId;
import bangunandata.BangunanItemId;
import kointepungdata.KoinTepungItemId;
import lombadata.LombaItemId;
import donasidata.DonasiItemId;
import bengkeldata.BengkelItemId;
import makankerupukdata.MakanKerupukItemId;
import gebukbantaldata.CyriRexItemId;
import dosendata.DosenItemId;
import kebersihandata.KebersihanItemId;
import app.model.NoteData;
import app.model2.ListItem;
import peralatandata.PeralatanItem;
import pukulkendidata.PukulKendiItemId;
import sepedaairdata.SepedaAirItemId;
import app.model.opentrip.OpenTripItem;

/**
 * Handler for one swiped item. Kind, fixed at construction, picks which list screen the item
 * belongs to (0 to 28, plus default), and data must be that list's item type.
 */
public final class DaftarItemDispatcher extends ItemAction {
    /**
     * Not checked here. Every branch reads its id field, so a null item fails with
     * NullPointerException and a wrongly typed one with ClassCastException, both only when
     * dispatching.
     */
    public final Object data;
    /**
     * Must be a SwipeDeleteCallback whose host is the activity matching kind; every branch casts
     * it twice.
     */
    public final x_2 owner;
    public final int kind;

    public DaftarItemDispatcher(x_2 owner, Object obj, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.data = obj;
    }

    /**
     * Action 1 does nothing for every kind. Any other value, including 0 and negatives, acts on
     * the item's id.
     */
    public final void dispatchSelection(int action) {
        int id = this.kind;
        Object item = data;
        x_2 owner = this.owner;
        // Kinds 0 to 16 build a c_2 whose second argument is kind + 13, so kind 0 gives 13 and
        // kind 16 gives 29. Kinds 17 to 28 and default build a RecordStore whose second argument
        // is kind − 17, so kind 17 gives 0, kind 28 gives 11 and default gives 12.
        switch (id) {
            case 0:
                if (action != 1) {
                    // Host must be DaftarAlamat2 and data an AddressItem, or the casts throw
                    // ClassCastException.
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarAlamat2) ((SwipeDeleteCallback) owner).host, 13);
                    // Calls q() on the new object before passing the id to f. Every c_2 branch
                    // keeps this shape, each with its own method.
                    launcher2.q();
                    launcher2.f(((AddressItem) item).id);
                    return;
                } else {
                    return;
                }
            case 1:
                if (action != 1) {
                    // Kind 1 gives argument 14.
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarBangunan) ((SwipeDeleteCallback) owner).host, 14);
                    launcher2.r();
                    launcher2.f(((BangunanItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 2:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarBengkel) ((SwipeDeleteCallback) owner).host, 15);
                    launcher2.z();
                    launcher2.f(((BengkelItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 3:
                if (action != 1) {
                    // Kind 3 gives argument 16.
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarDapur) ((SwipeDeleteCallback) owner).host, 16);
                    launcher2.A();
                    // dapurdata.QuadText shares its simple name with pakubotoldata.QuadText in
                    // kind 20. The package must stay written out to pick the right class.
                    launcher2.f(((dapurdata.QuadText) item).id);
                    return;
                } else {
                    return;
                }
            case 4:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarKebersihan) ((SwipeDeleteCallback) owner).host, 17);
                    launcher2.B();
                    launcher2.f(((KebersihanItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 5:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarPeralatan) ((SwipeDeleteCallback) owner).host, 18);
                    launcher2.C();
                    launcher2.f(((PeralatanItem) item).id);
                    return;
                } else {
                    return;
                }
            case 6:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarRumahTangga) ((SwipeDeleteCallback) owner).host, 19);
                    launcher2.D();
                    // rumahtanggadata.TextRecord shares its simple name with
                    // jogettiktokdata.TextRecord in kind 14, so both stay fully qualified.
                    launcher2.f(((rumahtanggadata.TextRecord) item).id);
                    return;
                } else {
                    return;
                }
            case 7:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarBalapEgrang) ((SwipeDeleteCallback) owner).host, 20);
                    launcher2.E();
                    launcher2.f(((BalapEgrangItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 8:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarBalapKarung) ((SwipeDeleteCallback) owner).host, 21);
                    launcher2.F();
                    launcher2.f(((BalapKarungItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 9:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarBenangJarum) ((SwipeDeleteCallback) owner).host, 22);
                    launcher2.G();
                    launcher2.f(((BenangJarumItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 10:
                if (action != 1) {
                    // Kind 10 gives argument 23.
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarLomba) ((SwipeDeleteCallback) owner).host, 23);
                    launcher2.s();
                    launcher2.f(((LombaItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 11:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarCyriRex) ((SwipeDeleteCallback) owner).host, 24);
                    launcher2.t();
                    launcher2.f(((CyriRexItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 12:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarHiasMasker) ((SwipeDeleteCallback) owner).host, 25);
                    launcher2.u();
                    // The item type here is app.model.tarif.TarifItem, written out in full, unlike
                    // the imported types in neighbouring cases.
                    launcher2.f(((app.model.tarif.TarifItem) item).id);
                    return;
                } else {
                    return;
                }
            case 13:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarJalanBambu) ((SwipeDeleteCallback) owner).host, 26);
                    launcher2.v();
                    // Kind 13 takes ListItem from app.model2.
                    launcher2.f(((ListItem) item).id);
                    return;
                } else {
                    return;
                }
            case 14:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarJogetTiktok) ((SwipeDeleteCallback) owner).host, 27);
                    launcher2.w();
                    // Kind 14 gives argument 27; see kind 6 for the matching TextRecord name.
                    launcher2.f(((jogettiktokdata.TextRecord) item).id);
                    return;
                } else {
                    return;
                }
            case 15:
                if (action != 1) {
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarJogetBalon) ((SwipeDeleteCallback) owner).host, 28);
                    launcher2.x();
                    launcher2.f(((DaftarEntry) item).id);
                    return;
                } else {
                    return;
                }
            case 16:
                if (action != 1) {
                    // Last c_2 branch: kind 16 gives argument 29.
                    androidx.activity.result.c_2 launcher2 = new androidx.activity.result.c_2((DaftarKelerengSendok) ((SwipeDeleteCallback) owner).host, 29);
                    launcher2.y();
                    launcher2.f(((KelerengSendokItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 17:
                if (action != 1) {
                    // From here on a RecordStore is used instead of c_2. It opens this list's own
                    // store, then deletes by id. Kind 17 gives argument 0.
                    RecordStore store = new RecordStore((DaftarKoinJeruk) ((SwipeDeleteCallback) owner).host, 0);
                    store.openKoinJeruk();
                    store.deleteRecord(((KoinJerukItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 18:
                if (action != 1) {
                    // Kind 18 gives argument 1.
                    RecordStore store = new RecordStore((DaftarKoinTepung) ((SwipeDeleteCallback) owner).host, 1);
                    store.openKoinTepung();
                    store.deleteRecord(((KoinTepungItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 19:
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarMakanKerupuk) ((SwipeDeleteCallback) owner).host, 2);
                    store.openMakanKerupuk();
                    store.deleteRecord(((MakanKerupukItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 20:
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarPakuBotol) ((SwipeDeleteCallback) owner).host, 3);
                    store.openPakuBotol();
                    // pakubotoldata.QuadText, not the dapurdata class of the same name used in
                    // kind 3.
                    store.deleteRecord(((pakubotoldata.QuadText) item).id);
                    return;
                } else {
                    return;
                }
            case 21:
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarTorsaNo) ((SwipeDeleteCallback) owner).host, 4);
                    store.openTorsaNo();
                    // Kind 21 takes NoteData and kind 24 takes NoteRecord; the two are distinct
                    // types.
                    store.deleteRecord(((NoteData) item).id);
                    return;
                } else {
                    return;
                }
            case 22:
                if (action != 1) {
                    // Kind 22 gives argument 5.
                    RecordStore store = new RecordStore((DaftarPukulKendi) ((SwipeDeleteCallback) owner).host, 5);
                    store.openPukulKendi();
                    store.deleteRecord(((PukulKendiItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 23:
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarSepedaAir) ((SwipeDeleteCallback) owner).host, 6);
                    store.openSepedaAir();
                    store.deleteRecord(((SepedaAirItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 24:
                if (action != 1) {
                    // Kind 24 gives argument 7.
                    RecordStore store = new RecordStore((DaftarTarikTambang) ((SwipeDeleteCallback) owner).host, 7);
                    store.openTarikTambang();
                    store.deleteRecord(((NoteRecord) item).id);
                    return;
                } else {
                    return;
                }
            case 25:
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarTataRias) ((SwipeDeleteCallback) owner).host, 8);
                    store.openTataRias();
                    store.deleteRecord(((TataRiasItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 26:
                if (action != 1) {
                    // Kind 26 gives argument 9.
                    RecordStore store = new RecordStore((NortaLia) ((SwipeDeleteCallback) owner).host, 9);
                    store.openNama();
                    store.deleteRecord(((NamaItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 27:
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarDonasi) ((SwipeDeleteCallback) owner).host, 10);
                    store.openDonasi();
                    store.deleteRecord(((DonasiItemId) item).id);
                    return;
                } else {
                    return;
                }
            case 28:
                if (action != 1) {
                    // Kind 28 gives argument 11, the last explicit case.
                    RecordStore store = new RecordStore((DaftarDosen) ((SwipeDeleteCallback) owner).host, 11);
                    store.openDosen();
                    store.deleteRecord(((DosenItemId) item).id);
                    return;
                } else {
                    return;
                }
            default:
                // Covers kind 29 and any value outside 0 to 28, including negatives. All of them
                // treat the host as DaftarGaji and data as OpenTripItem, with store argument 12.
                if (action != 1) {
                    RecordStore store = new RecordStore((DaftarGaji) ((SwipeDeleteCallback) owner).host, 12);
                    store.openGaji();
                    store.deleteRecord(((OpenTripItem) item).id);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void bind(int action, Object item) {
        // Every case here is identical. A kind with no case of its own in dispatchSelection is
        // handled as the Gaji list, so a new list needs its own case there.
        switch (this.kind) {
            case 0:
                ItemSelection addressItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 1:
                ItemSelection bangunanItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 2:
                ItemSelection bengkelItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 3:
                ItemSelection dapurItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 4:
                ItemSelection kebersihanItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 5:
                ItemSelection peralatanItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 6:
                ItemSelection rumahTanggaItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 7:
                ItemSelection balapEgrangItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 8:
                ItemSelection balapKarungItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 9:
                ItemSelection benangJarumItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 10:
                ItemSelection lombaItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 11:
                ItemSelection cyriRexItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 12:
                ItemSelection hiasMaskerItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 13:
                ItemSelection jalanBambuItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 14:
                ItemSelection jogetTiktokItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 15:
                ItemSelection jogetBalonItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 16:
                ItemSelection kelerengSendokItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 17:
                ItemSelection koinJerukItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 18:
                ItemSelection koinTepungItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 19:
                ItemSelection makanKerupukItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 20:
                ItemSelection pakuBotolItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 21:
                ItemSelection torsaNoItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 22:
                ItemSelection pukulKendiItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 23:
                ItemSelection sepedaAirItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 24:
                ItemSelection tarikTambangItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 25:
                ItemSelection tataRiasItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 26:
                ItemSelection namaItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 27:
                ItemSelection donasiItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            case 28:
                ItemSelection dosenItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
            default:
                ItemSelection gajiItem = (ItemSelection) item;
                dispatchSelection(action);
                break;
        }
    }
}
