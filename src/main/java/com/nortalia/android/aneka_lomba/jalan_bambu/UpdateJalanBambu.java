/*
 * Edit screen for one existing record. onCreate places the banner ad, opens the ItemStore and
 * fills the three fields from the launching intent, keeping the record's key in recordId. The
 * update menu item checks that no field is empty and calls updateRecord with that key. On success,
 * it restarts the list screen in a new task and finishes itself.
 */
package com.nortalia.android.aneka_lomba.jalan_bambu;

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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


public class UpdateJalanBambu extends BaseActivity
{
    public ItemStore database;
    public EditText titleEditText;
    public EditText descriptionEditText;
    public EditText detailEditText;
    /**
     * Key of the record being edited, taken from the launching intent in onCreate and passed
     * unchanged to updateRecord. Apart from the views, it is the only state kept between onCreate
     * and the save action.
     */
    public String recordId;
    /**
     * The Ad container.
     */
    public FrameLayout adContainer;
    /**
     * The Banner ad.
     */
    public AdView bannerAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);

        // Create a new ad view.
        bannerAd = new AdView(this);

        // Replace ad unit ID
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Set layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0f)
            adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Refresh Ad
        adContainer.removeAllViews();

        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);

        bannerAd.loadAd(adRequest.build());

        //set toolbar
        final Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleEditText = (EditText) findViewById(R.id.noteTitle);
        descriptionEditText = (EditText) findViewById(R.id.description);
        detailEditText=(EditText)findViewById(R.id.descriptionket);

        //load data base
        database = new ItemStore(UpdateJalanBambu.this, 26);
        database.openDb13();
        // The starting values come from extras under the keys title, description and description2,
        // so the launching screen must use those same keys.
        Intent intent = getIntent();
        titleEditText.setText(intent.getStringExtra("title"));
        descriptionEditText.setText(intent.getStringExtra("description"));
        // recordId is set from the result of this helper, which receives the intent, the detail
        // field and both the description2 and id keys.
        recordId = AppUtils.setTextAndGetExtra(intent, "description2", detailEditText, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(item.getItemId() == android.R.id.home)
        {
            // finish() only marks the activity as finishing. The method keeps going to the update
            // check and the superclass call.
            finish();
        }
        if(id == R.id.menubtnUpdate)
        {
            // If any of the three fields is empty, updateRecord is not called and only a toast is
            // shown.
            if(AppUtils.isEmpty(titleEditText) || AppUtils.isEmpty(descriptionEditText) || AppUtils.isEmpty(detailEditText))
            {
                Toast.makeText(UpdateJalanBambu.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
            else
            {
                String title = titleEditText.getText().toString();
                String description = descriptionEditText.getText().toString();
                String detail = detailEditText.getText().toString();
                // Only -1 is treated as failure. Any other result, 0 included, is taken as
                // success; for example, a return of 1 leads back to the list.
                long id_daftar = database.updateRecord(recordId, title, description, detail);
                if(id_daftar != -1)
                {
                    Toast.makeText(UpdateJalanBambu.this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent kembaliKeDaftar = new Intent(UpdateJalanBambu.this, DaftarJalanBambu.class);
                    kembaliKeDaftar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(kembaliKeDaftar);
                    // finish() is called as well as setting the task-clearing flags, which already
                    // remove this screen when the new list starts.
                    finish();
                }else
                {
                    Toast.makeText(UpdateJalanBambu.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass result is returned even when the item was handled above.
        return super.onOptionsItemSelected(item);
    }
}
