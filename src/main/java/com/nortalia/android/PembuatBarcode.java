/*
 * Main screen: it shows three tabs in a ViewPager alongside a bottom navigation bar, and it offers
 * an interstitial ad when the user presses back. onCreate starts the ads SDK and requests an
 * interstitial. It then builds the tabs at once if camera and storage access are both granted;
 * otherwise it asks for both under request code 445, and onRequestPermissionsResult builds the
 * tabs after a grant. Bottom-bar selections go to FontRequestWrapper and page swipes go to
 * BarcodeNavListener, each built with this activity.
 */
package com.nortalia.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.menu.ListenerBinder;
import app.callbacks.FontRequestWrapper;
import app.menu.BarcodeNavListener;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.MenuHomeTask;

import tabs.TabAdapter;

import com.google.android.gms.ads.AdRequest;

public class PembuatBarcode extends BaseActivity {

    public PembuatBarcode activity;
    public Context appContext;

    /**
     * Raw list of tab titles, filled by setupViewPager in the order generate, scan, history;
     * TabAdapter receives this list, so that order is the tab order.
     */
    public ArrayList tabTitles;
    public ViewPager viewPager;
    public BottomNavigationView bottomNav;

    /**
     * Read only by onBackPressed; while it is null, back behaves as usual.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pembuat_barcode);

        // Sets the app-wide default to light mode, which applies to every activity and not just
        // this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        MobileAds.initialize(this, new MenuHomeTask(this, 1));

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // The load result is delivered asynchronously to ListenerBinder, so the ad may still be
        // missing when the activity is already in use.
        InterstitialAd.load(this, this.getString(R.string.interstitial_ad_unit_id), adRequest,
                new ListenerBinder(this, 0));

        activity = PembuatBarcode.this;
        appContext = this.getApplicationContext();
        tabTitles = new ArrayList();

        viewPager = this.findViewById(R.id.viewpager);
        bottomNav = this.findViewById(R.id.navigation);

        // Menyiapkan tampilan aplikasi setelah memberikan para pengguna izin untuk
        // mengakses perangkat keras dan lunak yang dibutuhkan dalam aplikasi.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setupViewPager();
        } else {
            // Both permissions go in one request so the user sees a single prompt; 445 must match
            // the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                    445 // requires permission
            );
        }

        bottomNav.setOnNavigationItemSelectedListener(new FontRequestWrapper(21, this));

        // register the page change listener alongside any others on the pager
        BarcodeNavListener pageListener = new BarcodeNavListener(this);
        viewPager.addOnPageChangeListener(pageListener);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results from other request codes are ignored, but the superclass has already seen them.
        if (requestCode != 445) return;
        // Only the first grant result, the camera one in the order requested, decides whether the
        // tabs get built; an empty result array, as after a cancelled dialog, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupViewPager();
        } else {
            Toast.makeText(appContext, this.getString(R.string.permission_not_granted), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Appends the three titles, then sets a new adapter built from the support fragment manager.
     */
    public final void setupViewPager() {
        tabTitles.add(this.getString(R.string.menu_generate));
        tabTitles.add(this.getString(R.string.menu_scan));
        tabTitles.add(this.getString(R.string.menu_history_daftar_tabelku));

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(adapter);

        // notify the pager's observers that the tab data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // With a stored interstitial, back shows the ad instead of leaving, and HomeNavigator
        // receives the ad's full-screen events.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 0));
        } else {
            super.onBackPressed();
        }
    }

}
