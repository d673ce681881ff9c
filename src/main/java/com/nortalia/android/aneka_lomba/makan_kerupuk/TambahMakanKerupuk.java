/*
 * Collects a title and two descriptions and saves them as a new record. onCreate loads the banner,
 * sets up the toolbar with an up arrow and opens a RecordStore. The save menu item checks that all
 * three fields have text and calls insertRecord. On success it restarts the list screen in a
 * cleared task, so the list reloads with the new row.
 */
package com.nortalia.android.aneka_lomba.makan_kerupuk;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

/**
 * Kelas untuk nenambah daftar baru
 */
public class TambahMakanKerupuk extends BaseActivity {
    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    public RecordStore dbHelper;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp, using the screen width while the container has no width yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);

        dbHelper = new RecordStore(TambahMakanKerupuk.this, 2);
        // The store must be open before the save item calls insertRecord.
        dbHelper.openDb19();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the add menu visible.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.tambahDaftar:
                // True when any of the three fields is empty; then nothing is written and only a
                // prompt is shown.
                boolean cek = (AppUtils.isEmpty(titleField) ||
                        AppUtils.isEmpty(descriptionField) ||
                        AppUtils.isEmpty(description2Field));

                if (cek){
                    Toast.makeText(TambahMakanKerupuk.this, "isi semua kolom",
                            Toast.LENGTH_SHORT).show();
                }else{
                    String title = titleField.getText().toString();
                    String deskripsi1 = descriptionField.getText().toString();
                    String deskripsi2 = description2Field.getText().toString();

                    long i = dbHelper.insertRecord(title, deskripsi1, deskripsi2);

                    // Any result of 0 or more counts as success. A negative result keeps the user
                    // on this form with the typed values intact.
                    if (i>=0){
                        Toast.makeText(TambahMakanKerupuk.this, "berhasil ditambahkan",
                                Toast.LENGTH_SHORT).show();

                        Intent h = new Intent(this, DaftarMakanKerupuk.class);
                        // NEW_TASK with CLEAR_TASK removes the existing task, including the old
                        // list and this form. The list then starts fresh and runs its query again,
                        // picking up the new row.
                        h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(h);
                    }else{
                        Toast.makeText(TambahMakanKerupuk.this, "gagal ditambahkan",
                                Toast.LENGTH_SHORT).show();
                    }

                }
        }

        // Every path, including the handled ones, ends here, so the return value comes from the
        // base class.
        return super.onOptionsItemSelected(item);
    }
}
