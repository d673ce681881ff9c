/*
 * Form screen that adds one record. onCreate places a banner ad, binds three text fields and opens
 * ItemStore. The toolbar's add action checks that all three fields are non-empty before passing
 * their text to insertRecord. On success it restarts DaftarLomba in a cleared task so the list is
 * rebuilt with the new row. An empty field or a failed insert only shows a toast, and the form
 * keeps its text.
 */
package com.nortalia.android.aneka_lomba.daftar_lomba.lomba;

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


public class TambahLomba extends BaseActivity {

    public EditText titleField, descriptionField, description2Field;
    public ItemStore dbHelper;

    // Banner Ad variables
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // Initialize Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Ad width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Example: during onCreate the container width is normally 0, so the screen width is used.
        // 1440 px at density 3.5 gives 411.4, truncated to 411 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(requestBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // Shows the up arrow, whose click arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);

        // Initialize database
        dbHelper = new ItemStore(this, 23);
        // Opened here so the store is ready before the add action calls insertRecord.
        dbHelper.openDb10();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated add menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity but does not return, so the method still reaches the
        // superclass call at the end.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // If any of the three fields is empty according to AppUtils.isEmpty, no insert is
            // attempted.
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(description2Field)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = description2Field.getText().toString();
                long result = dbHelper.insertRecord(title, description, description2);

                // Only a negative result counts as failure, so 0 and any larger value are treated
                // as an inserted row.
                if (result >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarLomba.class);
                    // NEW_TASK with CLEAR_TASK removes this form and any screen below it from the
                    // task. Back from the new list therefore cannot return here, and no explicit
                    // finish() is needed.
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
