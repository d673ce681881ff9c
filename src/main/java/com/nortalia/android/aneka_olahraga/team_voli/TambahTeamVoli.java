/*
 * Add form for a new volleyball team record. onCreate loads a banner ad, sets up the toolbar with
 * an up button, binds three EditTexts and opens a RecordStore. The save menu item checks that all
 * three fields are filled and inserts them with insertRecord. On success it restarts
 * DaftarTeamVoli as a fresh task, so the list rereads the database.
 */
package com.nortalia.android.aneka_olahraga.team_voli;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.db2.RecordStore;

import com.nortalia.android.R;

public class TambahTeamVoli extends BaseActivity
{
    public RecordStore database;
	public EditText titleField;
	public EditText descriptionField;
	public EditText detailField;
	public AdView adView;
	public FrameLayout adContainer;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tambah_daftar);
		// Load an ad into the adContainer FrameLayout.
		//adContainer is a FrameLayout element within the activity's main layout.
		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// Adaptive banner width in dp, falling back to the screen width before layout.
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float adWidthPixels = adContainer.getWidth();
		// A width of 0 before layout falls back to the screen width in pixels, which is converted
		// to dp by dividing by density.
		int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
		// Start loading the ad in the background.
		adView.loadAd(adRequest.build());
		//toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.tambah_daftar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleField = (EditText)findViewById(R.id.noteTitle);
		descriptionField = (EditText)findViewById(R.id.description);
		detailField = (EditText)findViewById(R.id.description2);
		// The local variable and the field are the same object, so the store opened here is the
		// one insertRecord uses later.
		RecordStore database = new RecordStore(this, 29);
		this.database = database;
		database.openAltDb16();
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		// Returning true lets the menu_tambah_daftar items be shown.
		return true;
	}

	/**
	 * Every item, handled or not, ends in the superclass call. The home item only finishes,
	 * because its id never matches tambahDaftar.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (item.getItemId() == android.R.id.home)
			finish();
		if (itemId == R.id.tambahDaftar)
		{
			// If any field is empty, nothing is written and only a toast is shown.
			if(AppUtils.isEmpty(titleField)
					|| AppUtils.isEmpty(descriptionField)
					|| AppUtils.isEmpty(detailField))
			{
				Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
			}
						
			else
			{
				String title = titleField.getText().toString();
				String description = descriptionField.getText().toString();
				String description2 = detailField.getText().toString();
				
				long id =  database.insertRecord(title, description, description2);
				
			// A negative id from insertRecord is treated as failure, and the form stays open with
			// its text.
			if (id<0){
				Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(this, "berhasil ditambahkan" , Toast.LENGTH_SHORT).show();
                Intent tambahdaftar = new Intent(this, DaftarTeamVoli.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the old list and
                // this form are removed and a new DaftarTeamVoli loads the inserted row.
                tambahdaftar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(tambahdaftar);

			}
		}
		}
		return super.onOptionsItemSelected(item);
	}
}
