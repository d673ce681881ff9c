/*
 * Edits an existing record. onCreate loads a banner ad, opens RecordStore, and fills three fields
 * and the record id from the launching intent's extras. When the update menu item is tapped with
 * all fields filled, updateRecord runs with that id. A success restarts DaftarPersonel in a
 * cleared task so the list shows the change. The id read in onCreate is the only link to the row
 * being changed, so this screen must be started with the extras it reads.
 */
package com.nortalia.android.aneka_nama.personel;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;
import app.menu.BaseActivity;

public class UpdatePersonel extends BaseActivity {

    public EditText titleField, descriptionField, noteField;
    /**
     * Record key read from the intent in onCreate and passed unchanged to updateRecord.
     */
    public String id;
    public RecordStore database;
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
        // Falls back to the screen width before layout, then converts to dp. For example, 1440 px
        // at density 3.5 gives 411.4, which becomes 411.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        noteField = findViewById(R.id.descriptionket);


        database = new RecordStore(this, 23);
        // Opened here so the database is ready before any update tap.
        database.openAltDb10();

        // The title and description extras fill the first two fields. The note field and the id
        // both come from AppUtils.setTextAndGetExtra.
        Intent intent = getIntent();
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        id = AppUtils.setTextAndGetExtra(intent, "description2", noteField, "id");

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        String title, description, note;
        // Named id1 because the field id already holds the record key. The update call must use
        // that field, not this menu id.
        int id1 = item.getItemId();

        // finish does not stop this method. Execution continues to the menubtnUpdate check and the
        // superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if(id1 == R.id.menubtnUpdate) {
            // All three fields must give false from AppUtils.isEmpty before the update runs. Otherwise only
            // the fill-all-fields toast shows.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(noteField)) {
                title = titleField.getText().toString();
                description = descriptionField.getText().toString();
                note = noteField.getText().toString();
                //simpan data ke database
                long id1s = database.updateRecord(id,
                        title, description, note);
                // Only -1 counts as failure here, while the add screen treats any negative value
                // as failure. Any other value, including 0, shows success.
                if (id1s != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPersonel.class);
                    // Clearing the task removes this screen and any older list instance, so
                    // DaftarPersonel reloads from the database with the edit applied.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else { // kalau ada isinya yang kosong
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached on every path, so the superclass also sees home and menubtnUpdate.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returns true so the inflated menu is shown without calling the superclass.
        return true;
    }

}
