/*
 * Form screen that takes three text fields and inserts them as a new record. onCreate loads the
 * banner, shows an up arrow in the toolbar, binds the fields and opens the RecordStore, which must
 * happen before any save. The save item checks that no field is empty and inserts the values. On
 * success it starts DaftarKaryawan in a fresh task so the list is rebuilt from the database. A
 * failed insert or an empty field only shows a toast and keeps the form open.
 */
package com.nortalia.android.aneka_nama.karyawan;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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


public class TambahKaryawan extends BaseActivity {
    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    public RecordStore database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Same pixel-to-dp truncation as the list screens: 720 px at density 2.0 gives exactly 360
        // dp.
        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);

        database = new RecordStore(this, 14);
        // Opened here so insertRecord in onOptionsItemSelected has a ready database.
        database.openAltDb1();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        String title;
        String description;
        String description2;
        Intent intent;
        int id = item.getItemId();

        // android.R.id.home
        if (item.getItemId() == 16908332) {

            // The method keeps going after finish(): the save check below and the superclass call
            // at the end still run.
            finish();

        }

        if (id == R.id.tambahDaftar) {
            // All three fields must pass AppUtils.isEmpty as non-empty; if any one is empty
            // nothing is written.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(description2Field)) {

                title = titleField.getText().toString();
                description = descriptionField.getText().toString();
                description2 = description2Field.getText().toString();

                // The returned row id decides the outcome: 0 or more counts as inserted, any
                // negative value as failure.
                long newId = database.insertRecord(title, description, description2);

                if (newId >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, DaftarKaryawan.class);
                    // new task, clearing the existing one
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Clearing the task also removes this form, so back from the list does not return here.
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached on every path, including after a save or finish(), so the superclass sees each
        // selected item.
        return super.onOptionsItemSelected(item);
    }
}
