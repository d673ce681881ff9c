/*
 * Edit screen for one existing record. It fills three fields from the launching intent's extras,
 * keeps the record key from the id extra, and writes changes back with updateRecord. Setup matches
 * the add screen: banner, toolbar with up arrow, inputs, then an opened ItemStore. Saving needs
 * all three fields filled. On success it restarts the list screen in a cleared task and finishes
 * itself; a -1 result or empty input leaves the user here with a toast.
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

public class UpdateCyriRex extends BaseActivity {
    public EditText titleInput, descriptionInput, descriptionKetInput;
    /**
     * Set once in onCreate from the launching intent and used as the key passed to updateRecord.
     */
    public String id;
    public ItemStore database;

    // BANNER BELOW THIS
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For example, 1080 pixels at density 3.0 gives exactly 360 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        descriptionKetInput = findViewById(R.id.descriptionket);

        database = new ItemStore(this, 24);
        database.openDb11();

        Intent i = getIntent();
        // Extras are read by key, so whoever starts this screen has to supply title, description,
        // description2 and id under exactly these names.
        titleInput.setText(i.getStringExtra("title"));
        descriptionInput.setText(i.getStringExtra("description"));
        // Fills the "description2" extra into the field and returns the "id" extra
        id = AppUtils.setTextAndGetExtra(i, "description2", descriptionKetInput, "id");
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu m) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, m);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // This local int shadows the String field id, which is why the update below reaches the
        // record key through this.id.
        int id = item.getItemId();

        // The up arrow finishes the screen, yet the method continues to the update check and the
        // superclass call.
        if(item.getItemId() == android.R.id.home){
            finish();
        }


        if (id == R.id.menubtnUpdate) {
            // All three fields must pass AppUtils.isEmpty; one empty field blocks the update and
            // shows the fill-all toast.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(descriptionKetInput)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = descriptionKetInput.getText().toString();
                long res = database.updateRecord(this.id, title, description, description2);
                // Only exactly -1 counts as failure, so any other value, including 0, takes the
                // success path.
                if (res != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(this, DaftarCyriRex.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    // Unlike the add screen, this one also finishes itself explicitly after the
                    // cleared-task start.
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);

    }
}
