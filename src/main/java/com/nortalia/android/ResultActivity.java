/*
 * Shows the newest saved scan result as HTML with tappable links, under a toolbar with an up
 * button and above an adaptive banner ad. onCreate sizes and loads the banner, reads the history
 * list from AppPreferences, renders its last entry, and wires the copy button to ClickHandler.
 * Up-navigation simply finishes the activity.
 */
package com.nortalia.android;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;

import app.callbacks.ClickHandler;
import app.menu.ApiCompat;
import app.menu.AppUtils;
import app.prefs.AppPreferences;

import com.google.android.gms.ads.AdRequest;

public class ResultActivity extends AppCompatActivity {

    public AdView bannerAd;
    public FrameLayout adContainer;
    public Context appContext;
    public FloatingActionButton copyButton;
    public BarcodeLinkText resultText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        adContainer = this.findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width: the container's width, or the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before layout the container width is 0, so the screen width is used; for example, 1080
        // px at density 2.75 gives (int)(392.7) = 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container first so that attachAdView adds the only banner.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        appContext = getApplicationContext();
        setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        resultText = this.findViewById(R.id.result);
        copyButton = this.findViewById(R.id.copy);

        getSupportActionBar().setTitle(this.getString(R.string.result_daftar_tabelku));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // menyiapkan daftar history barcode dan menampilkan barcode baru
        ArrayList barcodeHistoryList = AppPreferences.getInstance(appContext).loadItems();
        // get last of array
        final String content = (String) barcodeHistoryList.get(barcodeHistoryList.size() - 1);

        // On API 24 (N) and above the HTML goes through ApiCompat; below it, the single-argument
        // Html.fromHtml is used.
        resultText.setText((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                ? ApiCompat.fromHtml(content)
                : Html.fromHtml(content)
        );
        // Without LinkMovementMethod, links in the HTML would show as text but not react to taps.
        resultText.setMovementMethod(LinkMovementMethod.getInstance());

        copyButton.setOnClickListener(new ClickHandler(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; handling it here ends the screen
        // and returns true, so the superclass is not consulted.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
