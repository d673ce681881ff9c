/*
 * Edit screen for one existing record. It is launched with intent extras holding the record's
 * title, description, description2 and id, and fills three fields from them after opening the
 * RecordStore. On the update menu item, the three values are checked for emptiness and written
 * back with updateRecord, keyed by itemId. On success the list screen restarts as a fresh task and
 * this form finishes.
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

public class UpdateTorsaNo extends BaseActivity {
	public EditText titleInput;
	public EditText descriptionInput;
	public EditText extraInput;
	/**
	 * Record key obtained in onCreate from the launching intent and passed unchanged to
	 * updateRecord.
	 */
	public String itemId;
	public RecordStore dbHelper;

	public AdView adView;
	public FrameLayout adContainer;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.update_daftar);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		// Fall back to the screen width while the container has not been laid out yet
		float containerWidth = adContainer.getWidth();
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density)));
		adContainer.removeAllViews();
		AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,adView,20);
		AdView loadAdView = adView;
		AdRequest adRequestWrapper = adRequest.build();
		loadAdView.loadAd(adRequestWrapper);

		Toolbar myToolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		getSupportActionBar().setTitle(R.string.update_daftar_sembako);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleInput = findViewById(R.id.noteTitle);
		descriptionInput = findViewById(R.id.description);
		// The third field uses the id descriptionket, not description2 as on the add form.
		extraInput = findViewById(R.id.descriptionket);

		dbHelper = new RecordStore(this, 4);
		dbHelper.openDb21();
		Intent i = getIntent();

		titleInput.setText(i.getStringExtra("title"));
		descriptionInput.setText(i.getStringExtra("description"));
		// AppUtils.setTextAndGetExtra receives the intent, the extra names description2 and id,
		// and extraInput; its return value becomes itemId.
		this.itemId = AppUtils.setTextAndGetExtra(i, "description2", extraInput, "id");


	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The up arrow finishes the form, and the update check below still runs afterwards.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (id == R.id.menubtnUpdate){

			// An empty field blocks the update; the toast asks to fill every field and nothing is
			// written.
			if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(extraInput)) {
				Toast.makeText(this,"isi semua kolom",Toast.LENGTH_SHORT).show();
				return super.onOptionsItemSelected(item);
			}

			String title = titleInput.getText().toString();
			String description = descriptionInput.getText().toString();
			String description2 = extraInput.getText().toString();

			// Here any result other than -1 counts as success, so a return of 0 is reported as
			// updated, whereas the add form requires zero or more.
			if (dbHelper.updateRecord(itemId,title, description, description2)!=-1) {
				Toast.makeText(this,"berhasil di Update",Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this, DaftarTorsaNo.class);
				// The list screen starts as the root of a fresh task and reloads every row,
				// including the edited one, in its onCreate.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			} else Toast.makeText(this,"gagal di Update", Toast.LENGTH_SHORT).show();
		}


		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
		return true;
	}
}
