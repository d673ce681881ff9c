/*
 * Provides the form for editing an existing item. It is pre-filled from intent extras, and the
 * record key is kept in rowId. Saving requires all three fields to be non-empty and calls
 * ItemStore.updateRecord with that key. Any result other than -1 counts as success, after which
 * the list screen restarts in a cleared task and this form finishes.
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


public class UpdateDaftarBangunan extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    /**
     * Key of the record being edited. It is taken from the "id" extra in onCreate and passed
     * unchanged to updateRecord.
     */
    public String rowId;
    public ItemStore dbHelper;

    // Banner Ad
    public AdView bannerAd; // publisher BannerAd
    public FrameLayout adContainer;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        // banner ad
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
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        //Back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set Edittext
        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        // The third field is bound to R.id.descriptionket, while the add screen uses
        // R.id.description2.
        description2Field = findViewById(R.id.descriptionket);

        // SQlite
        dbHelper = new ItemStore(this, 14);
        dbHelper.openDb1();

        // data
        final Intent intent = getIntent();
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // The "description2" extra fills the third field, and the returned "id" extra becomes the
        // row key.
        rowId = AppUtils.setTextAndGetExtra(intent, "description2", description2Field, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        //Back button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            if (!AppUtils.isEmpty(titleField) &&
                    !AppUtils.isEmpty(descriptionField) &&
                    !AppUtils.isEmpty(description2Field)) {

                final String title = titleField.getText().toString();
                final String description = descriptionField.getText().toString();
                final String description2 = description2Field.getText().toString();
                // Only a result of exactly -1 is treated as failure; any other value counts as a
                // successful update.
                if (dbHelper.updateRecord(rowId, title, description, description2) != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    final Intent intent = new Intent(this, DaftarBangunan.class);
                    // The cleared task restarts DaftarBangunan from scratch, so its onCreate shows
                    // the edited values.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached when any of the three fields is empty; nothing is written to the store.
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
