/*
 * Form screen that adds one record to RecordStore from three text fields. onCreate sets up the
 * banner ad and toolbar, finds the fields and opens the store that the menu handler writes to.
 * Saving requires all three fields to be non-empty. On a successful insert the list screen is
 * started in a fresh task, so it reloads and shows the new row.
 */
package com.nortalia.android.aneka_lomba.koin_jeruk;

import app.db2.RecordStore;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import com.google.android.gms.ads.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class TambahKoinJeruk extends BaseActivity{

    /**
     * Read in this order as title, description and detail, which is the argument order of
     * insertRecord.
     */
    public EditText titleField, descriptionField, detailField;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // Google Ad
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder =
                AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        detailField = findViewById(R.id.description2);

        database = new RecordStore(this, 0);
        database.openDb17();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home and save are tested one after the other, so the save check below still runs after
        // finish() here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            if (!AppUtils.isEmpty(titleField) &&
                    !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(detailField)) {
                String title = titleField.getText().toString();
                String desc = descriptionField.getText().toString();
                String det = detailField.getText().toString();
                // The result is treated as a row id: zero or more means success, any negative
                // value means failure.
                long newId = database.insertRecord(title, desc, det);
                if (newId >= 0L) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahKoinJeruk.this, DaftarKoinJeruk.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task before the list
                    // starts, so back from the list does not return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Shown when any of the three fields is empty; nothing is inserted in that case.
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
