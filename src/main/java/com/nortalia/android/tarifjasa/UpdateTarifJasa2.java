/*
 * Edit screen for one row. It fills three fields from the launching intent's extras, keeps the row
 * key in id, and on the update menu item writes the edited values back through
 * DataHelper.updateRow. On success it relaunches DaftarTarifJasa2 in a fresh task so the list is
 * reread. On failure, or when a field is empty, it only shows a toast and stays open.
 */
package com.nortalia.android.tarifjasa;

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


public class UpdateTarifJasa2 extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    /**
     * Row key read from the launching intent in onCreate; it is passed unchanged to updateRow when
     * saving.
     */
    public String id;
    public DataHelper dh;
    public AdView adView;
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        adContainerView = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // ad width in dp, falling back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainerView.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainerView.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainerView, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput= findViewById(R.id.noteTitle);
        descriptionInput= findViewById(R.id.description);
        description2Input= findViewById(R.id.descriptionket);

        dh = new DataHelper(this, 13);
        dh.openLegacy2();

        //get data via intent
        Intent i = getIntent();
        // The fields are filled from extras named title and description, so the caller must supply
        // values under exactly these keys.
        titleInput.setText(i.getStringExtra("title"));
        descriptionInput.setText(i.getStringExtra("description"));
        // The return value becomes the row key. The arguments name the description2 extra, the
        // third input field and the id key.
        id= AppUtils.setTextAndGetExtra(i, "description2", description2Input, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem items) {
        // This local int id shadows the String field id, which is why the update call below must
        // read this.id.
        int id = items.getItemId();
        //when arrow back pressed will finished this activity.
        if (items.getItemId() == android.R.id.home) {
            // There is no return after finish(), so the code falls through to the superclass call
            // at the end.
            finish();
        }
        if (id == R.id.menubtnUpdate) {
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
                Toast.makeText(UpdateTarifJasa2.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {

                String t = titleInput.getText().toString();
                String d = descriptionInput.getText().toString();
                String d2 = description2Input.getText().toString();
                // Unlike the add screen, success here is any result other than exactly -1.
                long update = dh.updateRow(this.id, t, d, d2);

                if (update!=-1) {
                    Toast.makeText(UpdateTarifJasa2.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent gotowriteScreen = new Intent(UpdateTarifJasa2.this, DaftarTarifJasa2.class);
                    // The cleared task removes this screen and the old list, so the new list
                    // instance reads the updated row; finish() is then also called on this
                    // instance.
                    gotowriteScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(gotowriteScreen);
                    finish();
                } else {
                    Toast.makeText(UpdateTarifJasa2.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(items);
    }
}
