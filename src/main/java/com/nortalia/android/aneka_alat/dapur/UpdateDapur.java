/*
 * Provides the edit screen for one record. The starting intent carries title, description,
 * description2 and id extras; onCreate copies these into three inputs and keeps a value in noteId.
 * The update menu action then writes the edited text back through ItemStore.updateRecord under
 * noteId. A successful update restarts DaftarDapur as a fresh task and finishes this screen, while
 * a failure or a blank field shows a toast and keeps the edits.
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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

/** constructor and necessary methods for update page*/

public class UpdateDapur extends BaseActivity {

    public AdView adView;
    public FrameLayout adContainer;

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public ItemStore database;
    /**
     * Key of the record being edited; it is set once in onCreate from the intent and passed to
     * every updateRecord call.
     */
    public String noteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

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
        // For example, 1440 px at density 3.5 gives 411.4, which the cast reduces to a 411 dp
        // banner.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // The third input here is bound to descriptionket, not to description2 as on the add
        // screen.
        description2Input = findViewById(R.id.descriptionket);

        // We need to create an instance of our database helper
        database = new ItemStore(this, 16);
        database.openDb3();

        // fill the inputs with the values passed from the list
        Intent intent = getIntent();
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // AppUtils.setTextAndGetExtra receives the intent, the description2 extra name, this input
        // and the id key, and its return value becomes noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the screen without writing any edits to the store.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        if (id == R.id.menubtnUpdate) {

            // check that all text fields have text, otherwise display a toast message
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {

                // check input fields and update database
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();
                // noteId selects the record, and the current text of all three inputs is passed
                // along.
                long update = database.updateRecord(noteId, title, description, description2);

                // display successful update and return to the list or display unsuccessful update
                if (update != -1) {
                    String un = "berhasil di Update";
                    Toast.makeText(this, un, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateDapur.this, DaftarDapur.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // The screen finishes right after it starts the list.
                    finish();
                } else {
                    String un = "gagal di Update";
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
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the inflated update menu visible without calling the superclass.
        return true;
    }
}
