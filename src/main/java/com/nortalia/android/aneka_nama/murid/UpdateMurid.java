/*
 * Edits an existing record. onCreate builds the banner and toolbar, opens the RecordStore, fills
 * the three EditTexts from the launching Intent's extras and keeps the record id in recordId. The
 * update action validates the fields and writes them with updateRecord using that id; on success
 * it restarts DaftarMurid in a fresh task. A missing title or description extra comes back null
 * from getStringExtra, which setText shows as empty text.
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

/*
 * Klas ini digunakan untuk memperbarui informasi yang ada tentang catatan.
 * Ini mirip dengan "TambahMurid", satu-satunya perbedaan adalah bahwa data ditampilkan di
 * EditText sehingga dapat diperbarui.
 * 
 * */

public class UpdateMurid extends BaseActivity {
	//Variable
	public EditText titleInput;
	public EditText descriptionInput;
	public EditText noteInput;
	/**
	 * Id of the record being edited, read from the launching Intent in onCreate and passed
	 * unchanged to updateRecord; the user never edits it.
	 */
	public String recordId;
	public RecordStore database;
  // Dimensi AiLAyar
  public AdView bannerAd;
  public FrameLayout adContainer;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_daftar);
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
		// Mengatur judul bar
		getSupportActionBar().setTitle((int) R.string.update_daftar_sembako);
		// Tombol kembali
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Masukkan Murid
		titleInput = (EditText) findViewById(R.id.noteTitle);
		descriptionInput = (EditText) findViewById(R.id.description);
		noteInput = (EditText) findViewById(R.id.descriptionket);
		// Querying Database
		database = new RecordStore(this, 17);
		database.openAltDb4();
		Intent intent = getIntent();
		titleInput.setText(intent.getStringExtra("title"));
		descriptionInput.setText(intent.getStringExtra("description"));
    recordId = AppUtils.setTextAndGetExtra(intent, "description2", noteInput, "id");
	}
	// Menu Opsi
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
		return true;
	}
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// As in the add form, up calls finish() without returning, so the update check and the
		// super call still follow.
		if(item.getItemId() == android.R.id.home) {
			finish();
		}
		// Lakukan pembaruan catatan
		if(id == R.id.menubtnUpdate) {
			// Any empty field stops the update with a toast, so this form cannot save a record
			// with a blank title, description or note.
			if(AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || 	AppUtils.isEmpty(noteInput)) {
				Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
			}else {
				String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String note = noteInput.getText().toString();
				long result = database.updateRecord(recordId, title, description, note);
				// Only -1 counts as failure here; any other result, including 0, is treated as
				// success. For example, a result of 1 shows the success toast and restarts the
				// list, while -1 keeps the form open with its text.
				if(result != -1) {
            		Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                	Intent i = new Intent(UpdateMurid.this, DaftarMurid.class);
                	// The cleared task already removes this activity; finish() afterwards also
                	// ends it directly.
                	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                	startActivity(i);
                	finish();
                }else {
            		Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
			} 
		}
		return super.onOptionsItemSelected(item);
	}
}
