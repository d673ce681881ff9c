/*
 * Form for a new record. When the add menu item is pressed, the three text fields are read and, if
 * none is empty, written with RecordStore.insertRecord. On success the list screen is started in a
 * cleared task, so its onCreate reloads the table; on failure or an empty field only a toast
 * appears. The toolbar's up arrow finishes the activity without saving.
 */
package com.nortalia.android.aneka_nama.tamu;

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


public class TambahTamu extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText extraInput;
    public RecordStore dbHelper;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        // === BANNER ADS ===
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width: the container's width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidth = adContainer.getWidth();
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
                (int)((adWidth == 0.0F ? metrics.widthPixels : adWidth) / metrics.density)));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,bannerAd,20);
        bannerAd.loadAd(adRequest.build());

        // === TOOLBAR ===
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // Shows the up arrow whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        extraInput = (EditText) findViewById(R.id.description2);
        dbHelper = new RecordStore(this, 26);
        // Opened in onCreate so the helper is ready before any menu action can insert.
        dbHelper.openAltDb13();
    }// </> ONCREATE TUTUP

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes without saving; the add check below does not match the home id.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // All three fields must be filled; if any one is empty, nothing is inserted and only
            // the toast in the else branch is shown.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(extraInput)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String extra = extraInput.getText().toString();
                // A result of 0 or more counts as success, and a negative result counts as
                // failure.
                if (dbHelper.insertRecord(title, description, extra) >= 0L) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTamu.class);
                    // NEW_TASK together with CLEAR_TASK ends every activity in the current task,
                    // including this form, so the new list screen starts fresh and rereads the
                    // database.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        // Both handled and unhandled items end with the superclass result.
        return super.onOptionsItemSelected(item);
    }// </> PERINTAH MENU

} //</> TUTUP SEMUA
