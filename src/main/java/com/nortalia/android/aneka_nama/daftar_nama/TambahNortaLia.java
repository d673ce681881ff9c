/*
 * Adds one record. onCreate sets up the banner ad, a toolbar with an up arrow and three input
 * fields, and opens RecordStore. The save menu item checks all three fields with AppUtils.isEmpty
 * and passes their text to insertRecord as title, description, description2. On success it clears
 * the task and starts NortaLia. The up arrow only finishes the form, and every failure path keeps
 * the typed text on screen.
 */
package com.nortalia.android.aneka_nama.daftar_nama;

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

/**
 * Form that adds one record from three text fields. On success it restarts NortaLia as the
 * root of a new task.
 */
public class TambahNortaLia extends BaseActivity {

    /**
     * Opened in onCreate. insertRecord is called only from the save item, which cannot fire before
     * onCreate has run.
     */
    public RecordStore database;
    public EditText titleField;
    public EditText descriptionField;
    /**
     * Third input, mapped to R.id.description2 and passed as the third insertRecord argument.
     */
    public EditText descriptionField2;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer =  findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp; uses the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // With an unlaid-out container the screen width is used. For example, 720 px at density
        // 2.0 gives 360 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // The size is set before loadAd, and the adaptive height follows adWidth in the current
        // orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.tambah_daftar);

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes this
        // form.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        descriptionField2 = findViewById(R.id.description2);

        database = new RecordStore(this, 9);

        // The database is opened here rather than in the save handler, so it is ready before the
        // menu can be used.
        database.openDb26();



    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);

        // Returning true makes the menu_tambah_daftar items visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // id and the second getItemId() call hold the same value, so the two checks compare the
        // same item.
        int id = item.getItemId();

        // For the home arrow the id never matches tambahDaftar, so only finish() runs before
        // falling through to super.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        if (id == R.id.tambahDaftar) {
            // All three fields must pass AppUtils.isEmpty. A single empty field blocks the insert,
            // shows the fill-all message and keeps the input.
            if(!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionField2)){
                // toString() takes a snapshot of the current text, so edits made after this point
                // do not change what gets inserted.
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = descriptionField2.getText().toString();
                // Any result of 0 or more counts as success. A negative result shows the failure
                // toast, and the form stays open with its input.
                if (database.insertRecord(title, description, description2) >= 0) {
                    Toast.makeText(TambahNortaLia.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahNortaLia.this, NortaLia.class);
                    // NEW_TASK with CLEAR_TASK removes the whole task, this form included, and
                    // starts NortaLia as its new root. The list therefore reloads from the
                    // database, and back does not return to the form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else
                    Toast.makeText(TambahNortaLia.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(TambahNortaLia.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }


        }

        // Both handled items still fall through to super, and the method returns whatever super
        // gives.
        return super.onOptionsItemSelected(item);
    }


}
