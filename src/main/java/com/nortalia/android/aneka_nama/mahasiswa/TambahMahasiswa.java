/*
 * Form screen that adds one record from three text fields. onCreate builds the banner and toolbar,
 * finds the inputs and opens the RecordStore. The toolbar's add item checks that no field is empty
 * and calls insertRecord; a result of 0 or more starts the list screen in a new, cleared task. A
 * toast reports success, failure or missing input.
 */
package com.nortalia.android.aneka_nama.mahasiswa;

import app.menu.AppUtils;

import com.google.android.gms.ads.AdRequest;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class TambahMahasiswa extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public RecordStore database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Banner width in dp: container width, or screen width if not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Container width is normally 0 this early, so the screen width in pixels over density
        // gives the banner width in dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(R.string.tambah_daftar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        // Opened here and used later by onOptionsItemSelected, so menu actions rely on onCreate
        // having run first.
        database = new RecordStore(this, 16);
        database.openAltDb3();
    }
    @Override
    public final boolean onOptionsItemSelected (MenuItem item){
        String message = "";
        int id = item.getItemId();
        // finish() does not return; the check below still runs but cannot match, since both tests
        // use the same item id.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {

            // All three fields must pass AppUtils.isEmpty; a single blank field gives the "isi
            // semua kolom" message and nothing is written.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                // A result of 0 or more counts as success, anything negative as failure.
                if (database.insertRecord(title, description, description2) >= 0) {
                    message = "berhasil ditambahkan";
                    Intent intent = new Intent(this, DaftarMahasiswa.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, this form and
                    // the old list included, so the new list re-reads the database and back cannot
                    // return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    message = "gagal ditambahkan";
                }
            } else {
                message = "isi semua kolom";
            }
            // Shown in every branch of the add item, including after the list screen is started.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // Returns the superclass result even when the item was handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
}
