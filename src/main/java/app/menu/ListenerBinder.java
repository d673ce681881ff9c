/*
 * Handles the outcome of loading an interstitial ad for one activity. A successful load goes
 * through setListener, which writes the ad into the activity's interstitialAd field; a failed load
 * writes null to that field instead. BaseActivity declares no such field, so index picks the
 * concrete class that target is cast to before each write. HomeNavigator uses the same numbering
 * to empty the field when the ad is dismissed. The imports follow the case order, from
 * PembuatBarcode for 0 to DaftarTataRias for the default, which makes the table easy to check.
 */
package app.menu;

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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// index selects which activity's ad field this callback stores into or clears
public final class ListenerBinder extends InterstitialAdLoadCallback {
    /**
     * Fixed at construction and decides which class target is cast to in onAdFailedToLoad and setListener. Values
     * 0 to 28 each pick one activity. Every other value, negative or 29 and up, is treated as
     * DaftarTataRias.
     */
    public final int index;
    /**
     * The activity whose ad field is written. Its static type, BaseActivity, accepts any activity,
     * so the compiler cannot catch a target that does not match index.
     */
    public final BaseActivity target;

    /**
     * Nothing is checked here. A null target or an index that does not match target only fails
     * once onAdLoaded or onAdFailedToLoad runs.
     */
    public ListenerBinder(BaseActivity target, int index) {
        this.index = index;
        // Both fields are final, so one binder serves one activity and one index for its whole
        // life; loading for another activity needs a new binder.
        this.target = target;
    }

    /**
     * Every branch, default included, does the same cast and call, so index has no effect at this
     * level; the per-activity choice happens inside setListener. A null ad is stored as null.
     */
    @Override
    public final void onAdLoaded(InterstitialAd listener) {
        // Example: a binder built with index 7 and a DaftarDapur target takes case 7 here, then
        // case 7 in setListener, which leaves the loaded ad in DaftarDapur's interstitialAd.
        switch (index) {
            case 0:
                setListener((InterstitialAd) listener); break;
            case 1:
                setListener((InterstitialAd) listener); break;
            case 2:
                setListener((InterstitialAd) listener); break;
            case 3:
                setListener((InterstitialAd) listener); break;
            case 4:
                setListener((InterstitialAd) listener); break;
            case 5:
                setListener((InterstitialAd) listener); break;
            case 6:
                setListener((InterstitialAd) listener); break;
            case 7:
                setListener((InterstitialAd) listener); break;
            case 8:
                setListener((InterstitialAd) listener); break;
            case 9:
                setListener((InterstitialAd) listener); break;
            case 10:
                setListener((InterstitialAd) listener); break;
            case 11:
                setListener((InterstitialAd) listener); break;
            case 12:
                setListener((InterstitialAd) listener); break;
            case 13:
                setListener((InterstitialAd) listener); break;
            case 14:
                setListener((InterstitialAd) listener); break;
            case 15:
                setListener((InterstitialAd) listener); break;
            case 16:
                setListener((InterstitialAd) listener); break;
            case 17:
                setListener((InterstitialAd) listener); break;
            case 18:
                setListener((InterstitialAd) listener); break;
            case 19:
                setListener((InterstitialAd) listener); break;
            case 20:
                setListener((InterstitialAd) listener); break;
            case 21:
                setListener((InterstitialAd) listener); break;
            case 22:
                setListener((InterstitialAd) listener); break;
            case 23:
                setListener((InterstitialAd) listener); break;
            case 24:
                setListener((InterstitialAd) listener); break;
            case 25:
                setListener((InterstitialAd) listener); break;
            case 26:
                setListener((InterstitialAd) listener); break;
            case 27:
                setListener((InterstitialAd) listener); break;
            case 28:
                setListener((InterstitialAd) listener); break;
            default:
                // Indexes with no case still reach setListener, where they land in its
                // DaftarTataRias branch.
                setListener((InterstitialAd) listener);
                break;
        }
    }

