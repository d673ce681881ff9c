/*
 * Writes a load result into the shared AppOpenAdManager. Both outcomes clear isLoadingAd, so the
 * flag never stays set after a load ends.
 */
package appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Load result of the splash screen's app open ad: keeps the ad, and ends the loading state. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // On failure appOpenAd keeps whatever it held, so a later showAd finds that ad or, if
        // none, completes at once.
        manager.isLoadingAd = false;
    }
}
