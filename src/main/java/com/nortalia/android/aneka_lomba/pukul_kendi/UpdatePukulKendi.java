/*
 * Edit screen for one existing record. onCreate attaches the banner ad, binds three text fields
 * and opens a RecordStore. It then fills the fields from the launching intent's extras and keeps
 * the record key in noteId. The update menu item checks that every field is filled, writes the
 * values under that key and, on success, restarts the list screen in a cleared task and finishes
 * itself. The up button finishes without saving.
 */
package com.nortalia.android.aneka_lomba.pukul_kendi;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nortalia.android.R;

@SuppressWarnings("ALL")
public class UpdatePukulKendi extends BaseActivity {

    // widgets
    public EditText titleInput, descriptionInput, description2Input;

    // getNoteId Value
    public String noteId;
    // database
    public RecordStore database;

    // Banner AdMob
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        // Add Banner AdMob
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before the first layout the container width is 0, so the display width is used; e.g.
        // 1080 px at density 3.0 gives a 360 dp banner.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());
        // AdMob Banner End Here

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initialize views
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.descriptionket);

        // initial the database
        database = new RecordStore(this, 5);
        database.openDb22();

        // get intent data and set to views
        Intent intent = getIntent();

        // A missing extra comes back as null from getStringExtra, which leaves that field empty,
        // so the check in onOptionsItemSelected then blocks the update.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));

        // get note id
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menubtnUpdate:

                // check inputs
                if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput)
                        || AppUtils.isEmpty(description2Input))
                    Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
                else {

                    // get data from views
                    String title = titleInput.getText().toString();
                    String description = descriptionInput.getText().toString();
                    String description2 = description2Input.getText().toString();

                    // Only -1 counts as failure here, unlike the >= 0 test on the add screen: 0 or
                    // any other value, including other negatives, shows the success toast.
                    if (database.updateRecord(noteId, title, description, description2) != -1) {

                        Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                        // take the user back to the list screen
                        Intent intent = new Intent(UpdatePukulKendi.this, DaftarPukulKendi.class);
                        // Clearing the task drops every screen in it, so the list is rebuilt from
                        // the database with the edited values; finish() then ends this instance
                        // explicitly.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Finish instance
                        finish();
                    } else {
                        Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

        // when we click the toolbar up button
        if (item.getItemId() == android.R.id.home)
            finish();

        // Items other than the update button still reach the superclass after the home check, and
        // its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
