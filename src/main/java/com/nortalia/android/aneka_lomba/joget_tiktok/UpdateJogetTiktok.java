/*
 * Edit screen for one existing entry. onCreate shows a banner ad, sets the toolbar, opens the item
 * store and fills the three fields from the launching intent's extras. It keeps the record key
 * that the helper returns. The update menu action requires all three fields to be non-empty, calls
 * updateRecord with that key, and on success restarts the list screen in a cleared task so the
 * list shows the edited values.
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


public class UpdateJogetTiktok extends BaseActivity {

    public FrameLayout adContainer;
    public AdView adView;

    public ItemStore database;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText noteInput;
    /**
     * Set once in onCreate from the intent and passed unchanged to updateRecord to pick the row to
     * change.
     */
    public String recordId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.update_daftar);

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
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setHomeButtonEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        noteInput = findViewById(R.id.descriptionket);

        database = new ItemStore(this, 27);
        // Opened before any update call, which relies on this instance staying open.
        database.openDb14();

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra. TextView shows null as empty text, so
        // the save check below would then refuse the form.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // The value this helper returns becomes the record key for every later update from this
        // screen.
        recordId = AppUtils.setTextAndGetExtra(intent, "description2", noteInput, "id");

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // finish() does not return here, so the update check below still runs for this click.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        if (itemId == R.id.menubtnUpdate) {
            // If any field is empty, the row is left unchanged and the fill-all-fields toast is
            // shown.
            if (!(AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(noteInput))) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = noteInput.getText().toString();
                // Only -1 counts as failure. Any other result, 0 included, shows the success toast
                // and leaves the screen.
                if (database.updateRecord(recordId, title, description, description2) != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarJogetTiktok.class);
                    // Clearing the task drops this form and the old list, and the new list reloads
                    // from the store and shows the edited values.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true displays the menu that holds the update action.
        return true;
    }
}
