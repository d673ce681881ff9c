// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads banner): a real, empty View
// that never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ID is dropped in this stub, whereas the real AdView keeps it for loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad is ever served: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
