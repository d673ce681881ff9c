/*
 * Form screen that adds one record. onCreate attaches the banner ad, shows a toolbar with an up
 * button, binds three text fields and opens a RecordStore. The save menu item checks that all
 * three fields are filled and inserts them. On success it restarts the list screen as the only
 * activity in a new task, and the up button finishes this screen.
 */
package com.nortalia.android.aneka_lomba.pukul_kendi;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nortalia.android.R;

@SuppressWarnings("ALL")
public class TambahPukulKendi extends BaseActivity {

    // widgets
    public EditText titleInput, descriptionInput, description2Input;

    // database
    public RecordStore database;

    // Banner AdMob
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // Add Banner AdMob
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before layout getWidth() returns 0, so the display width is used; e.g. 1440 px at
        // density 3.5 gives 411.4, cast to a 411 dp banner.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());
        // AdMob Banner End Here

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize views
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        // reference for database
        database = new RecordStore(this, 5);
        // Opened here so insertRecord can be called when the save item is chosen.
        database.openDb22();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returns true so the inflated menu is displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tambahDaftar:

                // check inputs
                if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput)
                        || AppUtils.isEmpty(description2Input)) {
                    // If any one field is empty nothing is saved; e.g. a filled title and
                    // description with a blank third field only shows this toast.
                    Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
                } else {
                    // get data
                    String title = titleInput.getText().toString();
                    String description = descriptionInput.getText().toString();
                    String description2 = description2Input.getText().toString();

                    // check that the record was inserted into the database
                    if (database.insertRecord(title, description, description2) >= 0) {
                        Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(TambahPukulKendi.this, DaftarPukulKendi.class);
                        // NEW_TASK with CLEAR_TASK removes this form and every earlier screen in
                        // the task, so the list starts fresh and reloads all rows, including the
                        // new one, in its onCreate; back from it does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else
                        Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
                // No return here: control falls through to the home check and then to the
                // superclass, whose result is returned for every item.
                break;
        }

        // when we click the toolbar up button
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

}
