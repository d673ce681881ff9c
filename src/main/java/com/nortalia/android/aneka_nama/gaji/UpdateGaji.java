/*
 * Edit screen for one record. The caller supplies title, description, description2 and id as
 * intent extras; onCreate fills the fields from them and keeps the id, after loading a banner and
 * opening the RecordStore. The toolbar's menubtnUpdate item validates the fields and calls
 * updateRecord with that id; on success DaftarGaji is started in a cleared task and this screen
 * finishes.
 */
package com.nortalia.android.aneka_nama.gaji;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class UpdateGaji extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    /**
     * Set in onCreate from AppUtils.setTextAndGetExtra and passed to updateRecord to pick the row
     * to change.
     */
    public String id;
    public RecordStore database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        // Create the complete ad request and use it to load a banner ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.density;
        // Usually 0 this early in onCreate, which makes the screen width in pixels the fallback.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Dividing by density yields dp: 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        // Start loading the ad.
        adView.loadAd(adRequest.build());

        Toolbar bar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(bar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        // The third field uses the descriptionket view id, unlike the add form's description2.
        description2Field = findViewById(R.id.descriptionket);

        database = new RecordStore(this, 12);
        database.openDb29();

        Intent intent = getIntent();
        // An extra missing from the intent leaves the field empty, since getStringExtra returns
        // null and setText(null) shows no text.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        id = AppUtils.setTextAndGetExtra(intent, "description2", description2Field, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // This local int id shadows the String field, which is why the update below uses this.id.
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            // Any empty field blocks the update with a toast.
            if (AppUtils.isEmpty(titleField) ||
                    AppUtils.isEmpty(descriptionField) ||
                    AppUtils.isEmpty(description2Field)) {
                Toast.makeText(UpdateGaji.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String sTitle = titleField.getText().toString();
                String sDescription = descriptionField.getText().toString();
                String sDescription2 = description2Field.getText().toString();

                // Only -1 counts as failure; any other returned value is taken as success.
                if (database.updateRecord(this.id, sTitle, sDescription, sDescription2) != -1L) {
                    Toast.makeText(UpdateGaji.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateGaji.this, DaftarGaji.class);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // finish() after starting the list ends this screen explicitly as well.
                    finish();
                } else {
                    Toast.makeText(UpdateGaji.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
}
