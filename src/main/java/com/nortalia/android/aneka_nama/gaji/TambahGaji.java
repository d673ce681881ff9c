/*
 * Form that adds one record from three text fields. onCreate loads a banner, sets up the toolbar,
 * keeps the fields and opens the RecordStore; the toolbar's tambahDaftar item validates the fields
 * and calls insertRecord. After a successful insert the list screen DaftarGaji is started in a
 * cleared task, so it is rebuilt from the database and shows the new row.
 */
package com.nortalia.android.aneka_nama.gaji;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class TambahGaji extends BaseActivity {

    public RecordStore database;
    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.density;
        // Zero here, since no layout has run yet in onCreate, which falls back to the screen width
        // in pixels.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converted to dp by dividing by density: 1440 px at density 3.5 gives 411 dp after
        // truncation.
        int adWidth = (int) (adWidthPixels / widthPixels);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        // Start loading the ad.
        adView.loadAd(adRequest.build());

        Toolbar bar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(bar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);

        database = new RecordStore(this, 12);
        // Opened in onCreate so the store is ready before the save item can be chosen.
        database.openDb29();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // finish() does not return here; the method goes on to the save check and the super call,
        // but the ids differ so only one branch acts.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // If any of the three fields is empty, only a toast appears and nothing is written.
            if (AppUtils.isEmpty(titleField) ||
                    AppUtils.isEmpty(descriptionField) ||
                    AppUtils.isEmpty(description2Field)) {
                Toast.makeText(TambahGaji.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String sTitle = titleField.getText().toString();
                String sDescription = descriptionField.getText().toString();
                String sDescription2 = description2Field.getText().toString();

                // An insertRecord result of 0 or more counts as success; a negative result shows
                // the failure toast and leaves the form as typed.
                if (database.insertRecord(sTitle, sDescription, sDescription2) >= 0L) {
                    Toast.makeText(TambahGaji.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahGaji.this, DaftarGaji.class);
                    // NEW_TASK with CLEAR_TASK removes the existing activities from the task, so
                    // DaftarGaji starts fresh and its onCreate rereads the records.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(TambahGaji.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returns true so the inflated menu is shown.
        return true;
    }
}
