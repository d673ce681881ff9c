/*
 * Form for adding one record made of a title and two description fields, shown under an adaptive
 * banner ad. onCreate builds the banner and toolbar, binds the three inputs and opens the
 * RecordStore. The save menu item checks that no field is empty, calls insertRecord and reports
 * the outcome in a toast. On success it starts the list screen in a cleared task, so the list is
 * rebuilt and reads the new row.
 */
package com.nortalia.android.aneka_lomba.sepeda_air;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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


public class TambahSepedaAir extends BaseActivity {
    public AdView adView;
    public RecordStore recordStore;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        this.adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        AdView bannerAdView = new AdView(this);
        this.adView = bannerAdView;
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView bannerAdView2 = this.adView;
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Banner width in dp, falling back to the screen width before layout
        float width = this.adContainer.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Example: 1440 pixels at density 3.5 gives (int)(1440 / 3.5) = 411 dp as the banner
        // width.
        bannerAdView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) (width / density)));
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.titleInput = (EditText) findViewById(R.id.noteTitle);
        this.descriptionInput = (EditText) findViewById(R.id.description);
        this.description2Input = (EditText) findViewById(R.id.description2);
        this.recordStore = new RecordStore(this, 6);
        // Opened during onCreate so insertRecord can use it when the save item is chosen.
        this.recordStore.openDb23();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        String message;
        int id = item.getItemId();
        if (item.getItemId() == 16908332) {
            finish();
        }
        // Checked separately from the branch above, so the superclass is still reached for every
        // item.
        if (id == R.id.tambahDaftar) {
            // All three fields must pass AppUtils.isEmpty as non-empty; if even one fails, nothing
            // is written and the fill-all-fields toast appears.
            if (!AppUtils.isEmpty(this.titleInput) && !AppUtils.isEmpty(this.descriptionInput) && !AppUtils.isEmpty(this.description2Input)) {
                String title = this.titleInput.getText().toString();
                String description1 = this.descriptionInput.getText().toString();
                String description2 = this.description2Input.getText().toString();
                // The returned row id decides the message: 0 or more counts as added, and any
                // negative value counts as a failure.
                long id2 = this.recordStore.insertRecord(title, description1, description2);
                if (id2 >= 0) {
                    message = "berhasil ditambahkan";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarSepedaAir.class);
                    // Start the list as a new task, clearing the back stack
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // This activity is not finished explicitly; clearing the task removes it from
                    // the back stack.
                    startActivity(intent);
                } else {
                    message = "gagal ditambahkan";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true shows the inflated menu without asking the superclass.
        return true;
    }
}
