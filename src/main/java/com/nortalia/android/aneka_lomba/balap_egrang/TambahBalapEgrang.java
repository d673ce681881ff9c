/*
 * Form screen that adds one record. onCreate attaches a banner ad, binds three text fields and
 * opens the ItemStore. The save menu item checks that every field is filled and writes them with
 * insertRecord. On success it restarts DaftarBalapEgrang in a cleared task.
 */
package com.nortalia.android.aneka_lomba.balap_egrang;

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

public class TambahBalapEgrang extends BaseActivity {
    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    public ItemStore dbHelper;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: the container's width, or the screen's while the container is not laid out yet
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For example, a 1440 px wide screen at density 3.5 gives 1440 / 3.5 = 411.4, cast down to
        // 411 dp.
        int adWidth = (int) ((adWidthPixels == 0.0f ? displayMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView,20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);

        dbHelper = new ItemStore( TambahBalapEgrang.this,20);
        // The store is opened here so the save action can call insertRecord without further setup.
        dbHelper.openDb7();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar,menu);
        // Returning true shows the menu_tambah_daftar items.
        return  true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up finishes the screen, but execution still continues to the superclass call at the end.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // save the note to the db
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(description2Field)) {
                Toast.makeText(TambahBalapEgrang.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = description2Field.getText().toString();

                // Only the sign of the value from insertRecord is checked: 0 or more counts as
                // success, and a negative value as failure.
                long value = dbHelper.insertRecord(title, description, description2);

                if (value >= 0) {
                    Toast.makeText(TambahBalapEgrang.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahBalapEgrang.this, DaftarBalapEgrang.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task, this form
                    // included, so the list starts fresh and loads the new record in its onCreate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    // On failure the entered text stays in the fields, so the user can retry.
                    Toast.makeText(TambahBalapEgrang.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
