/*
 * Form screen that adds one record. onCreate sets up a banner ad, a toolbar with an up arrow and
 * three text fields, and opens RecordStore. onOptionsItemSelected handles the up arrow and the add
 * action. The add action checks the fields, inserts them as one row and, on success, restarts the
 * list screen as the root of a fresh task.
 */
package com.nortalia.android.aneka_lomba.paku_botol;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class TambahPakuBotol extends BaseActivity {
    public EditText descriptionInput;
    public EditText detailInput;
    public EditText titleInput;
    public RecordStore database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString( R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // falls back to the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer,adView, 20).build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.description2);
        database = new RecordStore(this, 3);
        database.openDb20();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        String message = null;
        int id = item.getItemId();
        // finish() only schedules the close. The method keeps running and still reaches the
        // superclass call at the end.
        if (item.getItemId() == android.R.id.home) finish();

        if (id == R.id.tambahDaftar) {
            // If AppUtils.isEmpty reports any of the three fields, nothing is written and only the
            // prompt toast is shown.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(detailInput)) {
                message = "isi semua kolom";
            } else {
                String name = titleInput.getText().toString();
                String address = descriptionInput.getText().toString();
                String nearbyPlaces = detailInput.getText().toString();
                // The three texts are passed in field order: title, description, then detail. A
                // return of 0 or more counts as success, and a negative one as failure.
                if (database.insertRecord(name, address, nearbyPlaces) >= 0) {
                    message = "berhasil ditambahkan";
                    Intent intent = new Intent(this, DaftarPakuBotol.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, this one
                    // included. The list screen then starts fresh and its onCreate reads the new
                    // row.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    message = "gagal ditambahkan";
                }
            }
            // Every path of the add action sets message, so a toast always follows a press of the
            // add item.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
        // The superclass call runs for every item, including the two handled above, and its result
        // is what is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated add menu visible.
        return true;
    }
}
