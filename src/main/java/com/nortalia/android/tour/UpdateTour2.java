/*
 * Edit form for one existing row. It is filled from the intent that started it and saved back
 * through DataHelper.updateRow. onCreate loads the banner ad and sets up the toolbar. It then puts
 * the "title" and "description" extras into the first two fields, and gets noteId from
 * AppUtils.setTextAndGetExtra using the "description2" and "id" keys. Any caller has to supply
 * these extras. A missing extra gives null, which an EditText shows as empty. The update menu item
 * checks that every field has text, writes the row identified by noteId, and on success reopens
 * DaftarTour2 in a cleared task.
 */
package com.nortalia.android.tour;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.data.DataHelper;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class UpdateTour2 extends BaseActivity {

public FrameLayout adContainer;
public AdView adView;
public EditText titleField;
public EditText descriptionField;
public EditText notesField;
public DataHelper database;
/**
 * Assigned once in onCreate from the AppUtils.setTextAndGetExtra result and passed unchanged to
 * updateRow. It selects which row is overwritten.
 */
public String noteId;

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp: the container's width, or the screen's while the container is not laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // As on the other screens, a container width of 0 before layout makes the screen width in
        // pixels, divided by density, the banner width.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = builder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        notesField = findViewById(R.id.descriptionket);
        database = new DataHelper(this, 15);
        database.openLegacy4();

        Intent intent = getIntent();
        // These extras have to be set by the caller that opens this screen, so these key names
        // must stay in step with that caller.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // AppUtils.setTextAndGetExtra receives the intent, the "description2" key, notesField and
        // the "id" key, and its result becomes the row id used for saving.
        this.noteId = AppUtils.setTextAndGetExtra(intent, "description2", notesField, "id");

        }

@Override
public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
        // finish() does not return from this method, so control continues to the super call below.
        finish();
        }
        if (id == R.id.menubtnUpdate) {
            // Any empty field stops the update. The row is left as it was and the form stays open.
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(notesField)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String notes = notesField.getText().toString();
                // Writes the three current field values into the row whose id is noteId.
                long updated = database.updateRow(this.noteId, title, description, notes);
                // Only exactly -1 is treated as a failure. Any other value, 0 included, takes the
                // success branch.
                if (updated != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateTour2.this, DaftarTour2.class);
                    // Clearing the task removes the old list and this form, so the new DaftarTour2
                    // reloads its rows and shows the edited values.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }


        // The superclass result is returned for every item, including those already handled above.
        return super.onOptionsItemSelected(item);
        }

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
        //inflate menu options
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the inflated menu_update_daftar items visible.
        return true;
        }

        }
