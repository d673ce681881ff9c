/*
 * Filters a search screen's list as the user types. On every text change it picks the current
 * activity's ItemAdapter by id and hands the adapter's filter the whole text. The host activity
 * must be the class paired with id in the switch; the cast is only checked at the first keystroke,
 * which throws ClassCastException on a mismatch. Ids 0, 1, 22 and anything above 26 make the
 * watcher do nothing. The other two TextWatcher methods are empty, so filtering happens exactly
 * once per change.
 */
package app.search;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.ItemAdapter;

import com.nortalia.android.alamat.CariDaftarAlamat2;
import com.nortalia.android.aneka_alat.alat_bangunan.CariDaftarBangunan;
import com.nortalia.android.aneka_alat.alat_bengkel.CariBengkel;
import com.nortalia.android.aneka_alat.dapur.CariDaftarDapur;
import com.nortalia.android.aneka_alat.kebersihan.CariDaftarKebersihan;
import com.nortalia.android.aneka_alat.peralatan.CariDaftarPeralatan;
import com.nortalia.android.aneka_alat.rumahtangga.CariDaftarRumahTangga;
import com.nortalia.android.aneka_lomba.balap_egrang.CariDaftarBalapEgrang;
import com.nortalia.android.aneka_lomba.balap_karung.CariDaftarBalapKarung;
import com.nortalia.android.aneka_lomba.benang_jarum.CariDaftarBenangJarum;
import com.nortalia.android.aneka_lomba.daftar_lomba.lomba.CariDaftarLomba;
import com.nortalia.android.aneka_lomba.gebuk_bantal.CariDaftarCyriRex;
import com.nortalia.android.aneka_lomba.hias_masker.CariDaftarHiasMasker;
import com.nortalia.android.aneka_lomba.jalan_bambu.CariDaftarJalanBambu;
import com.nortalia.android.aneka_lomba.joget_tiktok.CariDaftarJogetTiktok;
import com.nortalia.android.aneka_lomba.jogetbalon.CariDaftarJogetBalon;
import com.nortalia.android.aneka_lomba.kelereng_sendok.CariDaftarKelerengSendok;
import com.nortalia.android.aneka_lomba.koin_jeruk.CariDaftarKoinJeruk;
import com.nortalia.android.aneka_lomba.koin_tepung.CariDaftarKoinTepung;
import com.nortalia.android.aneka_lomba.makan_kerupuk.CariDaftarMakanKerupuk;
import com.nortalia.android.aneka_lomba.panjat_pinang.CariDaftarTorsaNo;
import com.nortalia.android.aneka_lomba.pukul_kendi.CariDaftarPukulKendi;
import com.nortalia.android.aneka_lomba.sepeda_air.CariDaftarSepedaAir;
import com.nortalia.android.aneka_lomba.tariktambang.CariDaftarTarikTambang;

/**
 * The search field watcher of the ItemAdapter search screens (R8 had merged it as
 * androidx.appcompat.widget.c3_2; app.search.ListSearchWatcher is its twin for the other lists,
 * with another id space). Each text change filters the screen's adapter; id names the screen.
 */
public final class ItemSearchWatcher implements TextWatcher {
    public final Activity activity;
    /**
     * Selects both the cast and the adapter, so it must match the screen that creates the watcher.
     */
    public final int id;

    /**
     * Only stores its arguments; the cast happens later, on each text change.
     */
    public ItemSearchWatcher(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ItemAdapter adapter;
        switch (id) {
            case 2: adapter = ((CariDaftarAlamat2) activity).adapter; break;
            case 3: adapter = ((CariDaftarBangunan) activity).adapter; break;
            case 4: adapter = ((CariBengkel) activity).adapter; break;
            case 5: adapter = ((CariDaftarDapur) activity).adapter; break;
            case 6: adapter = ((CariDaftarKebersihan) activity).adapter; break;
            case 7: adapter = ((CariDaftarPeralatan) activity).adapter; break;
            case 8: adapter = ((CariDaftarRumahTangga) activity).adapter; break;
            case 9: adapter = ((CariDaftarBalapEgrang) activity).adapter; break;
            case 10: adapter = ((CariDaftarBalapKarung) activity).adapter; break;
            case 11: adapter = ((CariDaftarBenangJarum) activity).adapter; break;
            case 12: adapter = ((CariDaftarLomba) activity).adapter; break;
            case 13: adapter = ((CariDaftarCyriRex) activity).adapter; break;
            case 14: adapter = ((CariDaftarHiasMasker) activity).adapter; break;
            case 15: adapter = ((CariDaftarJalanBambu) activity).adapter; break;
            case 16: adapter = ((CariDaftarJogetTiktok) activity).adapter; break;
            case 17: adapter = ((CariDaftarJogetBalon) activity).adapter; break;
            case 18: adapter = ((CariDaftarKelerengSendok) activity).adapter; break;
            case 19: adapter = ((CariDaftarKoinJeruk) activity).adapter; break;
            case 20: adapter = ((CariDaftarKoinTepung) activity).adapter; break;
            case 21: adapter = ((CariDaftarMakanKerupuk) activity).adapter; break;
            // There is no case for 22, so a watcher built with it returns without filtering, like
            // any other id not listed.
            case 23: adapter = ((CariDaftarTorsaNo) activity).adapter; break;
            case 24: adapter = ((CariDaftarPukulKendi) activity).adapter; break;
            case 25: adapter = ((CariDaftarSepedaAir) activity).adapter; break;
            case 26: adapter = ((CariDaftarTarikTambang) activity).adapter; break;
            // An unknown id is ignored rather than failing, and the list then never narrows.
            default: return;
        }
        // Each keystroke issues a new request with the full text; clearing the field passes an
        // empty string, which the filter gets like any other query.
        adapter.getFilter().filter(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
