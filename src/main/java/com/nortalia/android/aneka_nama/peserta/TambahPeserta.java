/*
 * Form screen for adding a record. onCreate shows a banner ad, sets up a toolbar with an up arrow,
 * finds the three text inputs and opens the record store. Choosing the add menu item checks that
 * all three inputs are filled, inserts them as one record and, on success, starts the list screen
 * in a fresh task. An empty field or a negative insert result only shows a toast and leaves the
 * form as it is.
 */
package com.nortalia.android.aneka_nama.peserta;

import app.menu.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.db2.RecordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import app.menu.BaseActivity;

public class TambahPeserta extends BaseActivity {


    public AdView adView;
    public FrameLayout adContainer;

    public EditText titleInput;

    public EditText descriptionInput;
    public EditText description2Input;
    public RecordStore database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, falling back to the screen width while the container has no width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // On a 1440-pixel-wide screen at density 3.5 with an unmeasured container, this gives 1440
        // / 3.5 = 411.4, truncated to 411 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);

        descriptionInput = (EditText) findViewById(R.id.description);

        description2Input = (EditText) findViewById(R.id.description2);
        database = new RecordStore(this, 24);
        // Opened here so the store is ready before any menu click reaches insertRecord.
        database.openAltDb11();


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu visible without consulting the superclass.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes the screen, but the method still goes on to the add check and the superclass
        // call below.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // All three fields must pass the AppUtils.isEmpty check, so a single blank one skips
            // the insert.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String descriptionket = description2Input.getText().toString();

                long d = database.insertRecord(title, description,descriptionket);
                // Zero or any positive value counts as success, and a negative one as failure.
                if (d >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan",
                            Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPeserta.class);
                    // NEW_TASK with CLEAR_TASK drops every activity in the task, this form
                    // included, so back from the new list does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom",
                        Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
