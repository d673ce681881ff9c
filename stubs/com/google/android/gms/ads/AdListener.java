// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads ad event listener).
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists here; the real AdListener also has onAdLoaded, onAdClicked and
 * other callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
