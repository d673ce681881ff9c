/*
 * Form for adding one row to the database through DataHelper. onCreate loads the banner ad, sets
 * up the toolbar with an up button, looks up the three input fields and opens the database. The
 * save menu item checks that all three fields have text, then inserts them as one row. On success
 * it starts DaftarTour2 in a cleared task, so the form disappears from the back stack and the list
 * is rebuilt from the database. If any field is empty, or the insert reports a negative id, a
 * toast is shown and the form stays open with its text.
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

public class TambahTour2 extends BaseActivity {

    public FrameLayout adContainer;
    public AdView adView;
    public EditText titleField;
    public EditText descriptionField;
    public EditText notesField;
    public DataHelper database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp: the container's width, or the screen's while the container is not laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For example, before layout getWidth() is 0, so with 720 px at density 2.0 the banner is
        // requested at 360 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = builder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        notesField = findViewById(R.id.description2);
        database = new DataHelper(this, 15);
        database.openLegacy4();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            // finish() does not return from this method. The home id cannot also equal
            // tambahDaftar, so control falls through to the super call at the end.
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // One empty field is enough to block the save. Nothing is written and the entered text
            // stays in place.
            if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField) || AppUtils.isEmpty(notesField)) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String notes = notesField.getText().toString();
                // The three field values are passed to insertRow in title, description, notes
                // order.
                long newId = database.insertRow(title, description, notes);

                // Only a negative result counts as a failure. For example, -1 shows "gagal
                // ditambahkan", while 0 or any higher id counts as added.
                if (newId >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahTour2.this, DaftarTour2.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // form included, so the back key cannot return to the filled-in form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }


        // Returns the superclass result even for the save and home items, which have already been
        // handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //inflate menu options
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu_tambah_daftar items visible.
        return true;
    }

}
