/*
 * Edit screen for one existing record. onCreate sets up the banner ad and toolbar, opens the
 * store, and pre-fills the three fields from the launching Intent's extras. It keeps the value
 * that AppUtils.setTextAndGetExtra returns as noteId. The save menu item checks that all fields
 * are non-empty and writes them back with updateRecord under noteId. On success it restarts the
 * list screen in a cleared task and finishes this one.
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

public class UpdateKoinJeruk extends BaseActivity{

    public EditText titleField, descriptionField, noteField;
    /**
     * Set once in onCreate from the launching Intent; it selects which record updateRecord
     * changes.
     */
    public String noteId;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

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
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        noteField = findViewById(R.id.descriptionket);

        database = new RecordStore(this, 0);
        database.openDb17();

        Intent intent = getIntent();
        // An absent extra makes getStringExtra return null, and setText shows a null CharSequence
        // as empty text.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));

        // Fills noteField from the description2 extra and returns the value kept as noteId. These
        // key names must match the extras put on the Intent that opens this screen.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", noteField, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish() does not return early, so the update check below is still evaluated for the
        // home item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            if (!AppUtils.isEmpty(titleField) &&
                    !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(noteField)) {
                String title = titleField.getText().toString();
                String desc = descriptionField.getText().toString();
                String note = noteField.getText().toString();
                // Only a result of exactly -1 counts as failure; any other value, including 0,
                // takes the success path.
                if (database.updateRecord(noteId, title, desc, note) != -1L) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateKoinJeruk.this, DaftarKoinJeruk.class);
                    // The list restarts in a cleared task, and finish() below also ends this
                    // screen explicitly.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Nothing is written while any of the three fields is empty.
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
