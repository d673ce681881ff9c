/*
 * Edit screen for one existing record. onCreate fills three fields from the launching intent's
 * extras and keeps the record id taken from the id extra. The update menu item writes the edited
 * values back to the RecordStore under that id. The caller must supply the title, description,
 * description2 and id extras. On success it restarts DaftarKaryawan in a cleared task and finishes
 * itself; on failure or an empty field it shows a toast and stays open.
 */
package com.nortalia.android.aneka_nama.karyawan;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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


public class UpdateKaryawan extends BaseActivity {
    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionKetField;
    public AdView adView;
    public FrameLayout adContainer;
    public RecordStore database;
    /**
     * Id of the record being edited, read from the intent in onCreate and used as the key for
     * updateRecord.
     */
    public String recordId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        descriptionKetField = findViewById(R.id.descriptionket);

        database = new RecordStore(this, 14);
        // Opened before the fields are filled and before any update can run.
        database.openAltDb1();

        Intent viewIntent = this.getIntent();

        // getStringExtra gives null for a missing key, and setText(null) shows an empty field.
        titleField.setText(viewIntent.getStringExtra("title"));
        descriptionField.setText(viewIntent.getStringExtra("description"));
        // AppUtils.setTextAndGetExtra gets the intent, the description2 key, the third field and
        // the id key; its result becomes recordId.
        recordId = AppUtils.setTextAndGetExtra(viewIntent, "description2", descriptionKetField, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        String title;
        String description;
        String description2;
        Intent intent;
        long affectedRecords;
        int id = item.getItemId();

        // android.R.id.home
        if (item.getItemId() == 16908332) {

            // Execution continues past finish(), so the update check and superclass call still
            // run.
            finish();

        }

        if (id == R.id.menubtnUpdate) {
            // Same rule as when adding: every field must be non-empty or nothing is written.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionKetField)) {

                title = titleField.getText().toString();
                description = descriptionField.getText().toString();
                description2 = descriptionKetField.getText().toString();

                // Returns a count that is compared against -1 below.
                affectedRecords = database.updateRecord(recordId, title, description, description2);


                // Only -1 is treated as failure; any other result, including 0, takes the success
                // path.
                if (affectedRecords != -1L) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    intent = new Intent(this, DaftarKaryawan.class);
                    // new task, clearing the existing one
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Finishes this form explicitly as well, after starting the list in a cleared
                    // task.
                    this.finish();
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
