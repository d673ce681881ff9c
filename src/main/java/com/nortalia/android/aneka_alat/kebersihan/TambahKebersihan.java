/*
 * Form screen that adds one record from three text fields. onCreate sets up the banner and
 * toolbar, binds the fields and opens the ItemStore. The save menu item checks that all three
 * fields are filled, then calls insertRecord. On success it starts the list screen in a cleared
 * task, so the list is rebuilt with the new row. The up arrow simply finishes the screen.
 */
package com.nortalia.android.aneka_alat.kebersihan;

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
import app.db.ItemStore;

public class TambahKebersihan extends BaseActivity {

    public ItemStore database;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText detailInput;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar iklan = lebar container, atau lebar layar jika container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The width rule matches the list screens: with the container still unmeasured, the screen
        // width in pixels divided by density gives the dp width.
        int adWidth = (int) ((adWidthPixels == 0 ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar mainToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.description2);
        // The store is opened during onCreate, so it is ready before any menu item can be
        // selected.
        database = new ItemStore(this, 17);
        database.openDb4(); //ketika diclass ini dibuka maka db otomatis dibuat dari sqliteOpenHelper

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu); //ini untuk class menggunakan .menu-menu_tambah_daftar.xml
        // Returning true shows the menu directly, without asking the base class.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the screen, but the method keeps running. The id cannot also match
        // tambahDaftar, so it ends in the base class call.
        if(item.getItemId()== android.R.id.home) {
            finish();
        }
    if (id == R.id.tambahDaftar) {

        // All three fields must pass AppUtils.isEmpty as non-empty. A single blank field blocks
        // the insert and shows the "isi semua kolom" toast instead.
        if (!AppUtils.isEmpty(titleInput)&& !AppUtils.isEmpty(descriptionInput)&& !AppUtils.isEmpty(detailInput)){
            String title = titleInput.getText().toString();
            String description = descriptionInput.getText().toString();
            String description2 = detailInput.getText().toString();
            // A negative result counts as failure. Zero or any positive value counts as success
            // and moves on to the list screen.
            long insert = database.insertRecord(title, description, description2);
            if (insert<0){
                Toast.makeText(this,"gagal ditambahkan",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(TambahKebersihan.this,DaftarKebersihan.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, this form
                // and the old list included. DaftarKebersihan then starts as the only one, so its
                // onCreate reloads all rows, including the new one.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i) ;
            }
        }else {
            Toast.makeText(this, "isi semua kolom",Toast.LENGTH_SHORT).show();
        }

    }

        // Every path, including a handled save, ends in the base class call and returns its value.
        return super.onOptionsItemSelected(item);
    }
}
