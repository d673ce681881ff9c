/*
 * Form screen that adds one record, made of a title and two description fields, to the ItemStore.
 * onCreate loads a banner ad, sets up the toolbar with an up arrow and opens the store. The write
 * happens in onOptionsItemSelected when the add action from menu_tambah_daftar is chosen. After a
 * successful insert the list screen is restarted in a fresh task, so the list re-reads the store.
 */
package com.nortalia.android.aneka_lomba.balap_karung;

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

import app.db.ItemStore;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class TambahBalapKarung extends BaseActivity {

    public EditText titleInput, descriptionInput, description2Input;
    public ItemStore noteDb;

    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: the container's width, or the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        noteDb = new ItemStore(this, 21);
        noteDb.openDb8();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this screen but does not return; the call still falls through to
        // the id check, which fails for it, and to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.tambahDaftar) {
            // Each of the three inputs must pass AppUtils.isEmpty as false before anything is
            // written; otherwise only a prompt toast is shown.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                long success = noteDb.insertRecord(title, description, description2);
                // Any negative result from insertRecord is treated as failure, and the form keeps
                // what was typed so the user can try again.
                if (success >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();

                    Intent in = new Intent(this, DaftarBalapKarung.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // form and the old list included, and starts a fresh list whose onCreate
                    // queries the store again, so the new row appears without calling finish()
                    // here.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true is what makes the menu inflated above visible.
        return true;
    }
}
