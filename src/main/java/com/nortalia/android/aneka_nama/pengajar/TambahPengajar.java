/*
 * Form for adding one record. Its three text fields are written through RecordStore.insertRecord
 * when the add menu item is pressed. onCreate loads the banner, sets a toolbar with an up button,
 * binds the fields and opens the store, so the store is ready before any menu item can be handled.
 * A successful insert starts DaftarPengajar on a cleared task, which rebuilds the list from the
 * store. A failed insert only shows a toast and keeps the form as typed.
 */
package com.nortalia.android.aneka_nama.pengajar;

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

import app.db2.RecordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class TambahPengajar extends BaseActivity {

    public AdView bannerAd;
    public FrameLayout adContainer;
    public RecordStore database;
    public EditText titleInput;
    public EditText descriptionInput,description2Input;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);

        // add Banner Ad

        adContainer = findViewById(R.id.advertContainer);

        // Step 1 - Instantiate a Banner Ad

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp; the screen width is used while the container is not laid out yet
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: a screen 1440 px wide at density 3.5, before the container is laid out, gives
        // 1440 / 3.5 = 411.4, cut to 411 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Step 2 - Remove pre-existing Ad View
        adContainer.removeAllViews();

        // Step 3 - Create the AdRequest

        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();

        // complete the banner

        bannerAd.loadAd(adRequest);

        // ===========  AppBar

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        description2Input = (EditText) findViewById(R.id.description2);
        database = new RecordStore(this, 22);
        // Opened here so the menu handler can call insertRecord with no further setup.
        database.openAltDb9();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // finish() does not leave this method. The checks below still run, and because home is not
        // tambahDaftar, the call ends in super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // Nothing is written unless AppUtils.isEmpty reports all three fields as filled; one
            // empty field is enough to show the toast instead.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                long rowId = database.insertRecord(title, description, description2);
                // The result is read as a row id: zero or above counts as success, and a negative
                // value such as -1 counts as failure.
                if (rowId >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent setIntent = new Intent(this, DaftarPengajar.class);
                    // NEW_TASK together with CLEAR_TASK drops every activity in the task, this
                    // form included. Back from the new list therefore does not return here, and
                    // the list is rebuilt from the store in its onCreate.
                    int intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    setIntent.setFlags(intentFlags);
                    startActivity(setIntent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } // end if else

        } // end if
        // Reached for every item, whether or not it was handled above.
        return super.onOptionsItemSelected(item);
    }
}
