/*
 * Add screen for one record: three text fields, a banner ad and a RecordStore opened with
 * DaftarPiket's version number. The save menu item checks that all three fields are filled and
 * inserts them as one record. On success it starts DaftarPiket in a fresh task, so the list is
 * rebuilt and shows the new row.
 */
package com.nortalia.android.aneka_nama.piket;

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


public class TambahPiket extends BaseActivity {

    /**
     * Title, description and second description, passed to insertRecord in that order.
     */
    public EditText titleInput, descriptionInput, secondDescriptionInput;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        //-----------------------------------ADVERTISE BANNER---------------------------------
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // container not laid out yet: fall back to the screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Same px-to-dp conversion as the other piket screens.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adWrapper = adBuilder.build();
        adView.loadAd(adWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        secondDescriptionInput = (EditText) findViewById( R.id.description2);

        database = new RecordStore(this, DaftarPiket.database_version );
        database.openAltDb12();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Inflate menu items to action bar
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

   @Override
    public final boolean onOptionsItemSelected(MenuItem item){

       int calling_id = item.getItemId();

       // The up arrow closes the screen. The save check below still runs, but it cannot match this
       // item.
       if(item.getItemId() == android.R.id.home){
            finish();
        }

        if(calling_id == R.id.tambahDaftar){
            // Any blank field blocks the insert and shows a toast. AppUtils.isEmpty decides what
            // counts as blank.
            if((AppUtils.isEmpty(titleInput)) || (AppUtils.isEmpty(descriptionInput)) || (AppUtils.isEmpty(secondDescriptionInput))){
                Toast.makeText(TambahPiket.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }else {
                String text1 = titleInput.getText().toString();
                String text2 = descriptionInput.getText().toString();
                String text3 = secondDescriptionInput.getText().toString();
                // The result is treated as a row id. A negative value means failure, so 0 and
                // above count as success.
                long id =  database.insertRecord(text1, text2, text3);
                if(id >= 0){
                    Toast.makeText(TambahPiket.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahPiket.this, DaftarPiket.class);
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack. DaftarPiket
                    // starts again and re-reads the rows in its onCreate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else{
                    Toast.makeText(TambahPiket.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
       // Every item, including the ones handled above, is also passed to the superclass.
       return super.onOptionsItemSelected(item);
    }

}
