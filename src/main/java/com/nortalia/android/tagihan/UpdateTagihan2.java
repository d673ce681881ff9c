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
 * Edit form. It is prefilled from the launching intent's "title" and "description" extras and
 * saves changes with updateById.
 */
public class UpdateTagihan2 extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText detailInput;
    public String itemId;
    public DataHelper database;

    // Declare a AdView instance
    public AdView adView;
    // Declare the layout container for the ad
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_daftar);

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
        // Before layout the container width is 0, so the screen width is divided by density. For
        // example, 1080 px at density 3 gives 360 dp.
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
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.descriptionket);

        database = new DataHelper(this, 11);
        database.openLegacy0();

        Intent intent = getIntent();
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));

        // This reads the "description2" and "id" extras and fills detailInput. Its return value is
        // the only row id passed to updateById later.
        itemId = AppUtils.setTextAndGetExtra(intent, "description2", detailInput, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The home button finishes but still falls through to the update check and then to super.
        if (item.getItemId() == android.R.id.home) finish();

        if (id == R.id.menubtnUpdate) {
            String message;
            // If any field is empty, nothing is written.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(detailInput)) {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();
                long update = database.updateRow(itemId, title, description, detail);

                // Only -1 counts as a failure. Every other result, including 0, is reported as
                // success and goes to the list.
                if (update != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarTagihan2.class);

                    // Clearing the task rebuilds the list from the database, so the edited values
                    // show without a refresh.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                    // CLEAR_TASK already removes this activity, so this finish() only ends it
                    // sooner.
                    finish();
                } else {
                    message = "gagal di Update";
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
