/*
 * Form screen that adds one row. onCreate loads the adaptive banner, enables the up button and
 * opens DataHelper. onOptionsItemSelected then finishes on up or, for the add action, checks that
 * all three fields are filled and inserts them with insertRow. On success it restarts the list
 * screen in a cleared task.
 */
package com.nortalia.android.lembur;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.data.DataHelper;


public class TambahLembur extends BaseActivity {

	public EditText titleField;
	public EditText descriptionField;
	public EditText description2Field;
	public DataHelper database;

	public AdView adView;
	public FrameLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tambah_daftar);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));

		// banner width in dp, using the screen width while the container is not laid out yet
		DisplayMetrics displayMetrics = AppUtils
				.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		float adContainerWidthFloat = adContainer.getWidth();
		if (adContainerWidthFloat == 0.0f) {
			adContainerWidthFloat = displayMetrics.widthPixels;
		}
		// Example: at density 3.0, a fallback width of 1080 pixels gives 360 dp.
		int adContainerWidth = (int) (adContainerWidthFloat / density);

		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(),
				adContainerWidth));

		adContainer.removeAllViews();
		AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView,
				20);
		AdRequest adRequest = requestBuilder.build();
		adView.loadAd(adRequest);

		Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(tb);
		getSupportActionBar().setTitle(R.string.tambah_daftar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleField = (EditText) findViewById(R.id.noteTitle);
		descriptionField = (EditText) findViewById(R.id.description);
		description2Field = (EditText) findViewById(R.id.description2);
		database = new DataHelper(this, 5);
		// The helper is opened here so that insertRow can write when the add action is chosen.
		database.openV24();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String msg;
		int id1 = item.getItemId();
		// finish() does not return from the method. The id checks below still run, and the call
		// still ends in super.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		if (id1 == R.id.tambahDaftar) {

			// Any empty field stops the insert and shows a toast, leaving the entries in place so
			// they can be corrected.
			if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField)
					|| AppUtils.isEmpty(description2Field)) {

				msg = "isi semua kolom";
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			} else {
				String title = titleField.getText().toString();
				String description = descriptionField.getText().toString();
				String description2 = description2Field.getText().toString();
				long id2 = database.insertRow(title, description, description2);
				// insertRow's result is read as a row id. Zero or more counts as success, and a
				// negative value as failure.
				if (id2 >= 0) {

					msg = "berhasil ditambahkan";
					Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(this, DaftarLembur.class);
					// NEW_TASK with CLEAR_TASK clears the task before DaftarLembur starts, this
					// form included. The list comes back as the only activity and reads the table
					// again in its onCreate.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				} else {

					msg = "gagal ditambahkan";
					Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
				}
			}

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_tambah_daftar, menu);
		// Returning true shows the inflated menu directly, without consulting the base class.
		return true;
	}

}
