/*
 * Gives the MobileAds SDK a completion callback that does nothing. Each instance carries an int
 * kind that is fixed at construction, and the callback ignores both kind and the reported status.
 */
package adsinit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The list screens' MobileAds init listener. R8 had merged the screens' empty lambdas into one
 * class told apart by kind (the screen's number); none of them does anything once the SDK is up.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    /**
     * Runs once the SDK reports ready. The status, which holds per-adapter states, is never
     * inspected, so nothing waits on or reacts to it.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
