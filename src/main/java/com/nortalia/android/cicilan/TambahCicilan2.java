/*
 * A form with three EditText fields that inserts one row through DataHelper.insertRow when the
 * tambahDaftar menu item is chosen. onCreate sizes and loads the banner, sets up a toolbar with an
 * Up arrow, finds the fields and opens the database; onOptionsItemSelected then validates and
 * saves. After a successful insert the task is cleared and DaftarCicilan is started fresh, and its
 * own onCreate reloads the list from the database.
 */
package com.nortalia.android.cicilan;

import app.data.DataHelper;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nortalia.android.R;

public class TambahCicilan2 extends BaseActivity {
	/**
	 * The three fields are passed, in this order, as insertRow's three arguments.
	 */
	public EditText noteTitle, description, description2;
	public DataHelper database;
    public AdView adView;
    public FrameLayout adContainer;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        adView = new AdView(TambahCicilan2.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        // An unmeasured container reports width 0, so the screen width is used. Pixels are divided
        // by density for dp; for example, 1440 px at density 3.5 gives 411 dp after truncation.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / scale);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.tambah_daftar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Mendapatkan Referensi EditText Dari Layout tambah_daftar.xml
		noteTitle = findViewById(R.id.noteTitle);
		description = findViewById(R.id.description);

        description2 = findViewById(R.id.description2);

		// Mengoneksikan database
		database = new DataHelper(this, 0);
		// The database is opened once here, and the save in onOptionsItemSelected relies on it
		// being open.
		database.openV17();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
		// Returns true so the menu_tambah_daftar items are shown.
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem i) {
        final int MenuTambahID = i.getItemId();
        // Up finishes the activity but does not return, so the method still reaches the save check
        // and the superclass call below.
        if (i.getItemId() == android.R.id.home) {
            finish();
        }
        if (MenuTambahID == R.id.tambahDaftar) {
            // Nothing is saved unless all three fields pass AppUtils.isEmpty. A single empty field
            // is enough to show the toast and stop.
            if (AppUtils.isEmpty(noteTitle) || AppUtils.isEmpty(description) ||
                    AppUtils.isEmpty(description2)) {
                // tampilkan sebagai popup roti panggang, jika tidak ada bidang teks
                // aplikasi tidak akan menyimpan data ke dalam database
                Toast.makeText(TambahCicilan2.this, "isi semua kolom",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Membaca EditText dan menempatkan nilainya dalam variabel
                String titleValue   = noteTitle.getText().toString();
                String contentValue = description.getText().toString();
                String contentValue2 = description2.getText().toString();
                boolean isInserted; // untuk memeriksa apakah data disimpan atau
                                // Tidak
                // memanggil Helper insert
                // Melewatkan ke EditText ke Metode insert
                isInserted = database.insertRow(titleValue, contentValue, contentValue2) >= 0;
                if(isInserted) {
                    Toast.makeText(TambahCicilan2.this,
                            "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(TambahCicilan2.this,
                            DaftarCicilan.class);
                    // NEW_TASK with CLEAR_TASK removes this form and every other activity in the
                    // task, so the new list becomes the root and Back does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(TambahCicilan2.this,
                            "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Every item, handled here or not, ends by returning the superclass result.
        return super.onOptionsItemSelected(i);
	}
}
