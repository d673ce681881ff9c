/*
 * Callback run when the ads SDK finishes initializing. With actionType 0 it loads the native ad on
 * the home screen, and with any other value it does nothing.
 */
package app.menu;

import com.nortalia.android.MenuHome;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MenuHomeTask implements OnInitializationCompleteListener {
    public final int actionType;
    public final BaseActivity target;

    public MenuHomeTask(BaseActivity baseActivity, int actionType) {
        this.actionType = actionType;
        this.target = baseActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch(this.actionType){
            case 0:{
                // The target must be a MenuHome, because any other BaseActivity throws
                // ClassCastException here.
                MenuHome.loadNativeAd((MenuHome) this.target);
                return;
            }
            default:
                return;
        }
    }
}
