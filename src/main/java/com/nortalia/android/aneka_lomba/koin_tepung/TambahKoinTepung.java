/*
 * Form for adding a record with three text fields. onCreate sets up the banner and opens the
 * database before any insert can run. When the add menu action is chosen, each field is checked
 * for emptiness, and only if none is empty are the three texts inserted through RecordStore. On
 * success the list screen starts in a cleared task. On failure a toast reports it and the form
 * stays open.
 */
package com.nortalia.android.aneka_lomba.koin_tepung;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;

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

public class TambahKoinTepung extends BaseActivity {
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public RecordStore database;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.tambah_daftar);
        this.adContainer = (FrameLayout) this.findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        AdView adView = this.bannerAd;
        // Banner width in dp; falls back to the screen width while the container is not laid out yet.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = (float) this.adContainer.getWidth();
        float width = containerWidth == 0.0F ? (float) metrics.widthPixels : containerWidth;
        // For example, a 1440 px screen at density 3.5 gives 411.4, truncated to 411 dp.
        int adWidth = (int) (width / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        this.adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(this.adContainer, this.bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        this.bannerAd.loadAd(adRequest);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        this.getSupportActionBar().setTitle(R.string.tambah_daftar);
        // The up arrow reports android.R.id.home, which onOptionsItemSelected treats as finish.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.titleInput = (EditText) this.findViewById(R.id.noteTitle);
        this.descriptionInput = (EditText) this.findViewById(R.id.description);
        this.description2Input = (EditText) this.findViewById(R.id.description2);
        this.database = new RecordStore(this, 1);
        this.database.openDb18();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // finish() does not return. Control goes on to the checks below, where itemId cannot equal
        // tambahDaftar, and then to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        String message;
        if (itemId == R.id.tambahDaftar) {
            // Fields are checked in the order title, description, description2. The first empty
            // one shows the toast and stops the check, so a partial record is never inserted.
            if (AppUtils.isEmpty(this.titleInput)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else if (AppUtils.isEmpty(this.descriptionInput)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else if (AppUtils.isEmpty(this.description2Input)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else {
                String title = this.titleInput.getText().toString();
                String description = this.descriptionInput.getText().toString();
                String description2 = this.description2Input.getText().toString();
                long rowId = this.database.insertRecord(title, description, description2);
                // Any row id of 0 or more counts as success, and a negative value counts as
                // failure.
                if (rowId >= 0L) {
                    message = "berhasil ditambahkan";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarKoinTepung.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // form included, so Back from the new list does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.startActivity(intent);
                } else {
                    message = "gagal ditambahkan";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Every selection, handled here or not, is still passed to super, and the return value
        // comes from there.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu_tambah_daftar appear.
        return true;
    }
}
