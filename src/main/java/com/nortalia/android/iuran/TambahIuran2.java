/*
 * Form screen that adds one row. onCreate sets up a banner ad, a toolbar with an up button, the
 * three text fields and an open DataHelper. The save menu item checks that no field is empty,
 * inserts the three strings with insertRow, and on success restarts the list screen in a new,
 * cleared task; otherwise a toast reports the problem.
 */
package com.nortalia.android.iuran;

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

import com.nortalia.android.R;

import app.data.DataHelper;


public class TambahIuran2 extends BaseActivity {

	public EditText titleInput, descriptionInput, detailInput;
	public DataHelper noteDatabase;
	public AdView bannerAd;
	public FrameLayout adContainer;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tambah_daftar);
		{ // admob
			adContainer = (FrameLayout) findViewById(R.id.advertContainer);
			bannerAd = new AdView(this);
			bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
			// Adaptive banner width in dp, falling back to the screen width
			DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
			float density = outMetrics.density;
			float adWidthPixels = adContainer.getWidth();
			// The unlaid container reports width 0 here, so the screen width is used; for example,
			// 1440 px at density 3.5 gives 411.4, truncated to 411 dp.
			int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
			bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
			adContainer.removeAllViews();
			AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);
			AdRequest adRequestWrap = adRequest.build();
			bannerAd.loadAd(adRequestWrap);
		}

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.tambah_daftar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleInput = (EditText) findViewById(R.id.noteTitle);
		descriptionInput = (EditText) findViewById(R.id.description);
		detailInput = (EditText) findViewById(R.id.description2);

		// Create database instance
		noteDatabase = new DataHelper(this, 3);
		noteDatabase.openV22(); 

	}

	/**
	 * Returns false as soon as any of the three fields is empty by AppUtils.isEmpty's test, so a
	 * save needs all three filled in.
	 */
	private boolean validateInput() {
		if (AppUtils.isEmpty(titleInput)
				|| AppUtils.isEmpty(descriptionInput)
				|| AppUtils.isEmpty(detailInput)) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// finish() only schedules the close; execution continues, and the method still returns
		// through the base class below.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (itemId == R.id.tambahDaftar) {
			// Starts as the empty-field message and is replaced only when the insert itself fails.
			String errorMessage = "isi semua kolom";
			if (validateInput()) {
				// Get data from UI elements
				String noteTitle = titleInput.getText().toString();
				String noteDescription = descriptionInput.getText().toString();
				String noteDescription2 = detailInput.getText().toString();

				// Insert note into database and get its ID
				long note_id = noteDatabase.insertRow(noteTitle, noteDescription, noteDescription2);

				// Check if the new note saved
				if (note_id >= 0) {
					Toast.makeText(this, "berhasil ditambahkan",
							Toast.LENGTH_SHORT).show();
					// NEW_TASK combined with CLEAR_TASK removes every activity in the task, this
					// form included, so the list opens on its own and reloads from the database.
					Intent intent = new Intent(this, DaftarIuran2.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);

					// Back to the list in a fresh task
					startActivity(intent);
				}

				else {
					errorMessage = "gagal ditambahkan";
					Toast.makeText(this, errorMessage,
							Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			}
		}
		// Reached for every item, including save and home, so the base class also sees each
		// selection.
		return super.onOptionsItemSelected(item);
	}
}
