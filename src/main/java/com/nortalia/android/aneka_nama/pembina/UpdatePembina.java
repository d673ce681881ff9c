/*
 * Edit screen for one existing record. onCreate fills three fields from the launching intent's
 * "title", "description" and "description2" extras, and keeps the "id" extra to identify the row.
 * Saving checks that every field is filled, then calls updateRecord with that id. On success it
 * restarts DaftarPembina in a cleared task and finishes itself. The store is opened in onCreate,
 * so the save path depends on onCreate having run. Banner sizing follows the other screens.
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

public class UpdatePembina extends BaseActivity {

    //DB
    public RecordStore database;

    public EditText titleField, descriptionField, description2Field;
    /**
     * Row key taken from the "id" extra. It stays null if the launching intent did not carry that
     * extra.
     */
    public String id;
    //Admob
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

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

        // For example, 1080 px at density 3.0 gives 360 dp for the adaptive banner.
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
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        // On this screen the third field is bound to the descriptionket view, not the description2
        // view used on the add screen.
        description2Field = (EditText) findViewById(R.id.descriptionket);

        //Database
        database = new RecordStore(this, 20);
        database.openAltDb7();

        // The extras must be set by whichever screen starts this activity; this code only reads
        // them.
        Intent intent = getIntent();

        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        description2Field.setText(intent.getStringExtra("description2"));
        id = intent.getStringExtra("id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This local int shadows the String field id, which is why the update call below uses
        // this.id.
        int id = item.getItemId();

        // finish() does not stop the method; it continues to the id checks and the superclass
        // call.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        //menubtnUpdate
        if (id == R.id.menubtnUpdate) {

            //tampilkan pesan jika ada kolom yang kosong
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(description2Field)) {
                Toast.makeText(UpdatePembina.this, "isi semua kolom", Toast.LENGTH_SHORT).show();

            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = description2Field.getText().toString();

                //mengkondisikan jika data berhasil diupdate
                if (database.updateRecord(this.id, title, description, description2) != -1 ) {
                    Toast.makeText(UpdatePembina.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdatePembina.this, DaftarPembina.class);
                    // The cleared task drops the older list screen, so the restarted list shows
                    // the updated values. finish() follows, which also ends this screen
                    // explicitly.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else {
                    //Show failure message
                    Toast.makeText(UpdatePembina.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