    /**
     * The LoadAdError is never read. Every failure, whatever its code, empties the field, so a
     * failed reload also drops any ad stored earlier.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Uses the same index-to-class mapping as setListener but writes null instead of an ad.
        // The two switches are separate, so a new activity needs a case in each.
        switch (index) {
            // Index 0: a PembuatBarcode target.
            case 0:
                ((PembuatBarcode) target).interstitialAd = null;
                break;
            case 1:
                ((MainActivityApp) target).interstitialAd = null;
                break;
            case 2:
                ((ArisanHome) target).interstitialAd = null;
                break;
            case 3:
                ((BelanjaHomeActivity) target).interstitialAd = null;
                break;
            // Example: index 4 needs a DaftarAlamat2 target. If a DaftarDapur is passed instead,
            // the cast throws ClassCastException and the field is left unchanged.
            case 4:
                ((DaftarAlamat2) target).interstitialAd = null;
                break;
            case 5:
                ((DaftarBangunan) target).interstitialAd = null;
                break;
            case 6:
                ((DaftarBengkel) target).interstitialAd = null;
                break;
            case 7:
                ((DaftarDapur) target).interstitialAd = null;
                break;
            case 8:
                ((DaftarKebersihan) target).interstitialAd = null;
                break;
            case 9:
                ((DaftarPeralatan) target).interstitialAd = null;
                break;
            case 10:
                ((DaftarRumahTangga) target).interstitialAd = null;
                break;
            // Indexes 11 through 28 each cast to one aneka_lomba activity, in the order they are
            // imported.
            case 11:
                ((DaftarBalapEgrang) target).interstitialAd = null;
                break;
            case 12:
                ((DaftarBalapKarung) target).interstitialAd = null;
                break;
            case 13:
                ((DaftarBenangJarum) target).interstitialAd = null;
                break;
            case 14:
                ((DaftarLomba) target).interstitialAd = null;
                break;
            case 15:
                ((DaftarCyriRex) target).interstitialAd = null;
                break;
            case 16:
                ((DaftarHiasMasker) target).interstitialAd = null;
                break;
            case 17:
                ((DaftarJalanBambu) target).interstitialAd = null;
                break;
            case 18:
                ((DaftarJogetTiktok) target).interstitialAd = null;
                break;
            case 19:
                ((DaftarJogetBalon) target).interstitialAd = null;
                break;
            case 20:
                ((DaftarKelerengSendok) target).interstitialAd = null;
                break;
            case 21:
                ((DaftarKoinJeruk) target).interstitialAd = null;
                break;
            case 22:
                ((DaftarKoinTepung) target).interstitialAd = null;
                break;
            case 23:
                ((DaftarMakanKerupuk) target).interstitialAd = null;
                break;
            case 24:
                ((DaftarPakuBotol) target).interstitialAd = null;
                break;
            case 25:
                ((DaftarTorsaNo) target).interstitialAd = null;
                break;
            case 26:
                ((DaftarPukulKendi) target).interstitialAd = null;
                break;
            case 27:
                ((DaftarSepedaAir) target).interstitialAd = null;
                break;
            case 28:
                ((DaftarTarikTambang) target).interstitialAd = null;
                break;
            // Default also catches negative and out-of-range indexes, so those fail as a
            // DaftarTataRias cast instead of being skipped.
            default:
                ((DaftarTataRias) target).interstitialAd = null;
                break;
        }
    }

    /**
     * Overwrites whatever the activity held, with no check, so a later callback replaces an
     * earlier ad. Passing null has the same effect as onAdFailedToLoad.
     */
    public final void setListener(InterstitialAd listener) {
        // For each activity, the case number here must match the one in onAdFailedToLoad and in HomeNavigator.onAdDismissedFullScreenContent.
        // Otherwise a callback writes through the wrong cast and throws ClassCastException.
        switch (index) {
            // Indexes 0 to 3 belong to the activities whose dismissal returns to MenuHome in
            // HomeNavigator; every other index returns to MyFileActivity.
            case 0:
                ((PembuatBarcode) target).interstitialAd = listener;
                break;
            case 1:
                ((MainActivityApp) target).interstitialAd = listener;
                break;
            case 2:
                ((ArisanHome) target).interstitialAd = listener;
                break;
            case 3:
                ((BelanjaHomeActivity) target).interstitialAd = listener;
                break;
            // Example: index 4 with a DaftarAlamat2 target stores the ad there; HomeNavigator with
            // index 4 later clears it and opens MyFileActivity.
            case 4:
                ((DaftarAlamat2) target).interstitialAd = listener;
                break;
            case 5:
                ((DaftarBangunan) target).interstitialAd = listener;
                break;
            case 6:
                ((DaftarBengkel) target).interstitialAd = listener;
                break;
            case 7:
                ((DaftarDapur) target).interstitialAd = listener;
                break;
            case 8:
                ((DaftarKebersihan) target).interstitialAd = listener;
                break;
            case 9:
                ((DaftarPeralatan) target).interstitialAd = listener;
                break;
            case 10:
                ((DaftarRumahTangga) target).interstitialAd = listener;
                break;
            case 11:
                ((DaftarBalapEgrang) target).interstitialAd = listener;
                break;
            case 12:
                ((DaftarBalapKarung) target).interstitialAd = listener;
                break;
            case 13:
                ((DaftarBenangJarum) target).interstitialAd = listener;
                break;
            case 14:
                ((DaftarLomba) target).interstitialAd = listener;
                break;
            case 15:
                ((DaftarCyriRex) target).interstitialAd = listener;
                break;
            case 16:
                ((DaftarHiasMasker) target).interstitialAd = listener;
                break;
            case 17:
                ((DaftarJalanBambu) target).interstitialAd = listener;
                break;
            case 18:
                ((DaftarJogetTiktok) target).interstitialAd = listener;
                break;
            case 19:
                ((DaftarJogetBalon) target).interstitialAd = listener;
                break;
            case 20:
                ((DaftarKelerengSendok) target).interstitialAd = listener;
                break;
            case 21:
                ((DaftarKoinJeruk) target).interstitialAd = listener;
                break;
            case 22:
                ((DaftarKoinTepung) target).interstitialAd = listener;
                break;
            case 23:
                ((DaftarMakanKerupuk) target).interstitialAd = listener;
                break;
            case 24:
                ((DaftarPakuBotol) target).interstitialAd = listener;
                break;
            case 25:
                ((DaftarTorsaNo) target).interstitialAd = listener;
                break;
            case 26:
                ((DaftarPukulKendi) target).interstitialAd = listener;
                break;
            case 27:
                ((DaftarSepedaAir) target).interstitialAd = listener;
                break;
            case 28:
                ((DaftarTarikTambang) target).interstitialAd = listener;
                break;
            // Any index outside 0 to 28 writes here. If target is not a DaftarTataRias, this
            // throws ClassCastException instead of storing the ad.
            default:
                ((DaftarTataRias) target).interstitialAd = listener;
                break;
        }
    }
}
