/*
 * Runs after an interstitial ad is dismissed. It casts the stored activity to the class picked by
 * index, sets that class's interstitialAd field to null, then starts an intent with
 * FLAG_ACTIVITY_CLEAR_TOP from that activity. Indexes 0 to 3 go to MenuHome; 4 to 28 and the
 * default go to MyFileActivity. The numbering matches ListenerBinder, which fills the same field
 * after a load, so between them the field is set on load and emptied on dismissal.
 */
package app.menu;

import android.content.Intent;

import com.nortalia.android.MenuHome;
import com.nortalia.android.MyFileActivity;
import com.nortalia.android.PembuatBarcode;
import com.nortalia.android.a0backup.MainActivityApp;
import com.nortalia.android.a1arisanNew.ArisanHome;
import com.nortalia.android.a3belanja.BelanjaHomeActivity;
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
import com.google.android.gms.ads.FullScreenContentCallback;

// Clears the activity's ad field and navigates back; index selects the activity
public final class HomeNavigator extends FullScreenContentCallback {
    /**
     * Fixed at construction. Only 0 to 28 have their own case; any other value, negative or 29 and
     * up, takes the DaftarTataRias branch. Example: index 4 casts target to DaftarAlamat2 and
     * opens MyFileActivity, and index 99 casts it to DaftarTataRias.
     */
    public final int index;
    /**
     * Must be an instance of the class index names. Each branch downcasts it, and a mismatch
     * throws ClassCastException when onAdDismissedFullScreenContent runs, before anything is cleared.
     */
    public final BaseActivity target;

