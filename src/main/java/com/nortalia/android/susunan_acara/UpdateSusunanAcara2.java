/*
 * Form for editing one existing row. onCreate fills the three fields from the extras of the
 * launching intent and keeps a row identifier in recordId. Choosing the update menu item sends the
 * edited values with that identifier to DataHelper.updateRow. All three fields are required, and a
 * successful update restarts the list screen in a cleared task, so it shows the changed data.
 */
package com.nortalia.android.susunan_acara;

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


public class UpdateSusunanAcara2 extends BaseActivity {

	public EditText titleField;
	public EditText descriptionField;
	public EditText descriptionKetField;

	public String recordId;

	public DataHelper dbHelper;

	public AdView adView ;
	public FrameLayout adContainer ;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_daftar);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// ad width in dp: container width, or the screen width while the container is not laid out yet
		DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		float adWidthPixels = adContainer.getWidth();
		int adWidth = (int) ((adWidthPixels == 0.0F ? displayMetrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
		AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
		AdRequest adRequestWrapper = adRequestBuilder.build();
		adView.loadAd(adRequestWrapper);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setTitle(R.string.update_daftar_sembako);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		titleField = findViewById(R.id.noteTitle);
		descriptionField = findViewById(R.id.description);
		descriptionKetField = findViewById(R.id.descriptionket);

		//Create DataHelper
		dbHelper = new DataHelper(this, 10);
		dbHelper.openV29();

		//Get data from intent
		Intent intent = getIntent();
		// getStringExtra gives null for a missing extra, which leaves the field empty.
		titleField.setText(intent.getStringExtra("title"));
		descriptionField.setText(intent.getStringExtra("description"));

		// The returned string is kept in recordId and later passed to updateRow as the row to
		// change.
		recordId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionKetField, "id");
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();   
	    inflater.inflate(R.menu.menu_update_daftar, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}	   
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Up only finishes; since its id differs from the update item, control then goes to the
		// super call at the end.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

	    if (id == R.id.menubtnUpdate) {
	    	
	    	// Every field must be non-empty; otherwise no update is attempted and a warning toast
	    	// is shown.
	    	if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionKetField)) {

					String title = titleField.getText().toString();
					String description = descriptionField.getText().toString();
					String description_ket = descriptionKetField.getText().toString();

					long rowId = dbHelper.updateRow(recordId,title, description, description_ket);
	            	// Only exactly -1 counts as failure here, unlike the add form, which treats
	            	// any negative value as failure.
	            	if (rowId == -1) {
                	    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                } else {
                	    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();

						Intent intent = new Intent(this, DaftarSusunanAcara2.class);

						// Clearing the task replaces every activity in it, including any earlier
						// list screen, with a fresh list screen that reloads the rows.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
								Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						// finish() is also called directly, though the cleared task already
						// removes this activity.
						finish();
                	}
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
	    }

		return super.onOptionsItemSelected(item);
	}			
}
