/*
 * Form for editing an existing record. onCreate attaches the adaptive banner, opens the
 * RecordStore and fills the three fields from intent extras, keeping the "id" extra in noteId. The
 * update menu item checks that no field is empty and writes the values with updateRecord() for
 * noteId. On success it restarts the list screen in a cleared task and finishes. The Up button
 * finishes the form.
 */
package com.nortalia.android.aneka_lomba.tariktambang;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class UpdateTarikTambang extends BaseActivity {

    public RecordStore database;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText detailInput;
    /**
     * Taken from the launching intent in onCreate, and it selects which record updateRecord()
     * changes.
     */
    public String noteId;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        // Before layout the container has no width yet, so use the screen width
        if (adWidthPixels == 0){
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Same px-to-dp conversion as the other screens: 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),adWidth));

        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        detailInput = (EditText) findViewById(R.id.descriptionket);

        database = new RecordStore(this, 7);
        database.openDb24();

        Intent intent = getIntent();
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // Receives the intent, the "description2" key, the detail field and the "id" key, and its
        // return value becomes noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", detailInput, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuSelected = item.getItemId();
        // Up finishes but does not return, so the update check and the superclass call still run.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (menuSelected == R.id.menubtnUpdate) {
            // An empty field stops the update with a toast, and the form keeps its contents.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(detailInput)) {
                Toast.makeText(UpdateTarikTambang.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();

                // The result is stored as a long and only -1 is treated as failure, so any other
                // value, 0 included, shows the success toast.
                long id = database.updateRecord(noteId, title, description, detail);

                if (id != -1) {
                    Toast.makeText(UpdateTarikTambang.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateTarikTambang.this, DaftarTarikTambang.class);

                    // Clearing the task leaves the new list screen as the only activity, so back
                    // from it does not reopen this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                    finish();

                } else {
                    Toast.makeText(UpdateTarikTambang.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated update menu.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
}
