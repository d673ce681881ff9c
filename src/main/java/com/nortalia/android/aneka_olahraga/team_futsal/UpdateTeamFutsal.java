/*
 * Form screen that edits one existing record. Intent extras fill the three fields and supply
 * noteId. The save menu item passes noteId and the edited text to RecordStore.updateRecord. The
 * store is opened in onCreate, before any update can run. After a successful update,
 * DaftarTeamFutsal is started in a cleared task and this activity finishes; otherwise a toast is
 * shown and the edits stay on screen.
 */
package com.nortalia.android.aneka_olahraga.team_futsal;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class UpdateTeamFutsal extends BaseActivity {
    public String noteId;
    public RecordStore database;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText extraInput;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width: the container width, or the screen width before layout
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Same width rule as the other screens: for example, a 1440 px screen at density 3.5
        // before layout gives 411.4, truncated to 411 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest bannerRequest = bannerRequestBuilder.build();
        bannerAd.loadAd(bannerRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        extraInput = findViewById(R.id.descriptionket);
        this.database = new RecordStore(this, 27);
        database.openAltDb14();
        //  Getting the values from our intent
        Intent i = getIntent();
        titleInput.setText(i.getStringExtra("title"));
        descriptionInput.setText(i.getStringExtra("description"));
        // AppUtils.setTextAndGetExtra receives the intent, the "description2" and "id" keys and
        // extraInput. Its return value becomes noteId, the key later handed to updateRecord.
        noteId = AppUtils.setTextAndGetExtra(i, "description2", extraInput, "id");
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity but falls through to the update check and the superclass
        // call, as in the add screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            // All three fields must be filled, so a field cannot be saved as an empty value.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(extraInput)) {
                Toast.makeText(UpdateTeamFutsal.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = extraInput.getText().toString();
                // Only -1 counts as failure here, so any other value, 0 included, is reported as
                // updated.
                long updateId = database.updateRecord(noteId, title, description, description2);
                if (updateId != -1) {
                    Toast.makeText(UpdateTeamFutsal.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTeamFutsal.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // finish() is called in addition to CLEAR_TASK, which already drops this
                    // activity from the task.
                    finish();
                } else {
                    Toast.makeText(UpdateTeamFutsal.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
}
