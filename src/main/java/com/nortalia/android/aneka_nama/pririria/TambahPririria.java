/*
 * Provides the form for adding a record. onCreate sets up a banner ad, a toolbar with the home
 * button, three text fields and an open record store. The save menu item requires all three fields
 * to be non-empty before it calls insertRecord. On success it starts the list screen in a cleared
 * task, so the list reloads from the store and back does not lead to this form. A failed insert or
 * an empty field only shows a toast and leaves the form as it is.
 */
package com.nortalia.android.aneka_nama.pririria;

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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class TambahPririria extends BaseActivity {
    public RecordStore database;
    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionField2;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //advert
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);

        //Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // onCreate runs before layout, so this width is normally 0 and the screen width is used in
        // its place.
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Empties the container so the new AdView is its only child once attached.
        adContainer.removeAllViews();

        //Create an ad request
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        //Start loading the ad
        adView.loadAd(adRequest);

        //toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        descriptionField2 = findViewById(R.id.description2);

        database = new RecordStore(this, 21);
        // Opened here so the store is ready when the save menu item calls insertRecord.
        database.openAltDb8();

    }

    @Override
    public final boolean onCreateOptionsMenu (Menu menu)
    {

        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);

        // Returning true makes the inflated menu visible.
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {

            // finish() only marks the activity to close; the method still goes on to the save
            // check and to super.
            finish();

        }
        if (id == R.id.tambahDaftar){
            // All three fields must pass AppUtils.isEmpty; if any one is empty, nothing is
            // inserted and the "isi semua kolom" toast is shown.
            if (! AppUtils.isEmpty(titleField) && ! AppUtils.isEmpty(descriptionField)
                    && ! AppUtils.isEmpty(descriptionField2)) {

                //convert to String
                final String titleInput = titleField.getText().toString();
                final String descInput = descriptionField.getText().toString();
                final String desckeyInput2 = descriptionField2.getText().toString();

                // The result is read as a row id: 0 or more counts as success, a negative value
                // such as -1 as failure.
                long newId = database.insertRecord(titleInput, descInput, desckeyInput2);

                //validation
                if (newId >= 0){
                    Toast.makeText(this,
                            "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intToMainActivity = new Intent(TambahPririria.this,
                            DaftarPririria.class);
                    // NEW_TASK together with CLEAR_TASK clears every activity in the task, this
                    // form included, so the list opens fresh and reads the new row.
                    intToMainActivity.setFlags
                            (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intToMainActivity);
                } else {
                    Toast.makeText(this,
                            "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this,
                        "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        // Every selection, handled or not, returns super's result.
        return super.onOptionsItemSelected(item);

    }

}
