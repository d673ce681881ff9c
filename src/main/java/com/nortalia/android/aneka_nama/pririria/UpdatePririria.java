/*
 * Provides the form for editing an existing record. onCreate sets up a banner ad and toolbar,
 * opens the record store, and prefills three fields from the launching intent's extras. From the
 * same intent it stores the record id in itemId. The update menu item requires all three fields to
 * be non-empty, then calls updateRecord with itemId and the field texts. Unless the result is -1,
 * it restarts the list screen in a cleared task and finishes. Otherwise, or when a field is empty,
 * it only shows a toast.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class UpdatePririria extends BaseActivity {
    public RecordStore database;
    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionField2;

    /**
     * Key passed unchanged to updateRecord; it is set once in onCreate from the value returned by
     * AppUtils.setTextAndGetExtra.
     */
    public String itemId;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //advert
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);

        //Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clearing first leaves the new AdView as the container's only child.
        adContainer.removeAllViews();

        //Create an ad request
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        //Start loading the ad
        adView.loadAd(adRequest);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        // The third field uses the view id descriptionket in this layout, not description2 as on
        // the add form.
        descriptionField2 = findViewById(R.id.descriptionket);


        database = new RecordStore(this, 21);
        // Opened before any save, since the update menu item writes through this store.
        database.openAltDb8();

        Intent intent = getIntent();

        // A missing extra gives null, which setText shows as an empty field, and that empty field
        // then fails the check before saving.
        titleField.setText(intent.getStringExtra("title"));

        descriptionField.setText(intent.getStringExtra("description"));

        // AppUtils.setTextAndGetExtra receives the intent, the "description2" key, the third field
        // and the "id" key; whatever it returns becomes itemId.
        itemId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionField2, "id");

    }

    @Override
    public final boolean onCreateOptionsMenu (Menu menu)
    {

        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);

        // Returning true makes the update menu visible.
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {

            // Finishing here does not end the method; the update check and super still run.
            finish();

        }
        if (id == R.id.menubtnUpdate){

            // Validate Fields
            if (! AppUtils.isEmpty(titleField) && ! AppUtils.isEmpty(descriptionField)
                    && ! AppUtils.isEmpty(descriptionField2 )){

                //convert to string
                final String titleInput = titleField.getText().toString();
                final String descInput = descriptionField.getText().toString();
                final String descInput2 = descriptionField2.getText().toString();

                // Uses the itemId captured in onCreate together with the current text of all three
                // fields.
                long rowAffected = database.updateRecord
                        (itemId, titleInput, descInput, descInput2);

                //validation
                if (rowAffected != -1){
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this,
                            DaftarPririria.class
                    );
                    // CLEAR_TASK with NEW_TASK leaves the fresh list screen as the only activity,
                    // and it rereads the edited row from the store.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this,
                            "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this,
                        "isi semua kolom", Toast.LENGTH_SHORT).show();
            }

        }
        // Returns super's result for every item, the handled ones included.
        return super.onOptionsItemSelected(item);

    }

}
