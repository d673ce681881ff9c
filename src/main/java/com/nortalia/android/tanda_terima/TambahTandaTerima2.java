/*
 * Form screen that adds one row of three text fields to the database. onCreate loads the banner,
 * sets up the toolbar with an Up button and opens the database. The save menu item then checks
 * that all three fields have text and inserts them with insertRow. On success it restarts
 * DaftarTandaTerima2 as a fresh task, so its onCreate queries the database again.
 */
package com.nortalia.android.tanda_terima;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.data.DataHelper;

public class TambahTandaTerima2 extends BaseActivity {
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public DataHelper database;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // Banner ad
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Calculate the width of the ad.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Still zero before layout in onCreate, hence the fallback to the screen width.
        float widthPixels = adContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = metrics.widthPixels;
        }
        // For example, 1440 px at density 3.5 becomes 411.4, cast down to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        //Actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        //Up Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        database = new DataHelper(this, 12);
        // Must be open before the save action calls insertRow.
        database.openLegacy1();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes the activity but does not return; the id cannot also match tambahDaftar, so
        // the method ends in the super call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // AppUtils.isEmpty must be false for all three fields; if any one is empty nothing is
            // written and a toast asks to fill every field.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput)
                    && !AppUtils.isEmpty(description2Input)) {
                String title  = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                long newId = database.insertRow(title, description, description2);
                // The result of insertRow is checked by sign: 0 or more counts as success and a
                // negative value as failure.
                if(newId >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTandaTerima2.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task before the list
                    // starts, so this form and any earlier list are removed and the list is
                    // rebuilt from the database.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        // The super result is returned even when the save item was handled above.
        return super.onOptionsItemSelected(item);
    }
}
