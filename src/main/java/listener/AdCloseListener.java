/*
 * Once the interstitial is dismissed, this callback empties the list screen's ad field through
 * AdLoadListener and brings MyFileActivity back to the top.
 */
package listener;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.nortalia.android.MyFileActivity;

/**
 * After the interstitial shown on Back closes: clears the screen's interstitialAd and goes back to
 * MyFileActivity, which opened the screen (CLEAR_TOP finishes the list above it). Screen ids as in
 * AdLoadListener.
 */
public final class AdCloseListener extends FullScreenContentCallback {
    public final Activity target;
    public final int screen;

    public AdCloseListener(Activity target, int screen) {
        this.target = target;
        this.screen = screen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first, so the screen no longer holds the ad that was just shown. screen must
        // match target's class, because setInterstitialAd casts by id.
        AdLoadListener.setInterstitialAd(target, screen, null);
        Intent intent = new Intent(target, MyFileActivity.class);
        // Only CLEAR_TOP is set, so the activities above MyFileActivity close and no new task is
        // made.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        target.startActivity(intent);
    }
}
