/*
 * Edit form for one existing record. The starting intent's title, description, description2 and id
 * extras prefill the three fields and set recordId. When the update item is pressed, the three
 * fields are checked, then passed with recordId to RecordStore.updateRecord. On success the list
 * screen is restarted in a cleared task so it shows the edited row.
 */
package com.nortalia.android.aneka_nama.pekerja;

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


/**Menampilkan details berupa EditText description2, description dan noteTitle. Dengan menggunakan Bundle*/
public class UpdatePekerja extends BaseActivity {
    /**
     * Row key taken from the intent in onCreate and used only as the first argument to
     * updateRecord.
     */
    public String recordId;
    public EditText noteTitle;
    public EditText description;
    /**
     * Holds the third value, filled from the "description2" extra and written back as the third
     * text in the update.
     */
    public EditText descriptionket;
    public RecordStore notesDB2;
    public AdView mAdView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        this.adContainer = findViewById(R.id.advertContainer);
        this.mAdView = new AdView(this);
        this.mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        /* adaptive banner width in dp, falls back to the screen width before layout */
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        this.mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(this.adContainer, this.mAdView, 20);
        this.mAdView.loadAd(bannerRequestBuilder.build());
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle((int) R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.noteTitle = (EditText) findViewById(R.id.noteTitle);
        this.description = (EditText)findViewById(R.id.description);
        this.descriptionket = (EditText)findViewById(R.id.descriptionket);
        this.notesDB2 = new RecordStore(this, 18);
        // The database is opened before the fields are filled, so it is ready as soon as the menu
        // can be used.
        this.notesDB2.openAltDb5();
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and a TextView shows null as empty
        // text.
        this.noteTitle.setText(intent.getStringExtra("title"));
        this.description.setText(intent.getStringExtra("description"));
        // Receives the "description2" key and descriptionket together with the "id" key; its
        // return value becomes recordId.
        this.recordId = AppUtils.setTextAndGetExtra(intent,"description2", this.descriptionket, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the update menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish() here does not return, so the update check below still runs and the method still
        // reaches the super call.
        if (item.getItemId() == 16908332) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            // All three fields must be non-empty before any update runs; otherwise only the "isi
            // semua kolom" toast is shown.
            if (!AppUtils.isEmpty(this.noteTitle) && !AppUtils.isEmpty(this.description) && !AppUtils.isEmpty(this.descriptionket)) {
                long insertedRowId = this.notesDB2.updateRecord(this.recordId, this.noteTitle.getText().toString(), this.description.getText().toString(), this.descriptionket.getText().toString());
                // Only -1 is treated as failure; any other result, 0 included, shows the success
                // toast and restarts the list.
                if (insertedRowId != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPekerja.class);
                    // Same flags as the add screen. The list is rebuilt
                    // from the database showing the edit, and finish() also ends this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        // The result of super is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
}
