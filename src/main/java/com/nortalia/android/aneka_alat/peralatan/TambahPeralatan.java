/*
 * Collects a title and two descriptions and, when the toolbar's save item is pressed, inserts them
 * as a new ItemStore record, then reopens DaftarPeralatan as a fresh task on success. onCreate
 * sets up the toolbar, banner and the three inputs, then opens the database that
 * onOptionsItemSelected later writes to.
 */
package com.nortalia.android.aneka_alat.peralatan;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.nortalia.android.R;

public class TambahPeralatan extends BaseActivity {

    /**
     * Set in onCreate; all three must be non-empty according to AppUtils.isEmpty before any insert
     * happens.
     */
    public EditText titleInput, descriptionInput, description2Input;
    public ItemStore database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float widthDp = displayMetrics.density;
        // Usually 0 this early in onCreate, so the screen width in pixels is used and divided by
        // density to get the banner width in dp.
        float adWidthValue = adContainer.getWidth();
        if (adWidthValue == 0) adWidthValue = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthValue / widthDp);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

       // Hubungkan ke database
        database = new ItemStore(this, 18);

        // Buat database baru
        database.openDb5();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow finishes the activity; that id is not tambahDaftar, so the method then
        // just returns through super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // If even one field is empty, a toast asks for all of them and nothing is written.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }
            String title = titleInput.getText().toString();
            String description = descriptionInput.getText().toString();
            String description2 = description2Input.getText().toString();

            long newRowId = database.insertRecord(title, description, description2);

            // A row id of 0 or more counts as success; a negative id shows the failure toast and
            // leaves the form open for another try.
            if (newRowId >= 0) {
                Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();

                // Start DaftarPeralatan
                Intent intent = new Intent(this, DaftarPeralatan.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, this form included,
                // before the list starts, so the list reloads from the database with the new
                // record and back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu )
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the menu holding the save item visible.
        return true;
    }
}
