/*
 * Form screen that adds one record from three text fields. onCreate places the banner ad, sets the
 * toolbar with an up button and opens the ItemStore. The save menu item then checks that no field
 * is empty and calls insertRecord. On success, it starts the list screen as a new task, so that
 * screen reloads its rows.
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


public class TambahJalanBambu extends BaseActivity
{
    public EditText titleEditText;
    public EditText descriptionEditText;
    public EditText detailEditText;
    public ItemStore database;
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

        setContentView(R.layout.tambah_daftar);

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
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleEditText = (EditText) findViewById(R.id.noteTitle);
        descriptionEditText = (EditText) findViewById(R.id.description);
        detailEditText=(EditText)findViewById(R.id.description2);

        //load data base
        database = new ItemStore(TambahJalanBambu.this, 26);
        // Opened once here; insertRecord in onOptionsItemSelected relies on it.
        database.openDb13();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(item.getItemId() == android.R.id.home)
        {
            // finish() does not return from this method. Execution continues to the save check and
            // to the superclass call at the end.
            finish();
        }
        if(id == R.id.tambahDaftar)
        {
            // If any one of the three fields is empty, nothing is written and only a toast is
            // shown.
            if(AppUtils.isEmpty(titleEditText) || AppUtils.isEmpty(descriptionEditText) || AppUtils.isEmpty(detailEditText))
            {
                Toast.makeText(TambahJalanBambu.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
            else
            {
                String title = titleEditText.getText().toString();
                String description = descriptionEditText.getText().toString();
                String detail = detailEditText.getText().toString();
                long id_daftar = database.insertRecord(title, description, detail);
                // insertRecord returns a row number. Any value of 0 or more counts as success,
                // while a negative value such as -1 is reported as a failure and the user stays on
                // this form.
                if(id_daftar >= 0)
                {
                    Toast.makeText(TambahJalanBambu.this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent kembaliKeDaftar = new Intent(TambahJalanBambu.this, DaftarJalanBambu.class);
                    // NEW_TASK with CLEAR_TASK removes every activity of the current task, this
                    // form and the old list included. The fresh list screen then reruns onCreate
                    // and reads the rows again.
                    kembaliKeDaftar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(kembaliKeDaftar);
                }else
                {
                    Toast.makeText(TambahJalanBambu.this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass result is returned even for the items handled above.
        return super.onOptionsItemSelected(item);
    }
}
