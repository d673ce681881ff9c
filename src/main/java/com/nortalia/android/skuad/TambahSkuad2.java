/*
 * Form screen for adding one row: three text fields are filled in and the toolbar's add item saves
 * them. onCreate loads a banner ad sized to the screen width, sets the toolbar with an up arrow
 * and opens the database. onOptionsItemSelected finishes on the up arrow, or saves the row, only
 * when all three fields pass the emptiness check, and on success restarts the list screen in a
 * fresh task so it shows the new row.
 */
package com.nortalia.android.skuad;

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

import app.data.DataHelper;


public class TambahSkuad2 extends BaseActivity {

    /**
     * Read only when the add item is pressed; nothing is validated while typing.
     */
    public EditText titleInput, descriptionInput, description2Input;
    public DataHelper database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        AdView view = adView;

        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        // For example 1440 px at density 3.5 gives 411.43 dp, truncated to 411 by the cast.
        int adWidth = (int) (adWidthPixels / density);
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        AdRequest.Builder request = AppUtils.attachAdView(adContainer,adView, 20);
        AdRequest req = request.build();
        adView.loadAd(req);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        database = new DataHelper(this, 8);
        // Opened once here and used by insertRow when the add item is chosen.
        database.openV27();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true always shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == android.R.id.home) {
            // finish() only schedules closing; the method still runs on to the superclass call
            // below.
            finish();
        }

        if (id == (R.id.tambahDaftar)) {
            // The check needs all three fields; if any one fails, nothing is written and a "fill
            // all fields" toast is shown.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String getTitle = titleInput.getText().toString();
                String getDescription = descriptionInput.getText().toString();
                String getdescription2 = description2Input.getText().toString();


                // Any result of 0 or more counts as success; a negative result shows the failure
                // toast and leaves the form filled.
                if (database.insertRow(getTitle, getDescription, getdescription2)>=0L) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarSkuad2.class);
                    // NEW_TASK with CLEAR_TASK clears the current task before starting the list,
                    // so this form and any older list screen are removed and the list is created
                    // fresh from the database.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

}
