/*
 * Form that adds a customer record from three text fields. onCreate loads the banner ad, sets a
 * toolbar with an up arrow, finds the fields and opens the database. onOptionsItemSelected
 * finishes on the up arrow; for the add item it checks the fields, calls insertRecord and, on
 * success, restarts DaftarPelanggan in a fresh task so the list reloads with the new row.
 */
package com.nortalia.android.aneka_nama.pelanggan;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.annotation.SuppressLint;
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
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class TambahPelanggan extends BaseActivity {
    /**
     * Read as title, description and description2, the same order insertRecord receives them.
     */
    public EditText titleInput, descriptionInput, description2Input;
    /**
     * Opened in onCreate; onOptionsItemSelected inserts through it.
     */
    public RecordStore database;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);

        //Advert
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);// Create an ad.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));// Set the ad unit.

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float screenDensity = metrics.density;
        // Measured width is normally 0 this early in onCreate, so the screen width becomes the
        // banner width.
        float containerWidth = adContainer.getWidth();
        float adWidth;

        if (containerWidth == 0) {adWidth = metrics.widthPixels;}// Note that screen width may still be unavailable.
        else {adWidth = containerWidth;}
        // For example, 1440 px at density 3.5 gives 411.4, truncated to 411 dp.
        int adWidthInDp = (int) (adWidth / screenDensity);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthInDp));// Set the ad size.

        // Clear the ad container.
        adContainer.removeAllViews();

        // Construct the ad request.
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the request and load the banner.
        AdRequest bannerAdRequest = adRequestBuilder.build();
        adView.loadAd(bannerAdRequest);

        // ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // The up arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);
        // Open the database
        database = new RecordStore(this, 19);
        database.openAltDb6();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // menambahkan fungsi ketika tombol home di klik maka kembali ke acti sebelumnya
        if(item.getItemId() == android.R.id.home){
            finish();//untuk tombol back atas
        }

        // For the up arrow the switch still runs after finish(), but home matches no case, so
        // control goes straight to the superclass call.
        switch (id) {
            case R.id.tambahDaftar:
                // Every field must pass the AppUtils.isEmpty check. If any is empty, only the "isi
                // semua kolom" toast appears and nothing is written.
                if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                    String title = titleInput.getText().toString();
                    String description = descriptionInput.getText().toString();
                    String description2 = description2Input.getText().toString();

                    // Any result of 0 or more counts as a successful insert. A negative result
                    // shows the failure toast and leaves the form open with its text.
                    if (database.insertRecord(title, description, description2) >= 0) {
                        Toast.makeText(TambahPelanggan.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(TambahPelanggan.this, DaftarPelanggan.class);
                        // NEW_TASK together with CLEAR_TASK removes the activities already in the
                        // task, this form and the old list included. The new DaftarPelanggan
                        // therefore runs onCreate and shows the inserted row.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(TambahPelanggan.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TambahPelanggan.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
                }
            break;
        }
        // Handled and unhandled items alike return the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
