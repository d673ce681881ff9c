/*
 * Form screen that adds one record from three text fields under a banner ad. onCreate sets up the
 * banner, a toolbar with an up arrow, the three inputs and an opened ItemStore. The menu's add
 * action checks the fields and calls insertRecord. On success it restarts the list screen in a
 * cleared task so the new row is queried; on failure or missing input it shows a toast and stays
 * put.
 */
package com.nortalia.android.aneka_lomba.gebuk_bantal;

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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.nortalia.android.R;

public class TambahCyriRex extends BaseActivity {
    public EditText titleInput, descriptionInput, description2Input;
    public ItemStore database;

    // BANNER BELOW THIS
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For example, 1440 pixels at density 3.5 gives 411.4, truncated to 411 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        database = new ItemStore(this, 24);
        database.openDb11();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu m) {
        // Returning true makes this menu show; it replaces the base class's menu handling for
        // creation.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, m);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the screen, but the method still goes on to the id check and the
        // superclass call below.
        if(item.getItemId() == android.R.id.home){
            finish();
        }


        if (id == R.id.tambahDaftar) {
            // Each of the three fields must pass AppUtils.isEmpty. If any one fails, nothing is
            // inserted and the user is asked to fill every field.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();
                long res = database.insertRecord(title, description, description2);
                // A negative result counts as failure, so only results of 0 and above show the
                // success toast.
                if (res >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(this, DaftarCyriRex.class);
                    // NEW_TASK with CLEAR_TASK drops the existing back stack, this form included.
                    // A fresh list screen starts and queries the store again in its onCreate.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }

        }
        // Reached for every item, including after a successful insert.
        return super.onOptionsItemSelected(item);
    }
}
