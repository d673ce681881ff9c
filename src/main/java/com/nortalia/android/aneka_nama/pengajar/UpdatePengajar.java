/*
 * Edit form for one existing record. The starting intent carries the record's field values and its
 * id, and the update menu item writes the edited values back through RecordStore.updateRecord.
 * onCreate binds the three fields and opens the store before reading the intent, because the
 * extras are written straight into those fields. On success the list screen is restarted on a
 * cleared task and this activity finishes.
 */
package com.nortalia.android.aneka_nama.pengajar;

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

import app.db2.RecordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class UpdatePengajar extends BaseActivity {

	public AdView bannerAd;
	public FrameLayout adContainer;
	public RecordStore database;
	public EditText titleInput;
	public EditText descriptionInput, description2Input;
	public String recordId;



	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_daftar);

		// add Banner Ad

		adContainer = findViewById(R.id.advertContainer);
		// Step 1 - Instantiate a Banner Ad
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// banner width in dp; the screen width is used while the container is not laid out yet
		DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = outMetrics.density;
		float adWidthPixels = adContainer.getWidth();
		// Example: a container not yet laid out reports 0, so a 1080 px wide screen at density 3.0
		// gives 1080 / 3.0 = 360 dp.
		int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
		bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		// Step 2 - Remove pre-existing Ad View
		adContainer.removeAllViews();
		// Step 3 - Create the AdRequest
		AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();
		// complete the banner
		bannerAd.loadAd(adRequest);

		// ===========  AppBar

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.update_daftar_sembako);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleInput = (EditText) findViewById(R.id.noteTitle);
		descriptionInput = (EditText) findViewById(R.id.description);
		// In this layout the third field's id is descriptionket, not description2 as on the add
		// form.
		description2Input = (EditText) findViewById(R.id.descriptionket);
		database = new RecordStore(this, 22);
		database.openAltDb9();

		// retrieve data from items
		Intent i = this.getIntent();
		titleInput.setText(i.getStringExtra("title"));
		descriptionInput.setText(i.getStringExtra("description"));
		// AppUtils.setTextAndGetExtra receives the intent, the description2 key, the third field
		// and the id key. Its return value becomes recordId, the key that updateRecord uses later.
		recordId = AppUtils.setTextAndGetExtra(i, "description2", description2Input, "id");

	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// As in the add form, finish() here does not end the method, and the remaining checks
		// still run.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (id == R.id.menubtnUpdate) {
			if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
				Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
			} else {
				String title = titleInput.getText().toString();
				String description = descriptionInput.getText().toString();
				String descriptionket = description2Input.getText().toString();

				// Only -1 counts as failure here; any other value returned by updateRecord takes
				// the success path.
				if (database.updateRecord(recordId, title, description, descriptionket) != -1) {
					Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
					Intent setIntent = new Intent(this, DaftarPengajar.class);
					// Clearing the task already removes this activity; the finish() below also
					// ends it explicitly.
					int intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
					setIntent.setFlags(intentFlags);
					startActivity(setIntent);
					finish();
				} else {
					Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
				}

			}
		}
		return super.onOptionsItemSelected(item);
	}
}
