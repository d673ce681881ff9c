/*
 * Form screen that adds one record. When none of its three text fields is empty, their text is
 * passed to RecordStore.insertRecord. onCreate sets up the adaptive banner, a toolbar with an up
 * arrow and the store, which must be open before the save menu item can insert. A successful
 * insert restarts DaftarTeamFutsal in a cleared task so the list reloads, while a failed one only
 * shows a toast.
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

public class TambahTeamFutsal extends BaseActivity {

    public RecordStore database;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText extraInput;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width: the container width, or the screen width before layout
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: a laid-out container of 800 px at density 2.0 gives 400 dp; before layout the 0
        // width falls back to the screen width.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest bannerRequest = bannerRequestBuilder.build();
        bannerAd.loadAd(bannerRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        extraInput = findViewById(R.id.description2);
        this.database = new RecordStore(this, 27);
        database.openAltDb14();
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity but does not return, so the code below still runs and ends in
        // the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // A single empty field blocks the save, and the same message is shown whichever field
            // is missing.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(extraInput)) {
                Toast.makeText(TambahTeamFutsal.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = extraInput.getText().toString();
                // Any non-negative id counts as success. A negative result such as -1 is treated
                // as failure, and the form stays open with its text.
                long insertId = database.insertRecord(title, description, description2);
                if (insertId >= 0) {
                    Toast.makeText(TambahTeamFutsal.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTeamFutsal.class);
                    // NEW_TASK with CLEAR_TASK removes this form and any older list from the back
                    // stack, so pressing back from the new list does not return here. The list's
                    // onCreate then loads the new row.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(TambahTeamFutsal.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the menu visible, with its save item handled in
        // onOptionsItemSelected.
        return true;
    }
}
