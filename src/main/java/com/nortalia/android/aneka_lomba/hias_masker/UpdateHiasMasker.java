/*
 * Edit form for one existing record. onCreate loads an adaptive banner, sets a toolbar, opens an
 * ItemStore and pre-fills the three fields from the starting intent's extras. It keeps the value
 * returned by AppUtils.setTextAndGetExtra as rowId. Saving needs all three fields non-empty and
 * sends rowId with the new text to updateRecord. On success it restarts the list screen in a
 * cleared task and finishes this activity.
 */
package com.nortalia.android.aneka_lomba.hias_masker;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class UpdateHiasMasker extends BaseActivity {
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public String rowId;
    public ItemStore dbHelper;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar banner adaptif dalam dp, memakai lebar layar bila kontainer belum diukur
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // As on the other screens, an unmeasured 0 px container falls back to the screen width
        // before the width is converted to dp.
        int adWidth = (int) ((adWidthPixels == 0.0f ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, bannerAd,20);
        bannerAd.loadAd(builder.build());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setHomeButtonEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // The third field uses the descriptionket id from update_daftar, not description2 as on
        // the add screen.
        description2Input = findViewById(R.id.descriptionket);
        dbHelper = new ItemStore(this,25);
        dbHelper.openDb12();
        Intent intent = getIntent();
        // A missing title or description extra gives null from getStringExtra, which leaves that
        // field blank, so the save check then rejects it.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // rowId is the only key later passed to updateRecord, so it has to be set here before any
        // save.
        rowId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            // Execution continues after finish(); the home id then fails the update check and
            // falls through to the superclass.
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();
                long result = dbHelper.updateRecord(rowId,title,description,description2);
                // Only -1 is treated as failure, so a result of 0, for example, counts as success
                // here; this is a looser check than the add screen's result >= 0.
                if (result != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarHiasMasker.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // finish() is called here as well as clearing the task; on failure the form
                    // stays open with the entered text.
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
