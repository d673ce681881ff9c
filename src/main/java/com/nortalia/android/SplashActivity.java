/*
 * Splash screen: shows an adaptive banner, starts the ads SDK, preloads an app open ad into the
 * manager held by MyApplication, then starts SplashTimer. The banner width comes from the
 * container, or from the screen width when the container has not been laid out yet. The app open
 * ad is requested only if the shared manager is not already loading one and holds none.
 */
package com.nortalia.android;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import appopen.AppOpenAdManager;
import appopen.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.nortalia.android.openads.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.AppUtils;
import app.menu.SplashTimer;

public class SplashActivity extends AppCompatActivity {

    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adContainer = this.findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width: the container's width, or the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate the container is not laid out, so its width is 0 and the screen width in dp
        // is what gets used.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        MobileAds.initialize(this);

        AppOpenAdManager appOpenAdManager = ((MyApplication) getApplication()).appOpenAdManager;
        // load an app open ad unless one is already loaded or loading
        if (!appOpenAdManager.isLoadingAd && appOpenAdManager.appOpenAd == null) {
            // The flag is set before load is called, so an overlapping check already sees a load
            // in progress; AppOpenLoadCallback receives the manager and the load result.
            appOpenAdManager.isLoadingAd = true;
            AdRequest.Builder openRequestBuilder = new AdRequest.Builder();
            AdRequest openAdRequest = openRequestBuilder.build();
            String adUnitId = getString(R.string.open_ad_unit_id);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenAdManager);
            AppOpenAd.load(this, adUnitId, openAdRequest, loadCallback);
        }

        // SplashTimer gets this activity and is started only after both ad requests have been
        // issued.
        new SplashTimer(this).start();
    }

}
