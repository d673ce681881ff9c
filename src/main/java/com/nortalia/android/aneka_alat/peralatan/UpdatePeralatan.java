/*
 * Edits one existing record. The fields arrive as the intent extras title, description and
 * description2, and the record key arrives as id. The toolbar's update item writes them back
 * through ItemStore.updateRecord, and on success DaftarPeralatan is restarted as a fresh task so
 * the list reloads with the changed values.
 */
package com.nortalia.android.aneka_alat.peralatan;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.nortalia.android.R;

public class UpdatePeralatan extends BaseActivity {

    public EditText titleInput, descriptionInput, detailInput;

    /**
     * Set only in onCreate, from the intent, and passed as the key to updateRecord.
     */
    public String itemId;
    public ItemStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        setContentView(R.layout.update_daftar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float widthDp = displayMetrics.density;
        float adWidthValue = adContainer.getWidth();
        // Usually 0 this early in onCreate, so the screen width in pixels is used and divided by
        // density to give the banner width in dp.
        if (adWidthValue == 0) adWidthValue = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthValue / widthDp);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.descriptionket);

        // Hubungkan ke database
        database = new ItemStore(this,18);

        // Buat database baru
        database.openDb5();

        // Mendapatkan intent yang memulai aktivitas ini untuk mendapatkan data tambahan
        Intent intent = getIntent();

        // Judul ditambahkan ke EditText dengan kunci judul
        titleInput.setText(intent.getStringExtra("title"));
        // Isi ditambahkan ke EditText dengan kunci deskripsi
        descriptionInput.setText(intent.getStringExtra("description"));
        // Mengisi keterangan dan mengambil Id Catatan
        itemId = AppUtils.setTextAndGetExtra(intent, "description2", detailInput, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow finishes the activity; that id is not menubtnUpdate, so the method then
        // returns through super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            // All three inputs must be non-empty according to AppUtils.isEmpty; otherwise a toast
            // is shown and no update is made.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(detailInput)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }

            String title = titleInput.getText().toString();
            String description = descriptionInput.getText().toString();
            String description2 = detailInput.getText().toString();

            long updatedRows = database.updateRecord(itemId, title, description, description2);

            // Only -1 takes the failure branch; any other count, 0 included, shows the success
            // toast and restarts the list.
            if (updatedRows != -1) {
                Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                // Mulai DaftarPeralatan
                Intent intent = new Intent(this, DaftarPeralatan.class);
                // CLEAR_TASK removes the old list and this screen from the task, so the relaunched
                // list reloads from the database; finish() then ends this activity as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();

            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu ) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the menu holding the update item visible.
        return true;
    }
}
