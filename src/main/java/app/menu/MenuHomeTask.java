package app.menu;

import com.nortalia.android.MenuHome;

import setup.SuccessCallback;

/**
 * Only actionType 0 acts, loading the native ad. Its target must then be a MenuHome or the cast
 * throws. Other values do nothing.
 */
public final class MenuHomeTask implements SuccessCallback {
    public final int actionType;
    public final BaseActivity target;

    public MenuHomeTask(BaseActivity baseActivity, int actionType) {
        this.actionType = actionType;
        this.target = baseActivity;
    }

    @Override
    public final void onSuccess() {
        switch(this.actionType){
            case 0:{
                MenuHome.loadNativeAd((MenuHome) this.target);
                return;
            }
            default:
                return;
        }
    }
}
