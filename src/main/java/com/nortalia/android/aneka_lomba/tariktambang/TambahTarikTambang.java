/*
 * Form for adding a record with three text fields. onCreate attaches the adaptive banner, finds
 * the fields and opens the RecordStore. Choosing the save menu item checks that no field is empty
 * and inserts the three values with insertRecord(). On success it starts the list screen in a
 * fresh task. The Up button finishes the form.
 */
package com.nortalia.android.aneka_lomba.tariktambang;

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

import app.db2.RecordStore;


public class TambahTarikTambang extends BaseActivity {

    public RecordStore database;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText detailInput;

    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        // Before layout the container has no width yet, so use the screen width
        if (adWidthPixels == 0){
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Gives the width in dp for the adaptive banner, so 1440 px at density 4.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),adWidth));

        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        detailInput = (EditText) findViewById(R.id.description2);

        // Opened here because the save handler writes through this store.
        database = new RecordStore(this, 7);
        database.openDb24();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuSelected = item.getItemId();
        // Up finishes the activity but does not return early, so the checks below and the
        // superclass call still run for this item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (menuSelected == R.id.tambahDaftar) {
            // The checks stop at the first empty field: a toast is shown and nothing is inserted
            // or opened.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(detailInput)) {
                Toast.makeText(TambahTarikTambang.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();

                long id = database.insertRecord(title, description, detail);

                // Any non-negative id counts as a stored row. A negative result shows the failure
                // toast and keeps the form open with its input.
                if (id >= 0) {
                    Toast.makeText(TambahTarikTambang.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahTarikTambang.this, DaftarTarikTambang.class);

                    // NEW_TASK with CLEAR_TASK removes every activity in the task, this form
                    // included, so back from the new list screen does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                } else {
                    Toast.makeText(TambahTarikTambang.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Every item, handled or not, ends with the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated add menu visible.
        return true;
    }
}
