/*
 * Edit screen for one existing record. onCreate shows a banner ad, sets up the toolbar, opens the
 * record store and fills the three inputs from the launching intent's extras, keeping the record
 * id in noteId. Choosing the update menu item checks that all three inputs are filled and passes
 * noteId with the new texts to updateRecord. A result other than -1 starts the list screen in a
 * fresh task and finishes this one. Otherwise, and for any empty field, a toast is shown and the
 * form stays.
 */
package com.nortalia.android.aneka_nama.peserta;

import app.menu.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.db2.RecordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import app.menu.BaseActivity;

public class UpdatePeserta extends BaseActivity {


    public AdView adView;
    public FrameLayout adContainer;

    public EditText titleInput;

    public EditText descriptionInput;
    public EditText description2Input;
    /**
     * Set once in onCreate from AppUtils.setTextAndGetExtra and passed unchanged to updateRecord,
     * so it decides which record changes.
     */
    public String noteId;
    public RecordStore database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, falling back to the screen width while the container has no width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // On a 1080-pixel-wide screen at density 3.0 with an unmeasured container, this gives 1080
        // / 3.0 = 360 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        description2Input = (EditText) findViewById(R.id.descriptionket);
        database = new RecordStore(this, 24);
        // Opened before the form is filled so updateRecord can use it on any later menu click.
        database.openAltDb11();

        // The caller supplies "title" and "description", and a missing extra gives null from
        // getStringExtra.
        Intent intent = getIntent();
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // The helper is handed the "description2" key with the third input and the "id" key, and
        // its return value becomes noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes the screen, yet the update check and the superclass call below still run.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                // Only -1 is taken as failure, and any other return value counts as updated.
                if (database.updateRecord(noteId, title, description,description2) != -1) {
                    Toast.makeText(this, "berhasil di Update",
                            Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPeserta.class);
                    // Clearing the task leaves the list screen as the only activity, and finish()
                    // is also called on this form right after.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    UpdatePeserta.this.finish();
                } else {
                    Toast.makeText(this, "gagal di Update",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom",
                        Toast.LENGTH_SHORT).show();
            }
        }
            return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true shows the inflated menu without going through the superclass.
        return true;
    }
}
