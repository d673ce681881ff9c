/*
 * A form screen that adds one row. onCreate loads a banner, shows a toolbar with an up button,
 * binds three text fields and opens the database. When the add action is chosen and all three
 * fields are filled, insertRow stores the title, description and description2. On success, the
 * list screen is restarted as a fresh task so it rereads the data; otherwise a toast reports the
 * failure or the missing input.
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

public class TambahObat2 extends BaseActivity {
    public EditText titleField, descriptionField, description2Field;
    public DataHelper database;

    //Banner
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        //Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        //Lebar iklan dalam dp, dari lebar kontainer atau lebar layar
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // As on the list screen, the ad width in dp comes from the container width, or from the
        // screen width when the container is not laid out yet, divided by density.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequest.build();
        adView.loadAd(adRequestWrapper);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        description2Field = (EditText) findViewById(R.id.description2);

        database = new DataHelper(this, 6);
        // The database is opened once here and used later by insertRow in the menu handler.
        database.openV25();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up only calls finish() and does not return. The add check below does not match home, so
        // the method goes on to the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // All three fields must be non-empty according to AppUtils.isEmpty. If any one is
            // empty, nothing is inserted and the "isi semua kolom" toast is shown.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField)
                    && !AppUtils.isEmpty(description2Field)) {
                String title = titleField.getText().toString(),
                        description = descriptionField.getText().toString(),
                        description2 = description2Field.getText().toString();

                long flag = database.insertRow(
                        title,
                        description,
                        description2
                );

                // Any non-negative result counts as success. A negative one, such as -1, shows the
                // failure toast and leaves the form filled so the user can try again.
                if (flag >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahObat2.this, DaftarObat2.class);
                    // NEW_TASK together with CLEAR_TASK clears the whole task, so DaftarObat2
                    // starts as the only screen and its onCreate reloads the list, including the
                    // new row; back from there leaves the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the menu with the add action visible.
        return true;
    }
}
