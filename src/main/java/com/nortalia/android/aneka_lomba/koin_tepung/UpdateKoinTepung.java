/*
 * Form for editing an existing record. onCreate fills three fields from the intent extras "title",
 * "description" and "description2", and keeps the "id" extra in itemId. Choosing the update action
 * checks each field for emptiness and then calls updateRecord with itemId and the three texts. A
 * result other than -1 starts the list screen in a cleared task and finishes this form; -1 shows a
 * failure toast and keeps the form open.
 */
package com.nortalia.android.aneka_lomba.koin_tepung;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nortalia.android.R;

public class UpdateKoinTepung extends BaseActivity {
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    /**
     * Identifier of the record being edited, taken from the launching intent. Every update call
     * targets it.
     */
    public String itemId;
    public RecordStore database;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.update_daftar);
        this.adContainer = (FrameLayout) this.findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        AdView adView = this.bannerAd;
        // Banner width in dp; falls back to the screen width while the container is not laid out yet.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = (float) this.adContainer.getWidth();
        float width = containerWidth == 0.0F ? (float) metrics.widthPixels : containerWidth;
        // For example, a 1080 px screen at density 3.0 gives a 360 dp banner.
        int adWidth = (int) (width / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        this.adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(this.adContainer, this.bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        this.bannerAd.loadAd(adRequest);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        this.getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.titleInput = (EditText) this.findViewById(R.id.noteTitle);
        this.descriptionInput = (EditText) this.findViewById(R.id.description);
        // The third field is found by the descriptionket view id, not by description2 as in the
        // add form.
        this.description2Input = (EditText) this.findViewById(R.id.descriptionket);
        this.database = new RecordStore(this, 1);
        this.database.openDb18();
        Intent intent = this.getIntent();
        // If an extra is missing, getStringExtra returns null and the EditText shows nothing, so
        // the emptiness check would then block the update.
        this.titleInput.setText(intent.getStringExtra("title"));
        this.descriptionInput.setText(intent.getStringExtra("description"));
        // Fills the third field from "description2" and returns the "id" extra.
        this.itemId = AppUtils.setTextAndGetExtra(intent, "description2", this.description2Input, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // finish() does not stop this method. The update check and super still run for the home
        // item.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        String message;
        if (menuItemId == R.id.menubtnUpdate) {
            // Same order as the add form: title, description, description2. The first empty field
            // shows the toast and nothing is written.
            if (AppUtils.isEmpty(this.titleInput)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else if (AppUtils.isEmpty(this.descriptionInput)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else if (AppUtils.isEmpty(this.description2Input)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else {
                String title = this.titleInput.getText().toString();
                String description = this.descriptionInput.getText().toString();
                String description2 = this.description2Input.getText().toString();
                long result = this.database.updateRecord(this.itemId, title, description, description2);
                // Only exactly -1 counts as failure. Any other value, 0 included, takes the
                // success path.
                if (result != -1L) {
                    message = "berhasil di Update";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarKoinTepung.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.startActivity(intent);
                    // CLEAR_TASK already removes this activity from the task, and finish() ends it
                    // straight away as well.
                    this.finish();
                } else {
                    message = "gagal di Update";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Every selection still goes through super, which supplies the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the inflated menu_update_daftar appear.
        return true;
    }
}
