package com.nortalia.android.tagihan;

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

/**
 * Form for adding a row. All three fields must be filled before the row is inserted.
 */
public class TambahTagihan2 extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public DataHelper database;
    public EditText detailInput;

    // Declare a AdView instance
    public AdView adView;
    // Declare the layout container for the ad
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tambah_daftar);

        // Obtain the FrameLayout
        adContainer = findViewById(R.id.advertContainer);
        // Initialize the AdView instance
        adView = new AdView(this);
        // Retrieve the ad unit ID from strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Compute the banner size in dp, falling back to the screen width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // The container width is 0 before layout, so the screen width in dp is used. For example,
        // 720 px at density 2 gives 360 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // Set the banner width in dp
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Remove any previously added ad views
        adContainer.removeAllViews();
        // Compose a request for a new banner ad
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the builder in an AdRequest
        AdRequest adRequest = requestBuilder.build();
        // Load the banner ad
        adView.loadAd(adRequest);

        Toolbar toolbar1 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.description2);

        database = new DataHelper(this, 11);
        database.openLegacy0();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // finish() does not return here. The id check below still runs but cannot match, and the
        // item also goes to super.
        if (item.getItemId() == android.R.id.home) finish();

        if (id == R.id.tambahDaftar) {
            String message;
            // If any field is empty, nothing is written and only a toast asks for every field.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(detailInput)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();
                long insert = database.insertRow(title, description, detail);

                // Any negative result from insertRow counts as a failure, and the form stays open
                // with its input kept.
                if (insert >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTagihan2.class);
                    // CLEAR_TASK with NEW_TASK drops this form and anything under it, so the list
                    // starts fresh and reloads the new row. Back from the list does not return to
                    // the form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
}
