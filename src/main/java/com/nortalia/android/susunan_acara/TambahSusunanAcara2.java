/*
 * Form for adding one row. The three text fields are read when the add menu item is chosen, and
 * their values go to DataHelper.insertRow only if all three are filled. A successful insert starts
 * the list screen in a cleared task, so the list is rebuilt from the database and this form leaves
 * the back stack. A failed insert or an empty field only shows a toast and leaves the form open.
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


public class TambahSusunanAcara2 extends BaseActivity {

	public EditText titleField;
	public EditText descriptionField;
	public EditText description2Field;
	
	public DataHelper dbHelper;

	public AdView adView ;
	public FrameLayout adContainer ;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tambah_daftar);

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

		getSupportActionBar().setTitle(R.string.tambah_daftar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		
		titleField = findViewById(R.id.noteTitle);		
		descriptionField = findViewById(R.id.description);		
		description2Field = findViewById(R.id.description2);
		
		dbHelper = new DataHelper(this, 10);
	        // Opened in onCreate, so the helper is ready before any insert from the menu.
	        dbHelper.openV29();

	}
 

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();   
	    inflater.inflate(R.menu.menu_tambah_daftar, menu);
	    // Returning true makes the inflated menu appear.
	    return true;  
	}	   
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Up finishes the activity; control still reaches the super call at the end, since the add
		// branch below does not match this id.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
	    
	    if (id == R.id.tambahDaftar) {
	    	
	    	// All three fields must be non-empty; if any one is empty, nothing is written and only
	    	// the warning toast appears.
	    	if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(description2Field)) {

					String title = titleField.getText().toString();
					String description = descriptionField.getText().toString();
					String description2 = description2Field.getText().toString();

	            	long rowId = dbHelper.insertRow(title, description, description2);
	            	// Any negative row id counts as a failed insert, and the form stays open with
	            	// its text intact.
	            	if (rowId < 0) {
	                	    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
						}
                else {
                	    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();

						Intent intent = new Intent(this, DaftarSusunanAcara2.class);
						// NEW_TASK together with CLEAR_TASK removes every activity in the task,
						// this form included, and starts a fresh list screen whose onCreate
						// reloads all rows.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
								Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);

                	}
            	} else {
                	Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            	}
	    }

		return super.onOptionsItemSelected(item);
	}			
}
