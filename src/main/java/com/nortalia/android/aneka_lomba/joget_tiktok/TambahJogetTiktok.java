/*
 * Form screen for adding one entry. onCreate shows a banner ad, sets the toolbar with its home
 * button enabled, binds three text fields and opens the item store. The save menu action requires
 * all three fields to be non-empty, inserts them through insertRecord, and on success starts the
 * list screen in a cleared task. That fresh list reloads from the store and shows the new row.
 * Toasts report a failed insert or empty fields.
 */
package com.nortalia.android.aneka_lomba.joget_tiktok;

import app.menu.AppUtils;
import app.menu.BaseActivity;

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


public class TambahJogetTiktok extends BaseActivity {

    public FrameLayout adContainer;
    public AdView adView;

    public ItemStore database;

    public EditText titleInput;
    public EditText descriptionInput;
    /**
     * Third field, read from the description2 view. It becomes the third insertRecord argument.
     */
    public EditText noteInput;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager()
                .getDefaultDisplay());

        // Adaptive banner width in dp; the screen width is used before the container is laid out
        float widthPixels = adContainer.getWidth() == 0
                ? displayMetrics.widthPixels
                : adContainer.getWidth();

        int adWidth = (int) (widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequest.build();
        adView.loadAd(adRequestWrapper);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setHomeButtonEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        noteInput = findViewById(R.id.description2);

        database = new ItemStore(this, 27);
        // Opened here because onOptionsItemSelected inserts through this store without reopening
        // it.
        database.openDb14();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // A home press calls finish() but does not return. The save check below still runs, though
        // it cannot match the home id.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        if (itemId == R.id.tambahDaftar) {
            // If any one of the three fields is empty, nothing is written and the fill-all-fields
            // toast is shown.
            if (!(AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(noteInput))) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = noteInput.getText().toString();
                // A result of 0 or more counts as success. Any negative value, such as -1, shows
                // the failure toast and keeps the form open with its text.
                if (database.insertRecord(title, description, description2) >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarJogetTiktok.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, this form and
                    // the old list included, before the new list starts. The new list's onCreate
                    // then reads the inserted row.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true displays the add menu that holds the save action.
        return true;
    }
}
