/*
 * Form for adding one record from three text fields. onCreate loads an adaptive banner, sets a
 * toolbar with the home button enabled and opens an ItemStore, and the menu_tambah_daftar menu
 * supplies the save action. Saving requires all three fields to be non-empty and passes their text
 * to insertRecord. On success it starts the list screen with NEW_TASK and CLEAR_TASK, so that
 * screen is rebuilt from the store in an empty task.
 */
package com.nortalia.android.aneka_lomba.hias_masker;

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

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class TambahHiasMasker extends BaseActivity {
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public ItemStore dbHelper;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar banner adaptif dalam dp, memakai lebar layar bila kontainer belum diukur
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // This is the same width rule as on the list screens: an unmeasured 0 px container falls
        // back to the screen width, so 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) ((adWidthPixels == 0.0f ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, bannerAd,20);
        bannerAd.loadAd(builder.build());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setHomeButtonEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);
        dbHelper = new ItemStore(this,25);
        dbHelper.openDb12();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true directly shows the menu without consulting the superclass.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            // finish() does not return from this method; execution continues, and since the id is
            // home it fails the save check and reaches the superclass call.
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // If any one field is empty, a toast blocks the save and nothing is written.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();
                long result = dbHelper.insertRecord(title,description,description2);
                // A non-negative result counts as success; any negative value, such as -1, is
                // reported as a failure and the form stays open with its text.
                if (result >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarHiasMasker.class);
                    // CLEAR_TASK removes this form and the old list from the task, so pressing
                    // back on the new list does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
