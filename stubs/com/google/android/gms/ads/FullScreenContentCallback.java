// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads show/dismiss
// callback). Never called here, since no full-screen ad is ever shown.
package com.google.android.gms.ads;

/**
 * Lacks the real class's onAdShowedFullScreenContent, onAdImpression and onAdClicked callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
