/*
 * Edit form for one existing record. It is started with the record's three text values and its id
 * as intent extras, and shows the values in three fields. The update action writes the edited
 * values back through RecordStore.updateRecord under the saved id. Setup follows the same steps as
 * TambahDonasi: adaptive banner, toolbar with up arrow, then opening the store. On success it
 * replaces the whole task with a fresh DaftarDonasi.
 */
package com.nortalia.android.aneka_nama.donasi;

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

public class UpdateDonasi extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionField2;
    /**
     * Record key taken in onCreate. It is the only link between this form and the row being
     * changed.
     */
    public String noteId;
    public RecordStore database;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer =  findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp; uses the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        // The third field is bound to the descriptionket view id, whereas TambahDonasi binds
        // description2.
        descriptionField2 = findViewById(R.id.descriptionket);

        database = new RecordStore(this, 10);
        database.openDb27();

        Intent intent = getIntent();

        // A missing extra makes getStringExtra return null, which setText shows as an empty field.
        // The save check below then refuses to update until that field is filled.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // AppUtils.setTextAndGetExtra receives the "description2" extra name, the third field and
        // the "id" key. Its return value becomes noteId, which every update uses.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionField2, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up finishes the screen but does not return, so the method still reaches the update check
        // and the superclass call.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        if (id == R.id.menubtnUpdate) {

            // AppUtils.isEmpty must report all three fields as non-empty before anything is
            // written.
            if(!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionField2)){
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = descriptionField2.getText().toString();

                // Unlike the insert check in TambahDonasi, only exactly -1 counts as failure here.
                // Any other result, including 0, is reported as updated.
                if (database.updateRecord(noteId, title, description, description2) != -1) {
                    Toast.makeText(UpdateDonasi.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateDonasi.this, DaftarDonasi.class);
                    // Clearing the task drops this form and the older list, and finish() is also
                    // called explicitly. Back from the new list therefore does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else
                    Toast.makeText(UpdateDonasi.this, "gagal di Update", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(UpdateDonasi.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }


        }

        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

}
