/*
 * Form that edits an existing customer record. onCreate loads the banner ad, sets a toolbar with
 * an up arrow, opens the database and fills the three fields from the launching intent, keeping in
 * pelangganId the value AppUtils.setTextAndGetExtra returns. When the update item is chosen, the
 * fields are checked and written back through updateRecord with pelangganId as first argument; on
 * success DaftarPelanggan restarts in a fresh task and this form finishes.
 */
package com.nortalia.android.aneka_nama.pelanggan;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class UpdatePelanggan extends BaseActivity {
    public EditText titleInput, descriptionInput, description2Input;
    /**
     * Set once in onCreate and passed as the first argument of every updateRecord call from this
     * screen.
     */
    public String pelangganId;
    public RecordStore database;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_daftar);

        //Advert
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);// Create an ad.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));// Set the ad unit.

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float screenDensity = metrics.density;
        // The container is not laid out yet in onCreate, so its width is normally 0 and the screen
        // width in pixels is used.
        float containerWidth = adContainer.getWidth();
        float adWidth;

        if (containerWidth == 0) {adWidth = metrics.widthPixels;}// Note that screen width may still be unavailable.
        else {adWidth = containerWidth;}
        // For example, 1080 px at density 3.0 gives exactly 360 dp; any fraction would be dropped
        // by the cast.
        int adWidthInDp = (int) (adWidth / screenDensity);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthInDp));// Set the ad size.

        // Clear the ad container.
        adContainer.removeAllViews();

        // Construct the ad request.
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the request and load the banner.
        AdRequest bannerAdRequest = adRequestBuilder.build();
        adView.loadAd(bannerAdRequest);

        // ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // In this layout the third field has the id descriptionket.
        description2Input = findViewById(R.id.descriptionket);
        // Open the database
        database = new RecordStore(this, 19);
        database.openAltDb6();

        Intent intent = getIntent();
        // A missing extra gives null, which a TextView shows as empty text.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // One AppUtils call, given the extra names description2 and id, fills the third field and
        // produces pelangganId.
        pelangganId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // menambahkan fungsi ketika tombol home di klik maka kembali ke acti sebelumnya
        if(item.getItemId() == android.R.id.home){
            finish();//untuk tombol back atas
        }

        // For the up arrow the switch still runs after finish(), but home matches no case, so
        // control reaches the superclass call.
        switch (id) {
            case R.id.menubtnUpdate:
                // All three fields must pass the AppUtils.isEmpty check. Otherwise only the "isi
                // semua kolom" toast is shown and the record is not touched.
                if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                    String title = titleInput.getText().toString();
                    String description = descriptionInput.getText().toString();
                    String description2 = description2Input.getText().toString();

                    // Only a result of exactly -1 counts as failure. Any other value, 0 included,
                    // takes the success branch.
                    if (database.updateRecord(pelangganId, title, description, description2) != -1) {
                        Toast.makeText(UpdatePelanggan.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(UpdatePelanggan.this, DaftarPelanggan.class);
                        // NEW_TASK with CLEAR_TASK clears the existing task, so the list starts
                        // fresh and reloads the edited record in onCreate.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Ends this form once the list has been launched.
                        finish();
                    } else {
                        Toast.makeText(UpdatePelanggan.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(UpdatePelanggan.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
                }
            break;
        }
        // Every item, handled or not, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
