/*
 * Sets up a filter form with from and to date fields, an outcome checkbox and a filter button,
 * under an adaptive banner ad and a toolbar with an up arrow. The three clickable views share one
 * listener class, BelanjaFilterClickListener, which receives this activity and a distinct index
 * for each view. Apart from closing on up navigation, this class holds no logic of its own: the
 * fields are public so that code given the activity can read them.
 */
package com.nortalia.android.a3belanja;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.belanja.listeners.BelanjaFilterClickListener;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


import java.util.Calendar;
import java.util.Objects;

public class BelanjaFilterActivity extends BaseActivity {

    public EditText fromInput, toInput;
    public CheckBox outcomeCheckBox;
    public Button filterButton;

    public final BelanjaHomeActivity homeActivity = new BelanjaHomeActivity();

    public FrameLayout adContainer;
    public AdView adView;
@Override
public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.belanja_activity_filter);

    // advert
    adContainer = findViewById(R.id.advertContainer);

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

    // ad width in dp: container width, or screen width while the container is not laid out yet
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float containerWidth = adContainer.getWidth();
    // If the container is not yet laid out and reports 0, the screen width in pixels is divided by
    // density to give dp. For example, 1440 px at density 3.5 gives 411.4, which is truncated to
    // 411.
    int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();

    AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest wrapper = builder.build();
    adView.loadAd(wrapper);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);

    fromInput = findViewById(R.id.edit_from);
    toInput = findViewById(R.id.edit_to);
    outcomeCheckBox = findViewById(R.id.checkbox_outcome);
    // The filter button is found under the btn_save id that the layout uses.
    filterButton = findViewById(R.id.btn_save);

    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


    // Indexes 0, 1 and 2 tell the shared listener whether the from field, the to field or the
    // filter button was clicked.
    fromInput.setOnClickListener(new BelanjaFilterClickListener(this, 0));

    toInput.setOnClickListener(new BelanjaFilterClickListener(this, 1));

    filterButton.setOnClickListener(new BelanjaFilterClickListener(this, 2));

        // This is safe without a null check because requireNonNull above has already confirmed
        // that the action bar exists.
        getSupportActionBar().setTitle(R.string.filter_toolbar);
        getSupportActionBar().show();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

}

@Override
public final boolean onSupportNavigateUp() {
    finish();
    return true;
}
}
