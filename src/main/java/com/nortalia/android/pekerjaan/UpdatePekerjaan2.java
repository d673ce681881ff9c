/*
 * Edits one saved row. onCreate loads the banner, binds three fields, opens DataHelper, fills the
 * fields from the starting intent and keeps the row id in noteId. The update menu item checks that
 * no field is empty and passes all three texts to the row named by noteId. On success it restarts
 * the task at DaftarPekerjaan; otherwise a toast reports the problem and the form stays open. The
 * id and the database handle set in onCreate are the state every later update depends on.
 */
package com.nortalia.android.pekerjaan;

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


/**
 * Edits an existing row. The starting intent supplies "title", "description", "description2" and
 * "id".
 */
public class UpdatePekerjaan2 extends BaseActivity {
	public EditText titleField;
	public EditText descriptionField;
	public EditText ketField;
	public DataHelper database;
	public String noteId;

	public AdView adView;
	public FrameLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_daftar);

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
		// Same conversion as the add form: a 720 px wide screen at density 2.0 yields a 360 dp
		// banner request.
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
		getSupportActionBar().setTitle(R.string.update_daftar_sembako);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		titleField = (EditText) findViewById(R.id.noteTitle);
		descriptionField = (EditText) findViewById(R.id.description);
		ketField = (EditText) findViewById(R.id.descriptionket);
		// Opened once and reused by every update from the menu.
		database = new DataHelper(this, 7);
		database.openV26();

		Intent intent = getIntent();

		// getStringExtra gives null for a missing extra, and an EditText shows null as empty text,
		// so a screen started without these extras opens with empty fields.
		titleField.setText(intent.getStringExtra("title"));
		descriptionField.setText(intent.getStringExtra("description"));
		// noteId comes from the intent and picks the row that updateById changes. It is read once
		// and stays fixed for this screen.
		noteId = AppUtils.setTextAndGetExtra(intent, "description2", ketField, "id");

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String msg;

		int id1 = item.getItemId();
		// finish() does not return here, so the update check and the superclass call still run.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (id1 == R.id.menubtnUpdate) {
			// Nothing is written unless all three fields are non-empty. On failure the fields keep
			// their text for another try.
			if (AppUtils.isEmpty(titleField) || AppUtils.isEmpty(descriptionField)
					|| AppUtils.isEmpty(ketField)) {
				msg = "isi semua kolom";
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			} else {
				String title = titleField.getText().toString();
				String description = descriptionField.getText().toString();
				String desc2 = ketField.getText().toString();
				// All three current texts are passed together with noteId, whether or not each one
				// was changed.
				long id = database.updateRow(noteId, title, description, desc2);
				// Only -1 counts as failure here, while TambahPekerjaan2 treats any negative id as
				// failure.
				if (id != -1) {
					msg = "berhasil di Update";
					Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(this, DaftarPekerjaan.class);
					// NEW_TASK with CLEAR_TASK clears the task, so the list reloads from the
					// database and back does not return to this form.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);

					finish();
				} else {
					msg = "gagal di Update";
					Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
				}

			}

		}
		// As in the add form, the superclass result is returned for every item.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_update_daftar, menu);
		// Returning true makes the items of menu_update_daftar appear in the toolbar.
		return true;
	}

}
