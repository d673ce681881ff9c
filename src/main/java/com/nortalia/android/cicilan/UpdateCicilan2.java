/*
 * Edits one existing row. onCreate fills three EditText fields from the starting intent's extras
 * and keeps an id in noteId, and choosing menubtnUpdate writes the fields back with
 * DataHelper.updateRow under that id. The banner, toolbar and database setup follow the same steps
 * as the add form. After a successful update the task is cleared and DaftarCicilan is restarted,
 * so the list is rebuilt from the database.
 */
package com.nortalia.android.cicilan;

import app.data.DataHelper;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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

public class UpdateCicilan2 extends BaseActivity {
    public EditText titleField, descriptionField, keteranganField;
    /**
     * Set only in onCreate and passed unchanged as updateRow's first argument. It cannot be edited
     * on screen.
     */
    public String noteId;
    public DataHelper database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        adView = new AdView(UpdateCicilan2.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        // An unmeasured container reports width 0, so the screen width is used. For example, 1080
        // px / 2.625 density gives 411 dp after truncation.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / scale);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        keteranganField = findViewById(R.id.descriptionket);

        database = new DataHelper(this, 0);
        // The database must be open before the update in onOptionsItemSelected runs.
        database.openV17();

        Intent intent = getIntent();
        // These keys must match what the starting intent put in. A missing key makes
        // getStringExtra return null.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // The intent, the key description2, keteranganField and the key id are handed to
        // AppUtils.setTextAndGetExtra. The string it returns becomes noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", keteranganField, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem i) {
        final int MenuSaveID = i.getItemId();
        // Up finishes the activity without returning, so the update check and the superclass call
        // still run.
        if (i.getItemId() == android.R.id.home) {
            finish();
        }
        if (MenuSaveID == R.id.menubtnUpdate) {
            // All three fields must pass AppUtils.isEmpty before anything is written. One empty
            // field shows the toast and stops.
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) ||
                    AppUtils.isEmpty(keteranganField)) {
                Toast.makeText(UpdateCicilan2.this,
                        "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String titleValue = titleField.getText().toString();
                String summaryValue = descriptionField.getText().toString();
                String keteranganValue = keteranganField.getText().toString();
                boolean isUpdated;
                // Only a result of exactly -1 counts as failure. Any other value, 0 included, is
                // treated as a successful update.
                isUpdated = database.updateRow(noteId, titleValue,
                        summaryValue, keteranganValue) != -1;
                if(isUpdated) {
                    Toast.makeText(UpdateCicilan2.this,
                            "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateCicilan2.this,
                            DaftarCicilan.class);
                    // The task is cleared and restarted with DaftarCicilan as its root, and
                    // finish() also ends this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(UpdateCicilan2.this,
                            "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Every item, handled here or not, ends by returning the superclass result.
        return super.onOptionsItemSelected(i);
    }
}
