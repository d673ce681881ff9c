/*
 * Form for adding one record from three text fields. onCreate sets up the banner and toolbar,
 * binds the fields and opens the RecordStore. When the add item is pressed and all three fields
 * are filled, their text is inserted as a new row, and on success the list screen is started in a
 * cleared task so it reloads from the database.
 */
package com.nortalia.android.aneka_nama.pekerja;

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


public class TambahPekerja extends BaseActivity {
    public FrameLayout bannercontainer;
    public EditText noteTitle;
    public EditText description;
    /** menangkap tulisan dr EditText description2
     * noteTitle reads note title from EditText field
     * description reads note description from EditText field
     * description2 reads note description2 from EditText field
     */
    public EditText description2;
    /**
     * Opened in onCreate, so it is ready before any menu item can trigger an insert.
     */
    public RecordStore notesDB2;
    public AdView bannerAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        bannercontainer = findViewById(R.id.advertContainer);
        this.bannerAdView = new AdView(this);
        this.bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        /* adaptive banner width in dp, falls back to the screen width before layout */
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = bannercontainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        this.bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        bannercontainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(bannercontainer, this.bannerAdView, 20);
        this.bannerAdView.loadAd(bannerRequestBuilder.build());

        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle((int) R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.noteTitle = (EditText) findViewById(R.id.noteTitle);
        this.description = (EditText) findViewById(R.id.description);
        this.description2 = (EditText) findViewById(R.id.description2);
        this.notesDB2 = new RecordStore(this, 18);
        this.notesDB2.openAltDb5();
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
        // This branch calls finish() but does not return, so the add check below still runs for
        // this item and the method ends at the super call.
        if (item.getItemId() == 16908332) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // All three fields must pass AppUtils.isEmpty as non-empty; if any fails, only the
            // "isi semua kolom" toast shows and the database is not touched.
            if (!AppUtils.isEmpty(this.noteTitle) && !AppUtils.isEmpty(this.description) && !AppUtils.isEmpty(this.description2)) {
                long insertedRowId = this.notesDB2.insertRecord(this.noteTitle.getText().toString(), this.description.getText().toString(), this.description2.getText().toString());
                // Any non-negative id counts as a successful insert; a negative result shows the
                // failure toast and leaves the typed text in place for another try.
                if (insertedRowId >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPekerja.class);
                    // This form is removed from the task, and a
                    // fresh list reloads from the database with the new row.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        // Every path, handled or not, returns whatever super gives for this item.
        return super.onOptionsItemSelected(item);
    }
}
