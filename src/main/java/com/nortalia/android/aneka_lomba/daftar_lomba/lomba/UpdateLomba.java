/*
 * Edit screen for one existing record. onCreate places a banner ad, opens ItemStore and fills
 * three fields from the title, description and description2 extras of the launching intent. It
 * keeps as id the value returned by AppUtils.setTextAndGetExtra for the id key. The update action
 * requires all three fields to be non-empty, then calls updateRecord with that id and the new
 * text. On success it restarts DaftarLomba in a cleared task and finishes; on failure it only
 * shows a toast.
 */
package com.nortalia.android.aneka_lomba.daftar_lomba.lomba;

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


public class UpdateLomba extends BaseActivity {
    public EditText titleField, descriptionField, description2Field;
    /**
     * The record key passed to updateRecord, set once in onCreate. Inside onOptionsItemSelected a
     * local int id shadows it, so it must be read there as this.id.
     */
    public String id;
    public ItemStore dbHelper;
    // Banner Ad variables
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        // Initialize Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Ad width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Example: the unmeasured container gives 0, so 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(requestBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        // Shows the up arrow, which is handled as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        // The third field is bound to the descriptionket view, not description2 as in the add
        // form, so the two layouts differ in that id.
        description2Field = findViewById(R.id.descriptionket);

        // Initialize database helper
        dbHelper = new ItemStore(UpdateLomba.this, 23);
        // Opened before the update action can call updateRecord.
        dbHelper.openDb10();

        // Access the intent and populate the fields
        Intent information = getIntent();
        titleField.setText(information.getStringExtra("title"));
        descriptionField.setText(information.getStringExtra("description"));
        // The caller must put these extras on the intent, because the id kept here decides which
        // row the update targets.
        id = AppUtils.setTextAndGetExtra(information, "description2", description2Field, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the update menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This local int shadows the String id field holding the record key.
        int id = item.getItemId();

        if (item.getItemId() == android.R.id.home) {
            // finish() does not return here, so the method still goes on to the superclass call.
            finish();  // Back button on ActionBar
        }

        if (id == R.id.menubtnUpdate) {
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(description2Field)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = description2Field.getText().toString();
                // this.id is the record key from the intent, not the menu item id held by the
                // local variable.
                long result = dbHelper.updateRecord(this.id, title, description, description2);

                // Only -1 counts as failure. Any other value, 0 included, leads to the success
                // path.
                if (result != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent rIntent = new Intent(UpdateLomba.this, DaftarLomba.class);
                    rIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(rIntent);
                    // The flags above already clear the task, and finish() closes this screen
                    // explicitly as well.
                    finish();  // Close activity after update
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
