/*
 * Edit screen for one existing record. onCreate fills the three fields and the id from the
 * starting intent's extras. Pressing the update menu item writes the edited values with
 * ItemStore.updateRecord under that id. On success the task is cleared, DaftarBengkel starts as
 * its new root and this screen finishes; on empty fields or a -1 result a toast is shown and the
 * screen stays open. The store must be opened in onCreate before any update.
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

public class UpdateBengkel extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText detailField;
    public ItemStore dbHelper;
    /**
     * Record key taken from the intent and passed unchanged as the first argument to updateRecord.
     */
    public String id;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.update_daftar);

        // banner admob add
        adContainer = findViewById(R.id.advertContainer);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, from the container or else the screen
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // A zero container width before layout falls back to the screen width; for example 720 px
        // at density 2.0 gives 360 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        detailField = (EditText) findViewById(R.id.descriptionket);

        dbHelper = new ItemStore(this, 15);
        // Opened before the menu can be used, because onOptionsItemSelected calls updateRecord on
        // this helper.
        dbHelper.openDb2();

        Intent i = getIntent();
        titleField.setText(i.getStringExtra("title"));
        descriptionField.setText(i.getStringExtra("description"));
        // The returned string is stored as id and used as the record key for every later update on
        // this screen.
        id = AppUtils.setTextAndGetExtra(i, "description2", detailField, "id");

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        String message;
        // finish() does not stop this method; the update check below still runs and the superclass
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        if (i == R.id.menubtnUpdate) {
            // Every field must hold text; one empty field shows a toast and skips the update.
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(detailField)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else {
                String value1 = titleField.getText().toString();
                String value2 = descriptionField.getText().toString();
                String value3 = detailField.getText().toString();

                // Only exactly -1 counts as failure; any other result, including 0, is treated as
                // success.
                if (dbHelper.updateRecord(id, value1, value2, value3) != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarBengkel.class);
                    // CLEAR_TASK with NEW_TASK leaves the list screen as the only activity in the
                    // task, so it rereads the store; finish() also ends this instance explicitly.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    message = "gagal di Update";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu_update_daftar, menu);
        // Returns true so the update menu is shown.
        return true;
    }
}
