/*
 * Edit screen for one existing record. onCreate attaches a banner ad and opens the ItemStore. It
 * then fills three fields from the launching Intent's extras and keeps the record id. The update
 * menu item writes the edited values back through updateRecord, then returns to a fresh
 * DaftarBalapEgrang task.
 */
package com.nortalia.android.aneka_lomba.balap_egrang;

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

/**
 * This class manipulates a single note entry.
 */
public class UpdateBalapEgrang extends BaseActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public ItemStore dbHelper;

    public EditText titleField;
    public EditText descriptionField;
    public EditText remarkField;
    /**
     * Id of the record being edited, taken from the launching Intent and passed unchanged to
     * updateRecord.
     */
    public String recordID;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_daftar);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: the container's width, or the screen's while the container is not laid out yet
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For example, 1080 px at density 3.0 gives 360 dp while the container has no width yet.
        int adWidth = (int) ((adWidthPixels == 0.0f ? displayMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView,20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        remarkField = findViewById(R.id.descriptionket);

        dbHelper = new ItemStore( UpdateBalapEgrang.this,20);
        dbHelper.openDb7();

        Intent intent = getIntent();
        // The caller is expected to put the title, description, description2 and id extras, which
        // prefill the form.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // remarkField and recordID are both set through AppUtils.setTextAndGetExtra, which
        // receives the description2 and id keys.
        recordID = AppUtils.setTextAndGetExtra(intent, "description2", remarkField, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar,menu);
        return  true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up finishes the screen, yet the method still goes on to the superclass call.
        if (item.getItemId() == android.R.id.home){
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            // save edited note to the db
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(remarkField)) {
                Toast.makeText(UpdateBalapEgrang.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String remark = remarkField.getText().toString();

                long value = dbHelper.updateRecord(recordID, title, description, remark);

                // Only -1 counts as failure; any other value from updateRecord, 0 included, is
                // reported as success.
                if (value != -1) {
                    Toast.makeText(UpdateBalapEgrang.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateBalapEgrang.this, DaftarBalapEgrang.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // finish() is also called explicitly, after the cleared-task restart of the
                    // list.
                    finish();
                } else {
                    Toast.makeText(UpdateBalapEgrang.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
