/* Stand-in for Google Mobile Ads' native AdLoader: every load reports no fill to the ad listener. */
package ads;

import adclient.AdLoaderService;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoader {
    private final AdLoaderService service;

    NativeAdLoader(AdLoaderService service) {
        this.service = service;
    }

    public void loadAd(AdRequest request) {
        if (service.adListener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> service.adListener.listener.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
