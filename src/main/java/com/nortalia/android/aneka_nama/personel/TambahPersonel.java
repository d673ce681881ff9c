/*
 * Collects three text fields for a new record and inserts it through RecordStore when the add menu
 * item is tapped. onCreate must run first, because it opens the database and binds the fields that
 * onOptionsItemSelected reads. A successful insert restarts DaftarPersonel in a cleared task so
 * the list reloads from the database. A failed insert or any empty field only shows a toast and
 * leaves the input in place.
 */
package com.nortalia.android.aneka_nama.personel;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;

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
import app.menu.BaseActivity;

public class TambahPersonel extends BaseActivity {


    public EditText titleField, descriptionField, detailField;
    public RecordStore database;
    public FrameLayout adContainer;
    public AdView adView;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);


        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Falls back to the screen width before layout, then converts pixels to dp as on the list
        // screen.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        detailField = findViewById(R.id.description2);


        database = new RecordStore(this, 23);
        // Must be open before onOptionsItemSelected calls insertRecord.
        database.openAltDb10();

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        String title, description, note;
        int id = item.getItemId();

        // finish does not stop this method. A home tap still passes the tambahDaftar check and
        // reaches the superclass call at the end.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if(id == R.id.tambahDaftar) {
            // Nothing is read or saved unless AppUtils.isEmpty is false for all three fields. Otherwise only
            // the fill-all-fields toast shows.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(detailField)) {
                //dapatkan data
                title = titleField.getText().toString();
                description = descriptionField.getText().toString();
                note = detailField.getText().toString();
                //simpan ke database
                long id1 = database.insertRecord(title, description, note);
                if (id1 >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPersonel.class);
                    // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one
                    // included. DaftarPersonel therefore starts alone and reads the new row in its
                    // onCreate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else { // kalau ada isinya yang kosong
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        // Every path ends here, so the superclass still receives each selected item, including
        // home and tambahDaftar.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true shows the inflated menu without calling the superclass.
        return true;
    }

}
