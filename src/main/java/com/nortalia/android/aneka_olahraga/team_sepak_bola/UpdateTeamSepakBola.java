/*
 * Form for editing an existing record, prefilled from Intent extras. onCreate loads the banner and
 * opens the RecordStore. It then fills the title and description fields from the title and
 * description extras. It passes the description2 and id keys with the third field to
 * AppUtils.setTextAndGetExtra and keeps the returned value in recordId. The update item checks all
 * three fields, calls updateRecord with recordId, and on success restarts the list screen in a
 * cleared task.
 */
package com.nortalia.android.aneka_olahraga.team_sepak_bola;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class UpdateTeamSepakBola extends BaseActivity {
    /**
     * Set once in onCreate and passed unchanged to updateRecord as the record to change.
     */
    public String recordId;
    public EditText titleInput, descriptionInput, description2Input;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        //Ads Inisialisasi
        adContainer  = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp: container width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = adContainer.getWidth();
        int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = builder.build();
        adView.loadAd(request);

        //Toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // This layout's third field uses the descriptionket id, unlike the add form's
        // description2.
        description2Input = findViewById(R.id.descriptionket);

        database = new RecordStore(this, 28);
        database.openAltDb15();

        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, and setText shows null as an empty field.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        recordId = AppUtils.setTextAndGetExtra(intent,"description2",description2Input,"id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish() is followed by the update check and the super call; the update id cannot match
        // the home id here.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            String msg;
            if (!AppUtils.isEmpty(titleInput) &&
                    !AppUtils.isEmpty(descriptionInput) &&
                    !AppUtils.isEmpty(description2Input)) {
                String noteTitle = titleInput.getText().toString();
                String noteDescription = descriptionInput.getText().toString();
                String noteDescription2 = description2Input.getText().toString();
                long isUpdated = database.updateRecord(recordId, noteTitle, noteDescription,noteDescription2);
                // Only -1 counts as failure; any other value, including 0, takes the success path.
                if (isUpdated != -1L) {
                    msg = "berhasil di Update";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateTeamSepakBola.this, DaftarTeamSepakBola.class);
                    // Clearing the task already removes this activity, and the finish() below also
                    // ends it directly.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    msg = "gagal di Update";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                msg = "isi semua kolom";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached for every item after any handling above, so the base class also sees home and
        // update selections.
        return super.onOptionsItemSelected(item);
    }
}
