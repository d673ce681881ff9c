/*
 * Form screen that adds one record. Its three text fields are checked and, when all are filled,
 * inserted through RecordStore. On success it starts DaftarPembina in a cleared task, which
 * discards this form and any older list screen, so the new list is built from a fresh query.
 * onCreate must run first because it opens the store and binds the fields that
 * onOptionsItemSelected reads. The banner ad is set up the same way as on the list screens.
 */
package com.nortalia.android.aneka_nama.pembina;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class TambahPembina extends BaseActivity {

    //DB
    public RecordStore database;

    /**
     * The three inputs are passed to insertRecord as title, description and description2, in that
     * order.
     */
    public EditText titleField, descriptionField, description2Field;
    //Admob
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        //Inisialisasi Banner Admob
        adContainer = findViewById(R.id.advertContainer);

        // Declare AdView
        adView = new AdView(this);

        //Gunakan ID Iklan Banner dari resources values strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displaymetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displaymetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displaymetrics.widthPixels;
        }

        // Width in dp for the adaptive banner. For example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / widthPixels) ;

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // Create an Ad Request.
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        // Start loading the  ad.
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        description2Field = (EditText) findViewById(R.id.description2);

        //Database
        database = new RecordStore(this, 20);
        // The store is opened here so that it is open when the save item calls insertRecord.
        database.openAltDb7();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returns true without calling super, so the inflated menu is shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // finish() does not end the method early; execution continues through the checks below to
        // the superclass call.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        //tambahDaftar
        if (id == R.id.tambahDaftar) {

            //tampilkan pesan jika ada kolom yang kosong
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(description2Field)) {
                Toast.makeText(TambahPembina.this, "isi semua kolom", Toast.LENGTH_SHORT).show();

            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = description2Field.getText().toString();

                //mengkondisikan jika berhasil atau data baru berhasil ditambahkan
                if (database.insertRecord(title, description, description2) >= 0) {
                    Toast.makeText(TambahPembina.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahPembina.this, DaftarPembina.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                    // including this form, before the list starts. As a result, pressing back on
                    // the list does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                else {
                    //Show failure message
                    Toast.makeText(TambahPembina.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
