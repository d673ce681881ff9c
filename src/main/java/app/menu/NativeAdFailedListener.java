/*
 * Ad listener that only logs a debug message when a native ad fails to load. Every other ad event
 * keeps AdListener's default handling.
 */
package app.menu;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError removal) {
        // Called when an ad request failed.
        Log.d("ContentValues", "Native Ad Failed To Load");
    }
}
