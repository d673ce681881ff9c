/* Stand-in for Google Mobile Ads' wrapper of an AdListener. */
package adclient;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
