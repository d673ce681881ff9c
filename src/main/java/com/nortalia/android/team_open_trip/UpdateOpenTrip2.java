/*
 * Edit screen for one existing row. It is filled from the intent that started it, and the changed
 * fields are written back under the row's id. onCreate loads the adaptive banner, sets the toolbar
 * with an up button and opens the data helper. It then copies the title and description extras
 * into the form and keeps the id as noteId. The update menu item requires all three fields to be
 * non-empty and calls updateRow with noteId. On success it restarts the list screen as a fresh
 * task and finishes itself.
 */
package com.nortalia.android.team_open_trip;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.data.DataHelper;


public class UpdateOpenTrip2 extends BaseActivity {

    public AdView bannerAd;
    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionKetField;
    public DataHelper dbHelper;
    /**
     * Taken from the starting intent in onCreate and passed unchanged to updateRow. If the intent
     * carried no id, it is null.
     */
    public String noteId;
    public FrameLayout adContainer;

        @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(display);
        float deviceDensity = displayMetrics.density;
        // Before layout the container reports 0, so the screen width is used; 1080 px at density 3
        // gives 360 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / deviceDensity);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(adRequestBuilder.build());

        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        descriptionKetField = (EditText) findViewById(R.id.descriptionket);

        dbHelper = new DataHelper(this, 14);
        dbHelper.openLegacy3();

        Intent intent = getIntent();
        // The keys title and description must match the extras the caller puts on the intent; a
        // missing extra gives null.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // The helper's result becomes the row key, so the same intent must carry an id extra for
        // the update to target a row.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionKetField, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_update_daftar, menu);
        // Returning true shows the update item without consulting the base activity's menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up finishes the screen but execution goes on, so the update check runs and super is
        // still called.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {

            // All three fields must pass the emptiness check before updateRow is called; otherwise
            // a toast asks for every field.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionKetField)) {

                String judulText = titleField.getText().toString();
                String dariText = descriptionField.getText().toString();
                String keteranganText = descriptionKetField.getText().toString();

                // Only a result of exactly -1 counts as failure; any other value, 0 included, is
                // treated as success.
                boolean success = dbHelper.updateRow(noteId, judulText, dariText, keteranganText) != -1;
                if (success) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                    //tampilkan daftar
                    Intent clearTop = new Intent(this, com.nortalia.android.team_open_trip.DaftarOpenTrip2.class);
                    // CLEAR_TASK with NEW_TASK restarts the list as the only activity of a new
                    // task, so it reloads rows and shows the edit.
                    clearTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(clearTop);
                    // Finishes this screen right away as well; the task was already being cleared.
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
