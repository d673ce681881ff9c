/*
 * Form screen that edits one existing record. onCreate sets up a banner ad, a toolbar and three
 * fields, and opens RecordStore. It fills the fields from the launching intent's extras and keeps
 * the record id in recordId. On the update action the fields are checked and written back with
 * updateRecord under that id. On success the list screen is restarted as the root of a new task.
 */
package com.nortalia.android.aneka_lomba.paku_botol;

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

public class UpdatePakuBotol extends BaseActivity {

    public EditText descriptionInput;
    public EditText detailInput;
    public EditText titleInput;
    public RecordStore database;
    public String recordId;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString( R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // falls back to the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer,adView, 20).build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.descriptionket);
        database = new RecordStore(this, 3);
        database.openDb20();

        Intent intent = getIntent();
        // A missing extra yields null, which setText shows as an empty field. The empty-field
        // check then blocks the update until the field is filled.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // The value returned by AppUtils.setTextAndGetExtra is kept as recordId. updateRecord uses
        // it to pick the row to change.
        recordId = AppUtils.setTextAndGetExtra(intent, "description2", detailInput, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        String message = null;
        int id = item.getItemId();
        // finish() does not end this method. Execution continues to the superclass call at the
        // end.
        if (item.getItemId() == android.R.id.home) finish();

        if (id == R.id.menubtnUpdate) {
            // Any field reported empty by AppUtils.isEmpty blocks the update, and only the prompt
            // is toasted.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(detailInput)) {
                message = "isi semua kolom";
            } else {
                String name = titleInput.getText().toString();
                String address = descriptionInput.getText().toString();
                String nearbyPlaces = detailInput.getText().toString();
                // Only -1 is treated as failure. Any other return value from updateRecord is taken
                // as success.
                if (database.updateRecord(recordId, name, address, nearbyPlaces) != -1) {
                    message = "berhasil di Update";
                    Intent intent = new Intent(this, DaftarPakuBotol.class);
                    // CLEAR_TASK removes this activity from the task along with the others. Unlike
                    // the add screen, finish() below also closes it explicitly.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    message = "gagal di Update";
                }
            }
            // Every branch of the update action sets message, so the toast always has text to
            // show.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // menu_update_daftar supplies the menubtnUpdate id checked above. Returning true shows the
        // menu.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
}
