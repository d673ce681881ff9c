/*
 * Filter form screen with a from-date field, a to-date field, an outcome checkbox and a save
 * button, shown under an adaptive banner ad. The two date fields and the save button each get a
 * ClickListener that differs only in the mode number passed with this activity. The home arrow
 * finishes without any result.
 */
package com.nortalia.android.a1arisanNew;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import java.util.Calendar;
import java.util.Objects;

import ui.ClickListener;

public class FilterArisan extends BaseActivity {
    public EditText fromDateEdit;
    public EditText toDateEdit;
    public CheckBox outcomeCheckBox;
    public Button saveButton;
    public final ArisanHome home = new ArisanHome();
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_arisan);
        this.adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = this.adContainer.getWidth();
        // banner width in dp, falling back to the screen width while the container is not laid out
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // Example: with an unmeasured container on a 1080-pixel-wide screen at density 2.75,
        // adWidth is (int)(1080 / 2.75) = 392 dp, and the anchored adaptive size is computed for
        // that width in the current orientation.
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // The container is emptied before the banner is attached.
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();
        bannerAd.loadAd(adRequest);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle("Filter arisan");
        this.fromDateEdit = (EditText) findViewById(R.id.edit_from);
        this.toDateEdit = (EditText) findViewById(R.id.edit_to);
        this.outcomeCheckBox = (CheckBox) findViewById(R.id.checkbox_outcome);
        this.saveButton = (Button) findViewById(R.id.btn_save);
        Calendar cal = Calendar.getInstance();
        cal.get(Calendar.YEAR);
        cal.get(Calendar.MONTH);
        cal.get(Calendar.DAY_OF_MONTH);
        // Modes 0 and 1 go to the from and to date fields and mode 2 to the save button; the
        // checkbox gets no listener here.
        fromDateEdit.setOnClickListener(new ClickListener(this,0));
        this.toDateEdit.setOnClickListener(new ClickListener(this,1));
        this.saveButton.setOnClickListener(new ClickListener(this,2));
        getSupportActionBar().setTitle(R.string.filter_toolbar_jimpitan);
        // The up arrow shown here is handled by onSupportNavigateUp, which finishes.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
