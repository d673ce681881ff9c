/*
 * Edit form for one existing row: the list screen's intent supplies title, description,
 * description2 and id, which fill the three fields and itemId. onCreate loads a banner ad, sets
 * the toolbar with an up arrow, opens the database and copies the extras into the form. When the
 * update item is chosen and all three fields pass the emptiness check, the row keyed by itemId is
 * rewritten, the list screen is restarted in a fresh task and this screen finishes.
 */
package com.nortalia.android.skuad;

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


public class UpdateSkuad2 extends BaseActivity {

    public EditText titleInput, descriptionInput, description2Input;
    /**
     * Key of the row being edited, taken from the intent once in onCreate and passed unchanged to
     * updateRow.
     */
    public String itemId;
    public DataHelper database;



    public AdView adView;
    public FrameLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        AdView view = adView;

        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        // For example 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        AdRequest.Builder request = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest req = request.build();
        adView.loadAd(req);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // The third field's view id differs from the one the add form uses for its third field.
        description2Input = findViewById(R.id.descriptionket);

        database = new DataHelper(this, 8);
        database.openV27();

        Intent intent = getIntent();
        // getStringExtra gives null when an extra is absent, and an EditText shows null as empty
        // text.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // itemId becomes whatever this helper returns for these arguments; if it is null,
        // updateRow receives null as the key.
        itemId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // finish() does not return here, so the method continues to the superclass call at the
        // end.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == (R.id.menubtnUpdate)) {
            // All three fields must pass the check; otherwise no update runs and a "fill all
            // fields" toast is shown.
            if (!AppUtils.isEmpty(titleInput) && !AppUtils.isEmpty(descriptionInput) && !AppUtils.isEmpty(description2Input)) {
                String getTitle = titleInput.getText().toString();
                String getDescription = descriptionInput.getText().toString();
                String getdescription2 = description2Input.getText().toString();

                // Only -1 counts as failure, so any other result, including 0, shows the success
                // toast and leaves the form.
                if (database.updateRow(itemId, getTitle, getDescription, getdescription2)!=-1L) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarSkuad2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // The CLEAR_TASK flag already clears the task; finish() also ends this screen
                    // directly.
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
