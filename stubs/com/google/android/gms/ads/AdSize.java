// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads banner size).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** The anchored adaptive banner size for a width in dp; no banner is ever shown at it. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Context and width are ignored in this stub, while the real method derives the banner
        // height from them.
        return new AdSize();
    }
}
