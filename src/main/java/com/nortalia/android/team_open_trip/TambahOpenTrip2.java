/*
 * Form screen that adds one row built from a title field and two description fields. onCreate
 * loads the adaptive banner, sets the toolbar with an up button, finds the three fields and opens
 * the data helper. The save menu item checks that all three fields are filled, then inserts the
 * row. On success it restarts the list screen as the root of a new task, so the list is rebuilt
 * with the new row. Other outcomes show a toast and leave the form open.
 */
package com.nortalia.android.team_open_trip;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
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


public class TambahOpenTrip2 extends BaseActivity {

    public AdView bannerAd;
    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    /**
     * Opened in onCreate; the save item depends on it being ready before onOptionsItemSelected
     * runs.
     */
    public DataHelper dbHelper;
    public FrameLayout adContainer;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(display);
        float deviceDensity = displayMetrics.density;
        // The width is still 0 before layout, so the screen width is used; 720 px at density 2
        // gives 360 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / deviceDensity);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(adRequestBuilder.build());

        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        description2Field = (EditText) findViewById(R.id.description2);

        dbHelper = new DataHelper(this, 14);
        dbHelper.openLegacy3();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true shows the save item without consulting the base activity's menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up finishes the screen but does not return; the checks below still run, and super is
        // called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {

            // Each field must pass the emptiness check; if one fails, nothing is written and a
            // toast asks for all fields.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(description2Field)) {

                String judulText = titleField.getText().toString();
                String dariText = descriptionField.getText().toString();
                String keteranganText = description2Field.getText().toString();

                // A result of 0 or more counts as success; a negative result counts as failure.
                boolean success = dbHelper.insertRow(judulText, dariText, keteranganText) >= 0;
                if (success) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();

                    //tampilkan daftar
                    Intent clearTop = new Intent(this, com.nortalia.android.team_open_trip.DaftarOpenTrip2.class);
                    // CLEAR_TASK together with NEW_TASK removes every activity in the current
                    // task, this form included. DaftarOpenTrip2 then starts as the only screen and
                    // queries the table again.
                    clearTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(clearTop);

                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }
    
    
}
