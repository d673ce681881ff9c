/*
 * An edit screen for an existing row. onCreate loads a banner, binds three text fields, opens the
 * database and fills the fields from the launching intent's title, description and description2
 * extras, keeping the row id from its id extra. When the update action is chosen with all fields
 * filled, it calls updateRow with that id. Unless that returns -1, it restarts the list screen as
 * a new task and closes this one.
 */
package com.nortalia.android.obat;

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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;


import com.nortalia.android.R;

import app.data.DataHelper;

public class UpdateObat2 extends BaseActivity {
    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionNoteField;
    public DataHelper database;
    /**
     * The row id read from the launching intent in onCreate, passed unchanged to updateRow.
     */
    public String id;

    //Banner
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        //Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        //Lebar iklan dalam dp, dari lebar kontainer atau lebar layar
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // The ad width in dp is the container width, or the screen width while the container is
        // still 0 wide, divided by density.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequest.build();
        adView.loadAd(adRequestWrapper);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        descriptionNoteField = (EditText) findViewById(R.id.descriptionket);
        database = new DataHelper(this, 6);
        database.openV25();

        Intent intent = getIntent();
        // Each field starts with the value passed by the launcher, so saving without edits writes
        // the same values back.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // The helper is given the description2 key and its field plus the id key, and its return
        // value is kept as the row id.
        id = AppUtils.setTextAndGetExtra(intent, "description2", descriptionNoteField, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This local id is the menu item id and hides the field of the same name, which is why
        // updateRow is passed this.id.
        int id = item.getItemId();
        // Up finishes the screen without returning; the update check below does not match home, so
        // only the superclass call follows.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField)
                    && !AppUtils.isEmpty(descriptionNoteField)) {
                String title = titleField.getText().toString(),
                        description = descriptionField.getText().toString(),
                        description2 = descriptionNoteField.getText().toString();

                long flag = database.updateRow(
                        this.id,
                        title,
                        description,
                        description2
                );
                // Only -1 counts as failure. Any other result, including 0, shows the success
                // toast and reopens the list.
                if (flag != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateObat2.this, DaftarObat2.class);
                    // Clearing the task makes DaftarObat2 the only screen, so it reloads the
                    // edited row; finish() also ends this activity explicitly.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                // If any of the three fields is empty, updateRow is not called and the form stays
                // as it is.
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
}
