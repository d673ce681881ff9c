package app.menu;

import android.util.Log;

import ads.AdEventListener;
import ads.Removal;

public final class NativeAdFailedListener extends AdEventListener {
    @Override
    public final void onAdFailedToLoad(Removal removal) {
        // Called when an ad request failed.
        Log.d("ContentValues", "Native Ad Failed To Load");
    }
}
