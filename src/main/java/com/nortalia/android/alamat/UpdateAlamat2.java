/*
 * Edit screen for one existing address entry. onCreate builds the banner ad, opens ItemStore, and
 * fills the three fields from the intent extras, keeping the entry's id. The update action in the
 * options menu checks that no field is empty, writes the edited values under that id, and on
 * success restarts DaftarAlamat2 in a cleared task so the list shows the change.
 */
package com.nortalia.android.alamat;

import app.menu.AppUtils;


import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.db.ItemStore;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import app.menu.BaseActivity;

public class UpdateAlamat2 extends BaseActivity {

    public EditText titleInput, descriptionInput, detailInput;
    /**
     * Taken unchanged from the "id" extra and passed as-is to updateRecord; it is null if the
     * starting intent carries no "id".
     */
    public String id;
    public ItemStore dbHelper;

    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        /**
         *  Tambahkan AdView Banner ke container
         */
        adContainer = findViewById(R.id.advertContainer); // Container iklan banner
        bannerAd = new AdView(this);    // buat banner ad
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id)); // masukkan id banner ad
        // Lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth)); // Atur ukuran ad
        adContainer.removeAllViews();   // Kosongkan container
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();  // Masukkan banner ke container dan buat request ad
        bannerAd.loadAd(adRequest);  // Muat iklan


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.descriptionket);

        // Inisialisasi DatabaseHelper
        dbHelper = new ItemStore(this, 13);
        // Opened before any menu action can call updateRecord.
        dbHelper.openDb0();

        //Dapatkan intent extras
        Intent intent = getIntent();
        // The caller must put these exact keys; the third field is read from "description2" even
        // though its view id is descriptionket.
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        String detail = intent.getStringExtra("description2");
        id = intent.getStringExtra("id");

        //atur extras ke widget edit text
        titleInput.setText(title);
        descriptionInput.setText(description);
        detailInput.setText(detail);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int i = item.getItemId();

        //respond to menu item selection
        if (item.getItemId() == android.R.id.home ){
            // As in the add screen, execution continues past finish() down to the super call.
            finish();
        }

        if( i == R.id.menubtnUpdate) {
            // Any empty field stops the update and shows a toast, so a record is never saved with
            // a blank column.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput)|| AppUtils.isEmpty(detailInput)) {

                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();

                // update data with the help of dbhelper
                if (dbHelper.updateRecord(id, title, description, detail) != -1) {
                    Toast.makeText(UpdateAlamat2.this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                    // CLEAR_TASK already removes this screen with the rest of the task, and the
                    // explicit finish() below ends it as well.
                    Intent intent = new Intent(UpdateAlamat2.this, DaftarAlamat2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                } else {
                    // Only a result of exactly -1 counts as failure; the form stays open with the
                    // edited text.
                    Toast.makeText(UpdateAlamat2.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // The super result is returned whether or not the item was handled above.
        return super.onOptionsItemSelected(item);
    }


} //End class UpdateAlamat2
