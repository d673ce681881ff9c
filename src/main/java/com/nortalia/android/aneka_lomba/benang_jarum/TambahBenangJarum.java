/*
 * Form for adding one record with three text fields. onCreate loads the banner, sets a toolbar
 * with an up arrow and opens the ItemStore. Choosing the add menu item checks that no field is
 * empty, inserts the three strings, and on success starts the list screen in a cleared task. The
 * Home item just finishes the screen.
 */
package com.nortalia.android.aneka_lomba.benang_jarum;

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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;


public class TambahBenangJarum extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public ItemStore db;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        ///// IKLAN Banner
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width in dp; falls back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        ///// Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ///// EditText
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);
        db = new ItemStore(this, 22);
        db.openDb9();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // After finish() the method keeps running, but the id cannot match tambahDaftar as well,
        // so no insert follows a Home press.
        if (item.getItemId() == android.R.id.home) finish();
        if (id == R.id.tambahDaftar) {
            Boolean a = AppUtils.isEmpty(titleInput);
            Boolean b = AppUtils.isEmpty(descriptionInput);
            Boolean c = AppUtils.isEmpty(description2Input);
            // If any one of the three fields is empty, nothing is inserted; only the toast is
            // shown and the form stays open.
            if (a || b || c) Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            else {
                String mTitle = titleInput.getText().toString();
                String mDescription = descriptionInput.getText().toString();
                String mDescription2 = description2Input.getText().toString();
                Long result = db.insertRecord(mTitle, mDescription, mDescription2);
                // Any non-negative row result counts as success. For example, 5 shows "berhasil
                // ditambahkan", while -1 shows "gagal ditambahkan" and keeps the typed text.
                if (result >= 0L) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent mainIntent = new Intent(this, DaftarBenangJarum.class);
                    // NEW_TASK with CLEAR_TASK clears the task the list starts in, so the list
                    // comes up fresh with the new row. No finish() is called here.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);
                } else Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
            } }
        // The superclass is called even after the add or Home item has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true shows the inflated menu directly, without consulting the superclass.
        return true;
    }
}
