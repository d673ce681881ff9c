/*
 * Edit screen for one existing row. It opens with the title, description and second description
 * from the launching intent, and keeps the row key in noteId. When the update menu item is tapped,
 * the three fields are written through DataHelper.updateRow under that key. As on the add screen,
 * blank fields block the write, and a successful write restarts the list in a cleared task. The
 * banner ad and toolbar are set up the same way as on the other screens.
 */
package com.nortalia.android.surat_jalan;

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

import app.data.DataHelper;


public class UpdateSuratJalan2 extends BaseActivity {

    public DataHelper dbHelper;
    public EditText titleInput, descriptionInput, descriptionInput2;
    /**
     * Set once in onCreate from the return of AppUtils.setTextAndGetExtra, called with the "id"
     * key. It is passed unchanged as the first argument to updateRow and is never edited on this
     * screen.
     */
    public String noteId;

    // advert
    public FrameLayout adContainer;
    public AdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, from the container or else the screen
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // In onCreate the container width is normally still 0, so the banner width comes from
        // widthPixels divided by density, truncated to an int dp value.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // Start loading the ad in the background.
        AdRequest.Builder ar = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adWrapper = ar.build();
        adView.loadAd(adWrapper);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // On this layout the second description is R.id.descriptionket, not description2 as on the
        // add screen.
        descriptionInput2 = findViewById(R.id.descriptionket);

        dbHelper = new DataHelper(UpdateSuratJalan2.this, 9);
        dbHelper.openV28();

        Intent intent = getIntent();
        // The extras are read once, in onCreate. The keys "title", "description", "description2"
        // and "id" must match the ones the launching code puts on the intent.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionInput2, "id");

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

   @Override
    public final boolean onOptionsItemSelected (MenuItem item){
        int id = item.getItemId();

        // As on the add screen, finish() does not stop this method; the update check below still
        // runs and the superclass result is returned.
        if (item.getItemId() == android.R.id.home) finish();

        if (id == R.id.menubtnUpdate) {
            String title, description, description2;
            // If any one of the three fields is blank, updateRow is not called, and the toast is
            // the only effect.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(descriptionInput2))
                Toast.makeText(UpdateSuratJalan2.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            else {
                title = titleInput.getText().toString();
                description = descriptionInput.getText().toString();
                description2 = descriptionInput2.getText().toString();
                long val = dbHelper.updateRow(noteId, title, description, description2);
                // Only exactly -1 is treated as failure here; any other return value takes the
                // success path. The add screen tests val >= 0 instead.
                if (val != -1) {
                    Toast.makeText(UpdateSuratJalan2.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdateSuratJalan2.this, DaftarSuratJalan2.class);
                    // CLEAR_TASK with NEW_TASK makes the newly started list the only activity in
                    // the task, so it reloads the edited row in its own onCreate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // finish() also ends this form directly, right after the list is started.
                    finish();
                } else
                    Toast.makeText(UpdateSuratJalan2.this, "gagal di Update", Toast.LENGTH_SHORT).show();


            }
        }
        // Both handled and unhandled items return the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
