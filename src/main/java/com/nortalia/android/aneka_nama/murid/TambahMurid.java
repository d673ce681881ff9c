/*
 * Form for adding one record: onCreate attaches a banner, shows an up button and opens the
 * RecordStore. The toolbar's add action validates the three EditTexts and inserts them with
 * insertRecord. On success it restarts DaftarMurid in a cleared task, so the list screen is
 * rebuilt with the new row.
 */
package com.nortalia.android.aneka_nama.murid;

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

public class TambahMurid extends BaseActivity {
	public EditText titleInput;
	public EditText descriptionInput;
	public EditText noteInput;
	public RecordStore database;
  // Dimensi AiLAyar
  public FrameLayout adContainer;
  public AdView bannerAd;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tambah_daftar);
    // Inisialisasi Dimensi Iklan
    adContainer = this.findViewById(R.id.advertContainer);
    bannerAd = new AdView(this);
    bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // Lebar iklan: lebar wadah, atau lebar layar bila wadah belum diukur
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float adWidth = adContainer.getWidth();
    bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
        (int) ((adWidth == 0 ? metrics.widthPixels : adWidth) / metrics.density)));
    adContainer.removeAllViews();
    // Load the adView.
    bannerAd.loadAd(AppUtils.attachAdView(adContainer, bannerAd, 20).build());

    // Toolbar
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		// Mengatur title bar
		getSupportActionBar().setTitle((int) R.string.tambah_daftar);
		// Tombol kembali
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Input Daftar
		titleInput = (EditText) findViewById(R.id.noteTitle);
		descriptionInput = (EditText) findViewById(R.id.description);
		noteInput = (EditText) findViewById(R.id.description2);
		// Database
		database = new RecordStore(this, 17);
		database.openAltDb4();
	}
	
	// Menu
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		return true;
	}
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Up finishes the activity but does not return; the id checks below still run, and the
		// item then goes to the superclass.
		if(item.getItemId() == android.R.id.home) {
			finish();
		}
		// Tambahkan ke catatan murid
		if(id == R.id.tambahDaftar) {
			// All three fields must pass AppUtils.isEmpty; a single empty field shows one toast
			// and nothing is written.
			if(AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || 	AppUtils.isEmpty(noteInput)) {
				Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
			}else {
				String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String note = noteInput.getText().toString();
                long rowId = database.insertRecord(title, description, note);
                // Only the sign of insertRecord's result is tested: 0 or any positive row id
                // counts as added, and any negative value as failed, in which case the form stays
                // open with its text for another try.
                if(rowId >= 0) {
            		Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                	Intent i = new Intent(TambahMurid.this, DaftarMurid.class);
                	// NEW_TASK together with CLEAR_TASK removes every activity in the existing
                	// task, this form included, before DaftarMurid starts, so no finish() call is
                	// needed and back from the list does not return here.
                	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                	startActivity(i);
                }else {
            		Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
