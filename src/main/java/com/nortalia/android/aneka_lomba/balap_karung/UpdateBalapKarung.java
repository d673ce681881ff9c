/*
 * Form screen that edits one existing record. onCreate fills the title and description inputs from
 * Intent extras and gets noteId through AppUtils.setTextAndGetExtra. The update action writes the
 * edited values back through ItemStore.updateRecord under that id. It then restarts the list
 * screen in a new, cleared task, so the list shows the change.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class UpdateBalapKarung extends BaseActivity {

    public EditText titleInput, descriptionInput, description2Input;
    public String noteId;
    public ItemStore noteDb;

    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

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

        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // The third field here uses the id descriptionket, not description2 as in the add form.
        description2Input = findViewById(R.id.descriptionket);

        noteDb = new ItemStore(this, 21);
        noteDb.openDb8();

        Intent intent = getIntent();

        // A missing extra gives null, which TextView.setText shows as empty text.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // noteId is whatever AppUtils.setTextAndGetExtra returns, and it is the only key later
        // passed to updateRecord.
        noteId = AppUtils.setTextAndGetExtra(intent,"description2",description2Input,"id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the screen and then still falls through to the id check and the
        // superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            // Each of the three inputs must pass AppUtils.isEmpty as false before the update is
            // tried; otherwise only a toast is shown and the fields stay as typed.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                long success = noteDb.updateRecord(noteId, title, description, description2);
                // Only exactly -1 counts as failure here, while the add form rejects any negative
                // value; every other result, 0 included, is reported as success.
                if (success != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                    Intent in = new Intent(this, DaftarBalapKarung.class);
                    // The cleared task brings up a fresh list screen whose onCreate re-reads the
                    // store, so the edited values show; finish() then ends this form too.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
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