    /**
     * Stores both values unchecked; a null target passes the cast and throws NullPointerException
     * at the first field write, when the dismissal callback runs.
     */
    public HomeNavigator(BaseActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Only dismissal is overridden; the other FullScreenContentCallback events are inherited as
     * is, so they neither clear the field nor navigate.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Each branch does three steps in the same order: clear the ad field, build the intent
        // with target as the Context, start it from target. Because the clear comes first, the
        // dismissed ad is no longer held even if startActivity throws. A new ad reaches the field
        // again through ListenerBinder.setListener.
        switch (index) {
            // Index 0 and the next three are the only cases whose destination is MenuHome.
            case 0:
                ((PembuatBarcode) target).interstitialAd = null;
                Intent intent = new Intent((PembuatBarcode) target, MenuHome.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MenuHome is already in the task, every activity
                // above it, target included, is finished; if it is not, a new MenuHome starts
                // above target, which stays in the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((PembuatBarcode) target).startActivity(intent);
                break;
            // Index 1: a MainActivityApp target, sent to the same destination as index 0.
            case 1:
                ((MainActivityApp) target).interstitialAd = null;
                // Each case names its intent differently because all cases of a switch share one
                // block scope, where a second variable called intent would not compile.
                Intent intent1 = new Intent((MainActivityApp) target, MenuHome.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((MainActivityApp) target).startActivity(intent1);
                break;
            // Index 2: an ArisanHome target.
            case 2:
                ((ArisanHome) target).interstitialAd = null;
                Intent intent2 = new Intent((ArisanHome) target, MenuHome.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((ArisanHome) target).startActivity(intent2);
                break;
            // Index 3 is the last MenuHome case; its target is a BelanjaHomeActivity.
            case 3:
                ((BelanjaHomeActivity) target).interstitialAd = null;
                Intent intent3 = new Intent((BelanjaHomeActivity) target, MenuHome.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((BelanjaHomeActivity) target).startActivity(intent3);
                break;
            // From index 4 onward, default included, the destination is MyFileActivity instead of
            // MenuHome.
            case 4:
                ((DaftarAlamat2) target).interstitialAd = null;
                Intent intent4 = new Intent((DaftarAlamat2) target, MyFileActivity.class);
                // The same flag applies here: if a MyFileActivity is already in the task, it is
                // reached by finishing target and anything else above it.
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarAlamat2) target).startActivity(intent4);
                break;
            // Indexes 5 to 10 cover DaftarBangunan, DaftarBengkel, DaftarDapur, DaftarKebersihan,
            // DaftarPeralatan and DaftarRumahTangga, in that order.
            case 5:
                ((DaftarBangunan) target).interstitialAd = null;
                Intent intent5 = new Intent((DaftarBangunan) target, MyFileActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarBangunan) target).startActivity(intent5);
                break;
            case 6:
                ((DaftarBengkel) target).interstitialAd = null;
                Intent intent6 = new Intent((DaftarBengkel) target, MyFileActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarBengkel) target).startActivity(intent6);
                break;
            case 7:
                ((DaftarDapur) target).interstitialAd = null;
                Intent intent7 = new Intent((DaftarDapur) target, MyFileActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarDapur) target).startActivity(intent7);
                break;
            case 8:
                ((DaftarKebersihan) target).interstitialAd = null;
                Intent intent8 = new Intent((DaftarKebersihan) target, MyFileActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarKebersihan) target).startActivity(intent8);
                break;
            case 9:
                ((DaftarPeralatan) target).interstitialAd = null;
                Intent intent9 = new Intent((DaftarPeralatan) target, MyFileActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarPeralatan) target).startActivity(intent9);
                break;
            case 10:
                ((DaftarRumahTangga) target).interstitialAd = null;
                Intent intent10 = new Intent((DaftarRumahTangga) target, MyFileActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarRumahTangga) target).startActivity(intent10);
                break;
            // Index 11 starts a run of eighteen cases, up to 28, that differ only in the class
            // cast. Adding an activity means a new case here and the same number in
            // ListenerBinder's onAdFailedToLoad and setListener.
            case 11:
                ((DaftarBalapEgrang) target).interstitialAd = null;
                Intent intent11 = new Intent((DaftarBalapEgrang) target, MyFileActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarBalapEgrang) target).startActivity(intent11);
                break;
            case 12:
                ((DaftarBalapKarung) target).interstitialAd = null;
                Intent intent12 = new Intent((DaftarBalapKarung) target, MyFileActivity.class);
                intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarBalapKarung) target).startActivity(intent12);
                break;
            case 13:
                ((DaftarBenangJarum) target).interstitialAd = null;
                Intent intent13 = new Intent((DaftarBenangJarum) target, MyFileActivity.class);
                intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarBenangJarum) target).startActivity(intent13);
                break;
            case 14:
                ((DaftarLomba) target).interstitialAd = null;
                Intent intent14 = new Intent((DaftarLomba) target, MyFileActivity.class);
                intent14.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarLomba) target).startActivity(intent14);
                break;
            case 15:
                ((DaftarCyriRex) target).interstitialAd = null;
                Intent intent15 = new Intent((DaftarCyriRex) target, MyFileActivity.class);
                intent15.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarCyriRex) target).startActivity(intent15);
                break;
            case 16:
                ((DaftarHiasMasker) target).interstitialAd = null;
                Intent intent16 = new Intent((DaftarHiasMasker) target, MyFileActivity.class);
                intent16.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarHiasMasker) target).startActivity(intent16);
                break;
            case 17:
                ((DaftarJalanBambu) target).interstitialAd = null;
                Intent intent17 = new Intent((DaftarJalanBambu) target, MyFileActivity.class);
                intent17.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarJalanBambu) target).startActivity(intent17);
                break;
            case 18:
                ((DaftarJogetTiktok) target).interstitialAd = null;
                Intent intent18 = new Intent((DaftarJogetTiktok) target, MyFileActivity.class);
                intent18.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarJogetTiktok) target).startActivity(intent18);
                break;
            case 19:
                ((DaftarJogetBalon) target).interstitialAd = null;
                Intent intent19 = new Intent((DaftarJogetBalon) target, MyFileActivity.class);
                intent19.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarJogetBalon) target).startActivity(intent19);
                break;
            case 20:
                ((DaftarKelerengSendok) target).interstitialAd = null;
                Intent intent20 = new Intent((DaftarKelerengSendok) target, MyFileActivity.class);
                intent20.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarKelerengSendok) target).startActivity(intent20);
                break;
            // Trace for index 21: target must be a DaftarKoinJeruk; its interstitialAd becomes
            // null, then MyFileActivity is started from it with CLEAR_TOP.
            case 21:
                ((DaftarKoinJeruk) target).interstitialAd = null;
                Intent intent21 = new Intent((DaftarKoinJeruk) target, MyFileActivity.class);
                intent21.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarKoinJeruk) target).startActivity(intent21);
                break;
            case 22:
                ((DaftarKoinTepung) target).interstitialAd = null;
                Intent intent22 = new Intent((DaftarKoinTepung) target, MyFileActivity.class);
                intent22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarKoinTepung) target).startActivity(intent22);
                break;
            case 23:
                ((DaftarMakanKerupuk) target).interstitialAd = null;
                Intent intent23 = new Intent((DaftarMakanKerupuk) target, MyFileActivity.class);
                intent23.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarMakanKerupuk) target).startActivity(intent23);
                break;
            case 24:
                ((DaftarPakuBotol) target).interstitialAd = null;
                Intent intent24 = new Intent((DaftarPakuBotol) target, MyFileActivity.class);
                intent24.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarPakuBotol) target).startActivity(intent24);
                break;
            case 25:
                ((DaftarTorsaNo) target).interstitialAd = null;
                Intent intent25 = new Intent((DaftarTorsaNo) target, MyFileActivity.class);
                intent25.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarTorsaNo) target).startActivity(intent25);
                break;
            case 26:
                ((DaftarPukulKendi) target).interstitialAd = null;
                Intent intent26 = new Intent((DaftarPukulKendi) target, MyFileActivity.class);
                intent26.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarPukulKendi) target).startActivity(intent26);
                break;
            case 27:
                ((DaftarSepedaAir) target).interstitialAd = null;
                Intent intent27 = new Intent((DaftarSepedaAir) target, MyFileActivity.class);
                intent27.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarSepedaAir) target).startActivity(intent27);
                break;
            case 28:
                ((DaftarTarikTambang) target).interstitialAd = null;
                Intent intent28 = new Intent((DaftarTarikTambang) target, MyFileActivity.class);
                intent28.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarTarikTambang) target).startActivity(intent28);
                break;
            // Default catches 29 and every value without a case, negatives included, so an
            // unexpected index is not skipped. It still forces a DaftarTataRias cast, which throws
            // ClassCastException for any other target.
            default:
                ((DaftarTataRias) target).interstitialAd = null;
                Intent intent29 = new Intent((DaftarTataRias) target, MyFileActivity.class);
                intent29.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((DaftarTataRias) target).startActivity(intent29);
                // After any branch the callback returns. Nothing finishes target directly, so it
                // leaves the stack only if the flag clears it.
                break;
        }
    }
}
