/*
 * Form screen that adds one record to the same store the list screen reads. onCreate loads the
 * banner ad and sets the toolbar with an up arrow. It then finds the three text fields and opens
 * the RecordStore, which the save handler uses later. On save, all three fields must be non-empty
 * before insertRecord is called. On success the list screen starts as the root of a fresh task,
 * which clears the existing task, this form included.
 */
package com.nortalia.android.aneka_lomba.panjat_pinang;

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

import app.db2.RecordStore;

public class TambahTorsaNo extends BaseActivity {
	public EditText titleInput;
	public EditText descriptionInput;
	public EditText extraInput;
	public RecordStore dbHelper;

	public FrameLayout adContainer;
	public AdView adView;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.tambah_daftar);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		// Fall back to the screen width while the container has not been laid out yet
		float containerWidth = adContainer.getWidth();
		// The container is normally not laid out yet, so the screen width in pixels divided by
		// density gives the width in dp; for example 720 px at density 2.0 gives 360 dp.
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density)));
		adContainer.removeAllViews();
		AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,adView,20);
		AdView loadAdView = adView;
		AdRequest adRequestWrapper = adRequest.build();
		loadAdView.loadAd(adRequestWrapper);

		Toolbar myToolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		getSupportActionBar().setTitle(R.string.tambah_daftar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleInput = findViewById(R.id.noteTitle);
		descriptionInput = findViewById(R.id.description);
		extraInput = findViewById(R.id.description2);

		dbHelper = new RecordStore(this, 4);
		// Opened here because the save handler calls insertRecord on dbHelper without opening it
		// first.
		dbHelper.openDb21();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The up arrow closes the form, but the method still goes on to check the save id and then
		// calls the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (id == R.id.tambahDaftar){

			// If any of the three fields is empty, nothing is written; a toast asks to fill every
			// field and the superclass handles the event.
			if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(extraInput)) {
				Toast.makeText(this,"isi semua kolom",Toast.LENGTH_SHORT).show();
				return super.onOptionsItemSelected(item);
			}

			String title = titleInput.getText().toString();
			String description = descriptionInput.getText().toString();
			String description2 = extraInput.getText().toString();

			// The insert counts as successful when insertRecord returns zero or more, and as
			// failed on a negative result such as -1.
			if (dbHelper.insertRecord(title, description, description2)>=0) {
				Toast.makeText(this,"berhasil ditambahkan",Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this, DaftarTorsaNo.class);
				// NEW_TASK together with CLEAR_TASK replaces the whole task with a fresh list
				// screen, whose onCreate reloads all rows, including the new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			} else Toast.makeText(this,"gagal ditambahkan", Toast.LENGTH_SHORT).show();
		}


		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
}
