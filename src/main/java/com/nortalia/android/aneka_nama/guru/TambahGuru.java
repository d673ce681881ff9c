/*
 * Provides the add form for a new record, with three text fields and a save menu item. onCreate
 * loads the banner, sets up a toolbar with an up arrow and opens RecordStore.
 * onOptionsItemSelected requires text in all three fields, then inserts them. On success it
 * restarts DaftarGuru as the only activity in a new task so the list shows the new row.
 */
package com.nortalia.android.aneka_nama.guru;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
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

import com.nortalia.android.R;

import app.db2.RecordStore;

public class TambahGuru extends BaseActivity
{
	public RecordStore database;
	/**
	 * These fields are read only when the save item is chosen. They map, in declaration order, to
	 * the three arguments of insertRecord.
	 */
	public EditText titleEditText, descriptionEditText, description2EditText;
	public AdView adView;

	public FrameLayout adContainer;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tambah_daftar);


		this.adContainer = findViewById(R.id.advertContainer);
		this.adView = new AdView(this);
		this.adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

		// Adaptive banner width in dp; the screen width stands in until the container is laid out
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float containerWidth = this.adContainer.getWidth();
		int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
		this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		this.adContainer.removeAllViews();

		AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
		AdRequest bannerRequest = bannerRequestBuilder.build();
		this.adView.loadAd(bannerRequest);


		Toolbar toolbar = findViewById(R.id.toolbar);
		this.setSupportActionBar(toolbar);
		this.getSupportActionBar().setTitle(R.string.tambah_daftar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		this.titleEditText = findViewById(R.id.noteTitle);
		this.descriptionEditText = findViewById(R.id.description);
		this.description2EditText = findViewById(R.id.description2);

		// Opened here so that insertRecord can run later from the menu handler.
		this.database = new RecordStore(this, 13);
		this.database.openAltDb0();
	}


	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true shows the menu_tambah_daftar items, including the save action handled
		// below.
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// The up arrow finishes this screen, but the method still goes on to the id check and the
		// super call. home never equals tambahDaftar, so no save happens.
		if (item.getItemId() == android.R.id.home)
		{
			this.finish();

		}
		if (id == R.id.tambahDaftar)
		{
			// All three fields must pass AppUtils.isEmpty as non-empty. A single blank field only
			// shows the "isi semua kolom" toast, and nothing is inserted.
			if (!AppUtils.isEmpty(this.titleEditText) && !AppUtils.isEmpty(this.descriptionEditText) && !AppUtils.isEmpty(this.description2EditText))
			{
				String title = this.titleEditText.getText().toString();
				String description = this.descriptionEditText.getText().toString();
				String description2 = this.description2EditText.getText().toString();


				// A result of 0 or more counts as success, and any negative result counts as
				// failure.
				if (this.database.insertRecord(title, description, description2) >= 0)
				{
					Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
					Intent myIntent = new Intent(this,
							DaftarGuru.class);
					// NEW_TASK together with CLEAR_TASK drops this form and the old list from the
					// back stack, so back from the new list does not return here.
					myIntent.setFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);

					this.startActivity(myIntent);

				}
				else
				{
					Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}

}
