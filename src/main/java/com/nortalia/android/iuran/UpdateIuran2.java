/*
 * Form screen that edits one existing row. onCreate sets up the banner ad, a toolbar with an up
 * button and an open DataHelper. It then fills the three fields from the launching intent's title,
 * description and description2 extras, and keeps the id extra in noteId. Saving requires all three
 * fields, calls updateRow with noteId, and on success returns to the list screen in a cleared
 * task.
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


public class UpdateIuran2 extends BaseActivity {

	public EditText titleInput;
	public EditText descriptionInput;
	public EditText detailInput;
	/**
	 * Read from the launching intent's id extra in onCreate and passed unchanged to updateRow to
	 * pick the row to change.
	 */
	public String noteId;
	public DataHelper noteDatabase;
	public AdView bannerAd;
	public FrameLayout adContainer;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_daftar);
		{ // admob
			adContainer = (FrameLayout) findViewById(R.id.advertContainer);
			bannerAd = new AdView(this);
			bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
			// Adaptive banner width in dp, falling back to the screen width
			DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
			float density = outMetrics.density;
			float adWidthPixels = adContainer.getWidth();
			// Falls back to the screen width because getWidth() is still 0 before layout; for
			// example, 1080 px at density 3.0 gives 360 dp.
			int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
			bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
			adContainer.removeAllViews();
			AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);
			AdRequest adRequestWrap = adRequest.build();
			bannerAd.loadAd(adRequestWrap);
		}

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.update_daftar_sembako);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleInput = (EditText) findViewById(R.id.noteTitle);
		descriptionInput = (EditText) findViewById(R.id.description);
		detailInput = (EditText) findViewById(R.id.descriptionket);

		// Create database instance
		noteDatabase = new DataHelper(this, 3);
		noteDatabase.openV22(); 

		Intent intent = getIntent();
		titleInput.setText(intent.getStringExtra("title"));
		descriptionInput.setText(intent.getStringExtra("description"));
		// Fills detailInput from the description2 extra and returns the id extra in one call;
		// these keys must match the ones the launching screen puts in the intent.
		noteId = AppUtils.setTextAndGetExtra(
				intent, 
				"description2", 
				detailInput, 
				"id");
	}

	/**
	 * Fails when any field is empty, including one that was left empty because its intent extra
	 * was missing.
	 */
	private boolean validateInput() {
		if (AppUtils.isEmpty(titleInput)
				|| AppUtils.isEmpty(descriptionInput)
				|| AppUtils.isEmpty(detailInput)) {
			return false;
		}
		else
			return true;
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// finish() does not return here, so the save check and the super call below still run.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (itemId == R.id.menubtnUpdate) {

			// Kept as the message for empty fields unless the update itself fails.
			String errorMessage = "isi semua kolom";
			if (validateInput()) {
				// Get data from UI elements
				String noteTitle = titleInput.getText().toString();
				String noteDescription = descriptionInput.getText().toString();
				String noteDescription2 = detailInput.getText().toString();

				// Update the note by its ID
				long note_id = noteDatabase.updateRow(
						noteId, noteTitle, noteDescription, noteDescription2);

				// Check if the note was updated
				if (note_id != -1) {
					Toast.makeText(this, "berhasil di Update",
							Toast.LENGTH_SHORT).show();
					// Same cleared-task restart as after adding a row; finish() is also called
					// explicitly to end this screen.
					Intent intent = new Intent(this, DaftarIuran2.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					// Back to the list in a fresh task
					startActivity(intent);
					finish();
				}

				else {
					errorMessage = "gagal di Update";
					Toast.makeText(this, errorMessage,
							Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			}

		}
		// Every item, including save and home, is also passed on to the base class.
		return super.onOptionsItemSelected(item);
	}
}
