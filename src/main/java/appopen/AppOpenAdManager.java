/*
 * Holds at most one loaded app open ad and shows it once. showAd takes the ad out of appOpenAd
 * before showing it, then signals completion through onShowAdComplete when the ad is dismissed or
 * fails to show.
 */
package appopen;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import x1.AdRequestBuilder;

/**
 * The app open ad shared by the app: SplashActivity loads it, SplashTimer shows it. The listener
 * is told when the ad is done, at once when there is none.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;

    public void showAd(Activity activity, AdRequestBuilder onShowAdComplete) {
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            onShowAdComplete.onShowAdComplete();
            return;
        }
        // Cleared before showing, so a second showAd call never reuses an ad already shown; only a
        // new load fills the field again.
        appOpenAd = null;
        // The callback is attached before show, so neither the dismiss nor the failure outcome can
        // be missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onShowAdComplete.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onShowAdComplete.onShowAdComplete();
            }
        });
        ad.show(activity);
    }
}
