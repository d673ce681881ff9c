/*
 * Provides the form for adding a new item with three text fields. Saving is allowed only when all
 * three fields are non-empty, and the values are then passed to ItemStore.insertRecord. A
 * successful insert starts DaftarBangunan in a new task with the old task cleared, so the list
 * screen is built fresh and its onCreate reads the new row. The toolbar's up arrow finishes this
 * screen.
 */
package com.nortalia.android.aneka_alat.alat_bangunan;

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


public class TambahdaftarBangunan extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    /**
     * Opened in onCreate and used only by the save action in onOptionsItemSelected.
     */
    public ItemStore dbHelper;

    // Banner Ad
    public AdView bannerAd; // publisher BannerAd
    public FrameLayout adContainer;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // Banner ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Use the screen width while the container has not been laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        // Toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Title
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        //Back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set Edittext
        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);

        // SQlite
        dbHelper = new ItemStore(this, 14);
        dbHelper.openDb1();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returns true so that the inflated add menu is shown.
        return true;
    }

    /**
     * The home check and the save check are separate ifs, and both paths still reach the
     * superclass call at the end.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        final Intent intent;

        //Back button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // All three fields must pass AppUtils.isEmpty as non-empty. If any one fails, nothing
            // is written and the "isi semua kolom" (fill in all fields) toast is shown.
            if (!AppUtils.isEmpty(titleField) &&
                    !AppUtils.isEmpty(descriptionField) &&
                    !AppUtils.isEmpty(description2Field)) {

                final String title = titleField.getText().toString();
                final String description = descriptionField.getText().toString();
                final String description2 = description2Field.getText().toString();
                // Any result of zero or more counts as a successful insert, and a negative result
                // shows the failure toast while the form stays open with its input.
                if (dbHelper.insertRecord(title, description, description2) >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, DaftarBangunan.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // form included, before DaftarBangunan starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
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
