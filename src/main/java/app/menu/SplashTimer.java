/*
 * Counts down five seconds on the splash screen, then hands the splash activity to the
 * application's app-open ad manager to show an ad.
 */
package app.menu;

import android.app.Activity;
import android.os.CountDownTimer;

import com.nortalia.android.SplashActivity;
import com.nortalia.android.openads.MyApplication;
import x1.AdRequestBuilder;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        // The countdown lasts 5000 ms with 1000 ms ticks, and nothing runs until start() is
        // called.
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) { /* unused */ }

    @Override
    public final void onFinish() {
        // getApplication is cast to MyApplication, so the app must run with that Application class
        // or this throws ClassCastException.
        Activity currentActivity = activity;
        ((MyApplication) currentActivity.getApplication()).appOpenAdManager.showAd(currentActivity, new AdRequestBuilder(16, this));
    }
}
