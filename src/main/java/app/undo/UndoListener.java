/*
 * Restores a row removed by a swipe on the screens whose list uses ItemAdapter. The removed
 * object, its former position and the screen tag are fixed when the undo button is built. On
 * click, adapterOf maps the tag to the host screen's adapter, the object goes back into that
 * adapter's items list at its old position, and a single-row insert notification follows. Every
 * screen here names the field adapter, so the cases differ only in the cast.
 */
package app.undo;

import android.view.View;

import app.adapter.ItemAdapter;
import app.menu.BaseActivity;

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
 * The "Batal" action of the swipe-delete snackbar: puts the swiped row back where it was. The kind
 * is SwipeDeleteCallback's (0 to 29, default = 29) and names the host screen whose adapter holds
 * the row; the store is untouched, since DaftarItemDispatcher deletes nothing after an undo.
 */
public final class UndoListener implements View.OnClickListener {
    /**
     * Its host field is read at click time, so adapterOf receives the activity as a BaseActivity
     * as it is then.
     */
    public final SwipeDeleteCallback owner;
    public final Object item;
    /**
     * Former position of the row; it must still lie between 0 and the list's size when the click
     * comes, since add inserts before the element now at that index.
     */
    public final int index;
    /**
     * Selects the cast in adapterOf and must agree with the host's real class.
     */
    public final int kind;

    public UndoListener(SwipeDeleteCallback owner, Object item, int index, int kind) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = adapterOf(owner.host, kind);
        // Inserting before notifying keeps the list and the RecyclerView in step. Example: of five
        // rows the last, at index 4, is swiped, leaving four; add(4, item) appends it again and
        // notifyItemInserted(4) draws just that row.
        adapter.items.add(index, item);
        adapter.notifyItemInserted(index);
    }

    /**
     * Casts host to the screen class the tag names and returns its adapter field. A tag that
     * disagrees with the host's class throws ClassCastException. 29 and every value outside 0 to
     * 28, negative ones included, resolve to DaftarGaji. Adding a screen means a new case here and
     * the matching tag where the swipe is set up.
     */
    static ItemAdapter adapterOf(BaseActivity host, int kind) {
        switch (kind) {
            case 0: return ((DaftarAlamat2) host).adapter;
            case 1: return ((DaftarBangunan) host).adapter;
            case 2: return ((DaftarBengkel) host).adapter;
            case 3: return ((DaftarDapur) host).adapter;
            case 4: return ((DaftarKebersihan) host).adapter;
            case 5: return ((DaftarPeralatan) host).adapter;
            case 6: return ((DaftarRumahTangga) host).adapter;
            case 7: return ((DaftarBalapEgrang) host).adapter;
            case 8: return ((DaftarBalapKarung) host).adapter;
            case 9: return ((DaftarBenangJarum) host).adapter;
            case 10: return ((DaftarLomba) host).adapter;
            case 11: return ((DaftarCyriRex) host).adapter;
            case 12: return ((DaftarHiasMasker) host).adapter;
            case 13: return ((DaftarJalanBambu) host).adapter;
            case 14: return ((DaftarJogetTiktok) host).adapter;
            case 15: return ((DaftarJogetBalon) host).adapter;
            case 16: return ((DaftarKelerengSendok) host).adapter;
            case 17: return ((DaftarKoinJeruk) host).adapter;
            case 18: return ((DaftarKoinTepung) host).adapter;
            case 19: return ((DaftarMakanKerupuk) host).adapter;
            case 20: return ((DaftarPakuBotol) host).adapter;
            case 21: return ((DaftarTorsaNo) host).adapter;
            case 22: return ((DaftarPukulKendi) host).adapter;
            case 23: return ((DaftarSepedaAir) host).adapter;
            case 24: return ((DaftarTarikTambang) host).adapter;
            case 25: return ((DaftarTataRias) host).adapter;
            case 26: return ((NortaLia) host).adapter;
            case 27: return ((DaftarDonasi) host).adapter;
            case 28: return ((DaftarDosen) host).adapter;
            default: return ((DaftarGaji) host).adapter;
        }
    }
}
