package com.nortalia.android;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import appopen.AppOpenAdManager;
import appopen.AppOpenLoadCallback;

import ca.g_2;
import ca.h_2;

import com.nortalia.android.openads.MyApplication;

import e.n_2;

import ga.l1_2;

import app.menu.AppUtils;
import app.menu.SplashTimer;

import x1.f_2;

import xa.k3_2;
import xa.o_2;
import xa.t_2;

/**
 * Shows a banner, starts one app open ad load in the shared manager, then starts SplashTimer.
 */
public class SplashActivity extends n_2 {

    public h_2 bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adContainer = this.findViewById(R.id.advertContainer);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width: the container's width, or the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Adaptive width works as in the other screens: the container width, or the screen width
        // while the container still measures 0.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(g_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        f_2 requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        ca.f_2 adRequest = new ca.f_2(requestBuilder);
        bannerAd.a(adRequest);

        l1_2.c().d(this, null);

        AppOpenAdManager appOpenAdManager = ((MyApplication) getApplication()).appOpenAdManager;
        // load an app open ad unless one is already loaded or loading
        if (!appOpenAdManager.isLoadingAd && appOpenAdManager.appOpenAd == null) {
            // The flag is set before the load starts, so a second pass through here skips loading
            // while this one is pending.
            appOpenAdManager.isLoadingAd = true;
            f_2 openRequestBuilder = new f_2(20);
            ca.f_2 openAdRequest = new ca.f_2(openRequestBuilder);
            String adUnitId = getString(R.string.open_ad_unit_id);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenAdManager);
            ua.a_2.h(adUnitId, "adUnitId cannot be null.");
            ua.a_2.f();
            o_2.a(this);
            // Both branches load the same unit id with the same request and callback; only the
            // first runs on an executor.
            if ((Boolean) t_2.d.c() && (Boolean) ga.o_2.d.c.a(o_2.l)) {
                k3_2.b.execute(new i.g_2(this, adUnitId, openAdRequest, loadCallback, 4));
            } else {
                new xa.j_2(this, adUnitId, openAdRequest.a, loadCallback).a();
            }
        }

        // The timer starts only after the ad loads have been started.
        new SplashTimer(this).start();
    }

}
