/*
 * Form screen that adds one record: three text fields are read, checked and passed to
 * RecordStore.insertRecord, under the same adaptive banner as the list screens. onCreate builds
 * the banner, toolbar and field references and opens the store. The save happens only in
 * onOptionsItemSelected, when the tambahDaftar action is chosen. A successful insert restarts
 * DaftarKelompok in a fresh task so the list is reread.
 */
package com.nortalia.android.aneka_nama.kelompok;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


public class TambahKelompok extends BaseActivity
{
	public EditText titleInput;
	public EditText descriptionInput;
	public EditText description2Input;
	public RecordStore database;
	public AdView adView;
	public FrameLayout adContainer;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tambah_daftar);

		adContainer=(FrameLayout) this.findViewById(R.id.advertContainer);
	    adView=new AdView(this);
	    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

	    // lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
	    DisplayMetrics metrics=AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
	    float density=metrics.density;
	    float containerWidth=adContainer.getWidth();
	    // In onCreate the container has not been measured yet and reports 0, so the screen width
	    // is used instead. For example, 1080 px at density 3.0 gives a 360 dp banner.
	    int adWidth=(int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
	    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer,
		                               adView, 20);
		AdRequest wrapper=builder.build();
		adView.loadAd(wrapper);

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

		titleInput = (EditText) findViewById(R.id.noteTitle);
		descriptionInput = (EditText) findViewById(R.id.description);
		description2Input = (EditText) findViewById(R.id.description2);

		database = new RecordStore(this, 15);
        database.openAltDb2();

	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
	    
	    final int ITEMID=item.getItemId();

		// finish() does not return early, so the save check below and the super call still run for
		// the same item.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (ITEMID == R.id.tambahDaftar) {
		    
			// If AppUtils.isEmpty reports any of the three fields as empty, only a toast is shown
			// and nothing is written.
			if (AppUtils.isEmpty(titleInput) ||
				AppUtils.isEmpty(descriptionInput) ||
				AppUtils.isEmpty(description2Input))
			{
				Toast.makeText(this,
					"isi semua kolom",
					Toast.LENGTH_SHORT)
					.show();
			}
			else
			{
				String titleVal = titleInput.getText().toString();
				String descriptionVal = descriptionInput.getText().toString();
				String description2Val = description2Input.getText().toString();

				
				// The insert counts as a success when the result is 0 or more. A negative value
				// such as -1 shows the failure toast and keeps the form open with its input.
				if (database.insertRecord(titleVal,
                                          descriptionVal,
                                          description2Val)
                                                         >= 0L) {

                    Toast.makeText(this,
						"berhasil ditambahkan",
						Toast.LENGTH_SHORT)
						.show();
					Intent intent = new Intent(this, DaftarKelompok.class);
					// NEW_TASK together with CLEAR_TASK clears the current task, this form
					// included, so the list starts fresh and reads the new row in its onCreate.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
                    
				}
				else {
					Toast.makeText(this,
								   "gagal ditambahkan",
								   Toast.LENGTH_SHORT)
								   .show();
				}
			}
		}

		return super.onOptionsItemSelected(item);
	}
}
