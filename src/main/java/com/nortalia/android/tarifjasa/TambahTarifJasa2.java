/*
 * Form screen that collects a title and two descriptions and stores them as a new row through
 * DataHelper.insertRow. onCreate sets up the banner, a toolbar with an up arrow, the three input
 * fields and the opened database helper. The save menu item then checks that no field is empty and
 * inserts. On success it restarts DaftarTarifJasa2 in a fresh task, so the list shows the new row.
 */
package com.nortalia.android.tarifjasa;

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

import app.data.DataHelper;


public class TambahTarifJasa2 extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public DataHelper dh;
    public AdView adView;
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        adContainerView = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // ad width in dp, falling back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainerView.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainerView.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainerView, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput= findViewById(R.id.noteTitle);
        descriptionInput= findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        dh = new DataHelper(this, 13);
        // Opened here, before any save can run, because the save path calls insertRow on it.
        dh.openLegacy2();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true shows the menu without consulting the superclass.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem items) {
        int id = items.getItemId();
        //when arrow back pressed will finished this activity.
        if (items.getItemId() == android.R.id.home) {
            // finish() does not return early, so the checks below still run. They do nothing for
            // the home item, and the method still ends in the superclass handler.
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // A single empty field blocks the insert and only shows a toast; nothing is written.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
                Toast.makeText(TambahTarifJasa2.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String t = titleInput.getText().toString();
                String d = descriptionInput.getText().toString();
                String d2 = description2Input.getText().toString();
                long newId = dh.insertRow(t, d, d2);
                // Any non-negative returned id counts as success. A negative value only shows a
                // failure toast and leaves the form filled in and open.
                if (newId >= 0) {
                    Toast.makeText(TambahTarifJasa2.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent gotowriteScreen = new Intent(TambahTarifJasa2.this, DaftarTarifJasa2.class);
                    // CLEAR_TASK combined with NEW_TASK empties the current task, destroying this
                    // form and the older list. The back button therefore cannot return here, and
                    // the new list instance reads the rows afresh in onCreate.
                    gotowriteScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(gotowriteScreen);
                } else {
                    Toast.makeText(TambahTarifJasa2.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }

            }
        }
        return super.onOptionsItemSelected(items);
    }
}
