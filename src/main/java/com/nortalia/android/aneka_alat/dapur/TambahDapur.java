/*
 * Provides the add screen: it shows a banner advert, three text inputs and a menu action that
 * saves them as a new record in ItemStore. Saving relies on onCreate having opened the store and
 * bound the inputs. After a successful insert, the list screen DaftarDapur is started as a fresh
 * task. A failed insert or a blank field only shows a toast and leaves the inputs as typed.
 */
package com.nortalia.android.aneka_alat.dapur;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import app.db.ItemStore;

/** constructor and necessary methods for add page*/

public class TambahDapur extends BaseActivity {

    public AdView adView;
    public FrameLayout adContainer;

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public ItemStore database;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        /* create and load banner advert */
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        // For example, a 720 px screen at density 2.0 gives a 360 dp adaptive banner; the cast
        // drops any fraction.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initializing ui components for receiving inputs
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        // We need to create an instance of our database helper
        database = new ItemStore(this, 16);
        // Opened in onCreate, before any menu action, because insertRecord below uses this same
        // instance.
        database.openDb3();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home and the save action are checked one after the other rather than as alternatives,
        // and the method always ends by passing the item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        if (id == R.id.tambahDaftar) {

            // check that all text fields have text, otherwise display a toast message
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput)
                    && !AppUtils.isEmpty(description2Input)) {

                // extract user entered text from inputs and save
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();
                // The result of insertRecord decides the outcome: zero or more counts as saved,
                // and a negative value such as -1 counts as a failure.
                long save = database.insertRecord(title, description, description2);

                // saving to database and displaying various messages for successful and unsuccessful saves
                if (save >= 0) {
                    String un = "berhasil ditambahkan";
                    Toast.makeText(this, un, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahDapur.this, DaftarDapur.class);
                    // CLEAR_TASK together with NEW_TASK starts the list as the only activity of a
                    // new task. This removes the add screen from the back stack, and the list's
                    // onCreate queries the store again, so it includes the new record.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    String un = "gagal ditambahkan";
                    Toast.makeText(this, un, Toast.LENGTH_SHORT).show();
                }
            } else {
                String un = "isi semua kolom";
                Toast.makeText(this, un, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated add menu visible without calling the superclass.
        return true;
    }
}
