/*
 * Edit screen for one record. It is opened with the record's title, description, second
 * description and id as intent extras, fills three text fields with them and keeps the id. The
 * update menu item writes the edited text back through RecordStore.updateRecord. On success it
 * restarts DaftarPiket in a cleared task and finishes itself; blank fields or a -1 result only
 * show a toast.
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


public class UpdatePiket extends BaseActivity {
    public EditText  descriptionInput, secondDescriptionInput, titleInput;
    /**
     * Row key read from the intent in onCreate and passed to updateRecord to choose which row to
     * change.
     */
    public String id;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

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
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adWrapper = adBuilder.build();
        adView.loadAd(adWrapper);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById( R.id.description);
        // This layout's third field is descriptionket, while the add screen uses description2.
        secondDescriptionInput = (EditText) findViewById(R.id.descriptionket);
        database = new RecordStore(this, DaftarPiket.database_version );
        database.openAltDb12();

        //get data from previous activity
        Intent i = getIntent();

        // getStringExtra returns null when the key is absent from the intent.
        titleInput.setText(i.getStringExtra("title"));
        descriptionInput.setText(i.getStringExtra("description"));
        // One AppUtils call handles both the third field and the row key. It is given the intent,
        // the "description2" key, the field and the "id" key, and its result becomes this.id.
        id       = AppUtils.setTextAndGetExtra(i, "description2", secondDescriptionInput, "id");

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Inflate menu items to action bar
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item){


        int calling_id = item.getItemId();

        // The up arrow closes the screen. The update check below still runs, but it cannot match
        // this item.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        if(calling_id == R.id.menubtnUpdate){
            // Any blank field stops the update and shows a toast, the same check the add screen
            // uses.
            if((AppUtils.isEmpty(titleInput)) || (AppUtils.isEmpty(descriptionInput)) || (AppUtils.isEmpty(secondDescriptionInput))){
                Toast.makeText(UpdatePiket.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }else {
                String text1 = titleInput.getText().toString();
                String text2 = descriptionInput.getText().toString();
                String text3 = secondDescriptionInput.getText().toString();
                // Only -1 counts as failure here, while the add screen treats any negative result
                // as failure.
                long id_test =  database.updateRecord(this.id, text1, text2, text3);
                if(id_test != -1){
                    Toast.makeText(UpdatePiket.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdatePiket.this, DaftarPiket.class);
                    // Clearing the task removes the old list screen, so DaftarPiket's onCreate
                    // re-reads the edited row. finish() then ends this screen as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(UpdatePiket.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Every item, including the ones handled above, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
