/* Stand-in for Google Mobile Ads' native AdLoader.Builder (its service and build()). */
package ads;

import adclient.AdLoaderService;
import android.content.Context;

public final class NativeLoaderBuilder {
    public final AdLoaderService service = new AdLoaderService();

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(service);
    }
}
