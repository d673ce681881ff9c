/*
 * Edit screen for one existing record. onCreate builds the banner and toolbar, opens the
 * RecordStore and fills the three inputs from the extras of the Intent that started it, taking the
 * record id from AppUtils.setTextAndGetExtra. The toolbar's update item checks that no field is
 * empty and calls updateRecord with that id. Any result other than -1 starts the list screen in a
 * new, cleared task and finishes this one. A toast reports the outcome.
 */
package com.nortalia.android.aneka_nama.mahasiswa;

import app.menu.AppUtils;

import com.google.android.gms.ads.AdRequest;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

public class UpdateMahasiswa extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    /**
     * Record key for updateRecord; set in onCreate and read in onOptionsItemSelected, where a
     * local int also named id hides it, hence this.id.
     */
    public String id;

    public RecordStore database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        // Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Banner width in dp: container width, or screen width if not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(R.string.update_daftar_sembako);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // The third input uses a different view id here than in the add form.
        description2Input = findViewById(R.id.descriptionket);

        database = new RecordStore(this, 16);
        database.openAltDb3();


        Intent receivedIntent = getIntent();
        // A missing extra gives null, and setText(null) leaves the field empty, which then blocks
        // the update as a blank field.
        titleInput.setText(receivedIntent.getStringExtra("title"));
        descriptionInput.setText(receivedIntent.getStringExtra("description"));
        // Receives the Intent, the "description2" and "id" extra names and the third input; its
        // return value becomes the record id used on update.
        id = AppUtils.setTextAndGetExtra(receivedIntent, "description2",description2Input, "id");
    }


    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        String message = "";
        // The menu item id; it hides the id field, so the record key is read as this.id below.
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate) {

            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String title = titleInput.getText().toString();
                String description1 = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                // Only -1 counts as failure; any other value, 0 included, is treated as success.
                if (database.updateRecord(this.id, title, description1, description2) != -1) {
                    message = "berhasil di Update";
                    Intent intent = new Intent(this, DaftarMahasiswa.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Ends this screen explicitly, although CLEAR_TASK already removes it from the
                    // task.
                    finish();
                } else {
                    message = "gagal di Update";
                }
            } else {
                message = "isi semua kolom";
            }
            // Shown in every branch of the update item, including after the list screen is
            // started.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
        // Returns the superclass result even when the item was handled above.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
}
