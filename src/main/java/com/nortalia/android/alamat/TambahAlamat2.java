/*
 * Form screen that saves a new address entry from three text fields. onCreate builds the banner
 * ad, binds the fields and opens ItemStore; the save action in the options menu needs that open
 * store. Only when all three fields are filled is insertRecord called, and on success
 * DaftarAlamat2 starts in a cleared task so the list reloads with the new row.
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

public class TambahAlamat2 extends BaseActivity {

    public EditText titleInput, descriptionInput, detailInput;
    public FrameLayout adContainer;
    public ItemStore dbHelper;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);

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
        // Same sizing rule as the list screen: the unmeasured container gives 0, so the screen
        // width in dp is used.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth)); // Atur ukuran ad
        adContainer.removeAllViews();   // Kosongkan container
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();  // Masukkan banner ke container dan buat request ad
        bannerAd.loadAd(adRequest);  // Muat iklan

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // The up arrow this enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.description2);

        // Inisialisasi DatabaseHelper
        dbHelper = new ItemStore(this, 13);
        // Must be open before a tap on the save item reaches insertRecord.
        dbHelper.openDb0();

    } //end Method OnCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int i = item.getItemId();

        //respond to menu item selection
        if (item.getItemId() == android.R.id.home ){
            // finish() does not return from the method, so control still reaches the checks below
            // and the super call.
            finish();
        }

        if( i == R.id.tambahDaftar){

            // If any one of the three fields is empty, the user gets a toast and no record is
            // written.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput)|| AppUtils.isEmpty(detailInput)) {
                Toast.makeText(TambahAlamat2.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();

                //simpan alamat ke database dengan menggunakan dbhelper
                if (dbHelper.insertRecord(title, description, detail) >= 0) {
                    //alamat berhasil ditambahkan ke db
                    Toast.makeText(TambahAlamat2.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();

                    // CLEAR_TASK finishes every activity in the task, this form included, so the
                    // list screen is created fresh, reloads its rows, and back cannot return to
                    // the form.
                    Intent intent = new Intent(TambahAlamat2.this, DaftarAlamat2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    // A negative insert result keeps the form open with the typed text intact so
                    // it can be saved again.
                    Toast.makeText(TambahAlamat2.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The super result is returned even after the item has been handled above.
        return super.onOptionsItemSelected(item);
    }

}
