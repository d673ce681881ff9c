/*
 * Covers app start and MenuHome on Robolectric. The launcher intent must resolve to
 * SplashActivity, which starts MenuHome only once its timer runs out, even when the app-open ad
 * load brings back no ad. MenuHome's card opens MyFileActivity. Back shows an exit dialog whose
 * negative button dismisses it and keeps MenuHome running.
 */
package com.nortalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;


import com.nortalia.android.openads.MyApplication;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashLeavesForMenuHomeAfterItsTimer() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        MyApplication app = (MyApplication) splash.getApplication();
        // Four seconds in, the splash has started nothing yet.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // the app open load reported no fill: nothing is loading, no ad, and the timer still runs
        assertFalse(app.appOpenAdManager.isLoadingAd);
        assertNull(app.appOpenAdManager.appOpenAd);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Two more seconds, six in total, let the timer fire. The move to MenuHome therefore
        // happens between the fourth and sixth second, and the splash finishes itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MenuHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuHomeCardOpensTheHubAndBackAsksBeforeLeaving() {
        MenuHome home = Robolectric.buildActivity(MenuHome.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.cVdaftarMyFile).performClick();
        assertEquals(MyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back does not finish MenuHome directly; it shows the exit dialog instead.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        // The negative button closes only the dialog and leaves the activity open.
        exit.findViewById(R.id.id_exit_neg_btm).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }
}
