/*
 * Edit form for an existing volleyball team record. onCreate loads a banner ad, binds three
 * EditTexts, opens a RecordStore and fills the fields from the launching intent's extras, keeping
 * the record key in itemId. The update menu item checks that all fields are filled and calls
 * updateRecord with that key. On success it restarts DaftarTeamVoli as a fresh task and finishes.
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

public class UpdateTeamVoli extends BaseActivity
{
	public String itemId;
    public RecordStore database;
	
	public EditText titleField;
	
	public EditText descriptionField;
	
	public EditText detailField;
	public AdView adView;
	public FrameLayout adContainer;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_daftar);
		// Load an ad into the adContainer FrameLayout.
		//adContainer is a FrameLayout element within the activity's main layout.
		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// Adaptive banner width in dp, falling back to the screen width before layout.
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float adWidthPixels = adContainer.getWidth();
		// A width of 0 before layout falls back to the screen width, which is converted from
		// pixels to dp by dividing by density.
		int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
		// Start loading the ad in the background.
		adView.loadAd(adRequest.build());
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.update_daftar_sembako);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleField = (EditText)findViewById(R.id.noteTitle);
		descriptionField = (EditText)findViewById(R.id.description);
		detailField = (EditText)findViewById(R.id.descriptionket);
		// The local variable and the field refer to the same opened store, the one updateRecord
		// uses later.
		RecordStore database = new RecordStore(this, 29);
		this.database = database;
		database.openAltDb16();

		Intent intent = this.getIntent();
		// getStringExtra returns null when the key is missing from the intent.
		String title  =intent.getStringExtra("title");
		String description  =intent.getStringExtra("description");

		titleField.setText(title);
		descriptionField.setText(description);
		// itemId comes from AppUtils.setTextAndGetExtra, given the intent, the description2 key,
		// detailField and the id key. It is the key later passed to updateRecord.
		this.itemId = AppUtils.setTextAndGetExtra(intent,"description2",detailField,"id");
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// This local int is the menu item id and hides the String field of the same name, so the
		// record key is read as this.itemId below.
		int itemId = item.getItemId();
		if (item.getItemId() == android.R.id.home)  {
			finish();
		}
		
		if (itemId == R.id.menubtnUpdate)
		{
			if(AppUtils.isEmpty(titleField)
					|| AppUtils.isEmpty(descriptionField)
					|| AppUtils.isEmpty(detailField))
			{
				Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
			}
						
			else
			{
				String title2 = titleField.getText().toString();
				String description = descriptionField.getText().toString();
				String description2 = detailField.getText().toString();
				
				// Any result except -1 counts as success. On failure the form stays open with the
				// edited text.
				long result =  this.database.updateRecord(this.itemId, title2, description, description2);
				if (result != -1){
					Toast.makeText(this, "berhasil di Update" , Toast.LENGTH_SHORT).show();
                    Intent intentUpdate = new Intent(UpdateTeamVoli.this, DaftarTeamVoli.class);
                    // Clearing the task removes the old list, so the new DaftarTeamVoli rereads
                    // the updated row. finish() then ends this form.
                    intentUpdate.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentUpdate);
                    finish();
				}
				else
				{
					Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
					
				}
		}
		}
		return super.onOptionsItemSelected(item);
	}
}
