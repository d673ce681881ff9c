/*
 * Form screen that adds one record. When the menu's add item is pressed, the three fields are
 * read, checked for emptiness and written with ItemStore.insertRecord. On success it starts
 * DaftarBengkel as the root of a fresh task; on empty fields or a failed insert it shows a toast
 * and stays on this screen. The store is opened in onCreate, before any insert can happen.
 */
package com.nortalia.android.aneka_alat.alat_bengkel;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class TambahBengkel extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText detailField;
    public AdView adView;
    public FrameLayout adContainer;
    public ItemStore dbHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tambah_daftar);

        // banner admob add
        adContainer = findViewById(R.id.advertContainer);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, from the container or else the screen
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The container is not laid out yet in onCreate, so its 0 width falls back to the screen
        // width, converted to dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // Shows the up arrow; its android.R.id.home item is handled in onOptionsItemSelected by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        detailField = (EditText) findViewById(R.id.description2);

        dbHelper = new ItemStore(this, 15);
        dbHelper.openDb2();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        String message;
        // finish() only schedules the close; the method keeps running and still returns the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        if (i == R.id.tambahDaftar) {
            // All three fields must be non-empty; a single empty field blocks the insert and shows
            // a toast.
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(detailField)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else {
                String vtitle = titleField.getText().toString();
                String vdetail = descriptionField.getText().toString();
                String vdetail2 = detailField.getText().toString();

                // Any non-negative result counts as success; a negative result, such as -1, shows
                // the failure toast instead.
                if (dbHelper.insertRecord(vtitle, vdetail, vdetail2) >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarBengkel.class);
                    // NEW_TASK together with CLEAR_TASK empties the current task, so the list
                    // screen starts fresh and rereads the store, and pressing back from it does
                    // not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    message = "gagal ditambahkan";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returns true so the inflated menu is displayed.
        return true;
    }
}
