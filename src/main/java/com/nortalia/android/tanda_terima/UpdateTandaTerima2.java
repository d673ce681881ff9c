/*
 * Edit screen for one existing row. It fills three fields from the launching intent and keeps the
 * row's id in noteId. The update menu item writes the edited values back with updateRow. On
 * success it restarts DaftarTandaTerima2 as a fresh task and finishes itself. An empty field or a
 * failed update only shows a toast and leaves the form open.
 */
package com.nortalia.android.tanda_terima;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.data.DataHelper;

public class UpdateTandaTerima2 extends BaseActivity {
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText descriptionKetInput;
    /**
     * Stays null until onCreate sets it from the intent; it is the key passed to updateRow.
     */
    public String noteId = null;
    public DataHelper database;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        //Banner ad
        //Initialize the View -> this
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Calculate the width of the ad.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Zero before the first layout pass, so the display width is used instead.
        float widthPixels = adContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = metrics.widthPixels;
        }
        // For example, 1080 px at density 3.0 gives 360 dp; any fraction is dropped by the cast.
        int adWidth = (int) (widthPixels / density);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        //Actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);

        //Up Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        descriptionKetInput = findViewById(R.id.descriptionket);

        //Database
        database = new DataHelper(this, 12);
        database.openLegacy1();

        Intent intent = getIntent();
        // getStringExtra returns null for an extra the intent does not carry.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // AppUtils.setTextAndGetExtra is given the intent, the description2 key, the third field
        // and the id key; its return value becomes noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionKetInput, "id");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       int id = item.getItemId();
        // Up finishes the screen without returning, so the id check below still runs and the super
        // call follows.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            // The update is attempted only when none of the three fields is empty by
            // AppUtils.isEmpty.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput)
                    && !AppUtils.isEmpty(descriptionKetInput)) {
                String title  = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = descriptionKetInput.getText().toString();

                long result = database.updateRow(noteId, title, description, description2);
                // Only -1 counts as failure; any other result, zero included, is reported as
                // updated.
                if(result != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTandaTerima2.class);
                    // Clearing the task and starting the list anew shows it reloaded from the
                    // database; finish() then ends this form as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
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
