/*
 * Form for adding one record made of a title and two description fields, reached from the list
 * screen's add menu item. onCreate loads the banner, sets up the toolbar and opens the
 * RecordStore. The save item in onOptionsItemSelected checks the three EditTexts and inserts their
 * text. On success it replaces the whole task with a new list screen, whose onCreate query then
 * includes the new row.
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


public class TambahTeamSepakBola extends BaseActivity {
    /**
     * Bound in onCreate and read only when the save item is chosen; the order title, description,
     * description2 matches the insertRecord arguments.
     */
    public EditText titleInput, descriptionInput, description2Input;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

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
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.description2);

        database = new RecordStore(this, 28);
        database.openAltDb15();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returns true without calling super, so this menu alone decides that the options menu is
        // shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish() does not end the method: control goes on to the save check, which cannot match
        // the home id, and then to super.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        if (id == R.id.tambahDaftar) {
            String msg;
            // The checks short-circuit, so the first field that AppUtils.isEmpty reports as empty
            // stops validation and shows the fill-all-fields toast, with nothing written.
            if (!AppUtils.isEmpty(titleInput) &&
                    !AppUtils.isEmpty(descriptionInput) &&
                    !AppUtils.isEmpty(description2Input)) {
                String noteTitle = titleInput.getText().toString();
                String noteDescription = descriptionInput.getText().toString();
                String noteDescription2 = description2Input.getText().toString();
                long isInserted = database.insertRecord(noteTitle, noteDescription,noteDescription2);
                // Any non-negative return counts as success and any negative value as failure; for
                // example, 0 is treated as inserted.
                if (isInserted >= 0L) {
                    msg = "berhasil ditambahkan";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahTeamSepakBola.this, DaftarTeamSepakBola.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task before the list
                    // starts, which removes this form and the old list so back returns to neither.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    msg = "gagal ditambahkan";
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                msg = "isi semua kolom";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached for every item, whatever was handled above.
        return super.onOptionsItemSelected(item);
    }
}
