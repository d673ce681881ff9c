/*
 * Stores the result of an interstitial request in the list screen that asked for it: the loaded ad
 * on success, null on failure. setInterstitialAd is shared with AdCloseListener, which clears the
 * same field once the ad closes. The field therefore holds an ad only between a successful load
 * and its dismissal.
 */
package listener;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nortalia.android.surat_jalan.DaftarSuratJalan2;
import com.nortalia.android.susunan_acara.DaftarSusunanAcara2;
import com.nortalia.android.tagihan.DaftarTagihan2;
import com.nortalia.android.tanda_terima.DaftarTandaTerima2;
import com.nortalia.android.tarifjasa.DaftarTarifJasa2;
import com.nortalia.android.team_open_trip.DaftarOpenTrip2;
import com.nortalia.android.tour.DaftarTour2;

/**
 * Interstitial load callback of the DataHelper lists: keeps the loaded ad in the screen's
 * interstitialAd (shown on Back), or clears it when the load fails. Screen ids, shared with
 * AdCloseListener: 0 DaftarSuratJalan2, 1 DaftarSusunanAcara2, 2 DaftarTagihan2,
 * 3 DaftarTandaTerima2, 4 DaftarTarifJasa2, 5 DaftarOpenTrip2, 6 DaftarTour2.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final Activity target;
    public final int screen;

    public AdLoadListener(Activity target, int screen) {
        this.target = target;
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Keeping the ad is all that happens here; when to show it is left to the screen.
        setInterstitialAd(target, screen, ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Storing null after a failed load means the screen sees no ad, even if an older one was
        // stored.
        setInterstitialAd(target, screen, null);
    }

    /** Stores ad (or null) in the interstitialAd field of the screen that id names. */
    static void setInterstitialAd(Activity target, int screen, InterstitialAd ad) {
        // The id picks the cast, so target must be an instance of the class listed for that id.
        // Screen 4 with a DaftarTarifJasa2 sets that activity's field, while screen 4 with any
        // other activity throws ClassCastException. Ids outside 0 to 6 throw
        // IllegalArgumentException.
        switch (screen) {
            case 0:
                ((DaftarSuratJalan2) target).interstitialAd = ad;
                break;
            case 1:
                ((DaftarSusunanAcara2) target).interstitialAd = ad;
                break;
            case 2:
                ((DaftarTagihan2) target).interstitialAd = ad;
                break;
            case 3:
                ((DaftarTandaTerima2) target).interstitialAd = ad;
                break;
            case 4:
                ((DaftarTarifJasa2) target).interstitialAd = ad;
                break;
            case 5:
                ((DaftarOpenTrip2) target).interstitialAd = ad;
                break;
            case 6:
                ((DaftarTour2) target).interstitialAd = ad;
                break;
            default:
                throw new IllegalArgumentException("no DataHelper list screen " + screen);
        }
    }
}
