/*
 * Checks the interstitial ad callbacks of several screen families. A loaded ad must be stored on
 * the screen's interstitialAd field, and its dismissal must start the family's home screen with
 * FLAG_ACTIVITY_CLEAR_TOP and clear the field. Callbacks are invoked by hand with a stub ad, so
 * nothing from the ads SDK has to load.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nortalia.android.MenuHome;
import com.nortalia.android.MyFileActivity;
import com.nortalia.android.PembuatBarcode;
import com.nortalia.android.aneka_alat.alat_bengkel.DaftarBengkel;
import com.nortalia.android.aneka_lomba.balap_karung.DaftarBalapKarung;
import com.nortalia.android.aneka_nama.murid.DaftarMurid;
import com.nortalia.android.tour.DaftarTour2;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;
import listener.AdCloseListener;
import listener.AdLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric gives each test its own application and activity environment.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {

    /** An interstitial as the SDK would hand one to a load callback. */
    private static final class LoadedAd extends InterstitialAd {
        /**
         * A no-op, so the stub can be stored and "shown" without the SDK reacting.
         */
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
        }
    }

    /**
     * With no ad loaded, back must simply finish the screen.
     */
    @Test
    public void balapKarungStartsAndBackLeavesWithoutAnAd() {
        // init and load callbacks used to be swapped here (ListenerBinder 13 to MobileAds)
        DaftarBalapKarung list = Robolectric.buildActivity(DaftarBalapKarung.class).setup().get();
        // Runs the posted startup work, including any ad setup callbacks.
        ShadowLooper.idleMainLooper();
        // No ad arrives under Robolectric, so the field stays null.
        assertNull(list.interstitialAd);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void eachFamilyStoresTheAdAndLeavesAfterItCloses() {
        // One stub instance is reused across all four families.
        LoadedAd ad = new LoadedAd();

        // Built but not set up, so only the callbacks run, not the screen's own startup.
        DaftarBengkel bengkel = Robolectric.buildActivity(DaftarBengkel.class).get();
        // The load callback with kind 6 must store the given ad on this screen.
        new ListenerBinder(bengkel, 6).onAdLoaded(ad);
        assertSame(ad, bengkel.interstitialAd);
        // Dismissal with the same kind must navigate and clear the stored ad.
        new HomeNavigator(bengkel, 6).onAdDismissedFullScreenContent();
        assertLeftFor(bengkel, MyFileActivity.class);
        assertNull(bengkel.interstitialAd);

        PembuatBarcode barcode = Robolectric.buildActivity(PembuatBarcode.class).get();
        // Kind 0 targets PembuatBarcode, whose home is MenuHome, not MyFileActivity.
        new ListenerBinder(barcode, 0).onAdLoaded(ad);
        new HomeNavigator(barcode, 0).onAdDismissedFullScreenContent();
        assertLeftFor(barcode, MenuHome.class);
        assertNull(barcode.interstitialAd);

        DaftarMurid murid = Robolectric.buildActivity(DaftarMurid.class).get();
        // The names family uses its own binder and opener classes with kind 8.
        new NameCallbackBinder(murid, 8).onAdLoaded(ad);
        assertSame(ad, murid.interstitialAd);
        new NameFileOpener(murid, 8).onAdDismissedFullScreenContent();
        assertLeftFor(murid, MyFileActivity.class);
        assertNull(murid.interstitialAd);

        DaftarTour2 tour = Robolectric.buildActivity(DaftarTour2.class).get();
        // The tour family uses AdLoadListener and AdCloseListener with kind 6.
        new AdLoadListener(tour, 6).onAdLoaded(ad);
        assertSame(ad, tour.interstitialAd);
        new AdCloseListener(tour, 6).onAdDismissedFullScreenContent();
        assertLeftFor(tour, MyFileActivity.class);
        assertNull(tour.interstitialAd);
    }

    /**
     * Consumes the next started intent and checks both its target class and that
     * FLAG_ACTIVITY_CLEAR_TOP is set.
     */
    private static void assertLeftFor(Activity screen, Class<?> destination) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(destination.getName(), next.getComponent().getClassName());
        // Masking with the flag checks only this bit, so other flags on the intent are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
