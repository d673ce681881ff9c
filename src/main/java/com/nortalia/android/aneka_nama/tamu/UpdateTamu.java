/*
 * Edits an existing record. The form is prefilled from the launching intent's extras, and the
 * record id taken from the same intent is kept in recordId for the update. Pressing the update
 * menu item checks the three fields and calls RecordStore.updateRecord. On success it starts the
 * list screen in a cleared task and finishes; otherwise a toast reports the problem. The up arrow
 * finishes without saving.
 */
package com.nortalia.android.aneka_nama.tamu;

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


public class UpdateTamu extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText extraInput;
    public RecordStore dbHelper;
    /**
     * Set once in onCreate from the intent and passed unchanged to updateRecord; it is the only
     * link between this form and the row being changed.
     */
    public String recordId;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        // === BANNER ADS ===
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width: the container's width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidth = adContainer.getWidth();
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
                (int)((adWidth == 0.0F ? metrics.widthPixels : adWidth) / metrics.density)));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,bannerAd,20);
        bannerAd.loadAd(adRequest.build());

        // === TOOLBAR ===
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        // The third field uses a different view id (descriptionket) than the add form's
        // description2, although the intent key read below is description2.
        extraInput = (EditText) findViewById(R.id.descriptionket);

        dbHelper = new RecordStore(this, 26);
        // Opened in onCreate so the helper is ready before the update menu action runs.
        dbHelper.openAltDb13();
        Intent intent = getIntent();
        // The keys "title" and "description" must match the extras put by the screen that starts
        // this one. A missing extra gives null, which leaves the field blank.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // The helper receives the description2 key and the third field, and its return value,
        // requested with the "id" key, becomes recordId.
        recordId = AppUtils.setTextAndGetExtra(intent,"description2",extraInput,"id");
    }  // </> ONCREATE TUTUP

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the form and discards edits; the update check below does not match
        // the home id.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        if (id == R.id.menubtnUpdate){
            // All three fields must be non-empty before any write happens; otherwise only the
            // toast in the else branch appears.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(extraInput)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String extra = extraInput.getText().toString();
                // Only -1 is treated as failure; any other value, including 0, takes the success
                // branch.
                if (dbHelper.updateRecord(recordId, title, description, extra) != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTamu.class);
                    // Clearing the task removes this form and the old list screen, so the list's
                    // onCreate reads the updated row.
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
        // Both handled and unhandled items end with the superclass result.
        return super.onOptionsItemSelected(item);
    }// </> PERINTAH MENU

} //</> TUTUP SEMUA
