/*
 * Loads every row returned by DataHelper.queryAll() into a vertical RecyclerView, below an
 * adaptive banner ad, with a text field whose changes go to a ListSearchWatcher. All the work
 * happens once in onCreate: it sizes and loads the banner, sets up the toolbar, opens the
 * database, copies the cursor rows into NoteData objects, and then hands that list to a
 * RowAdapter. The list is filled before the adapter is built, and nothing in this class reloads it
 * afterwards.
 */
package com.nortalia.android.cicilan;

import app.data.DataHelper;
import app.adapter2.RowAdapter;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.search.ListSearchWatcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarCicilan2 extends BaseActivity {

    /**
     * Holds the NoteData rows read in onCreate. The same list instance is passed to the adapter,
     * so the adapter works from exactly what was loaded here.
     */
    public ArrayList notes;
    public DataHelper database;
    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari_daftar_baris);
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        adView = new AdView(CariDaftarCicilan2.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        // A view that has not been laid out yet reports width 0, which is the usual case this
        // early in onCreate. In that case the full screen width in pixels is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // The adaptive size call takes dp, so pixels are divided by density and truncated. For
        // example, 1080 px at density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (adWidthPixels / scale);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        // The container is emptied before AppUtils.attachAdView adds the new AdView, so banners do
        // not pile up in it.
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
		getSupportActionBar().setSubtitle(getString(R.string.app_name));
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Mengoneksikan database
		database = new DataHelper(this, 0);
		// The database must be open before queryAll() is called below.
		database.openV17();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
		searchField = findViewById(R.id.searchNote);
		
		notes = new ArrayList<>();
		Cursor cursor = database.queryAll();
		// An empty result only shows the empty-text view. The adapter is still created, with an
		// empty list.
		if (cursor.getCount() == 0) {
            // tampilkan menyangkut kosong
			emptyText.setVisibility(View.VISIBLE);
		} else {
            // menyembunyikan kata teks kosong
			emptyText.setVisibility(View.GONE);

			while (cursor.moveToNext()) {
				// Columns are read by position 0 to 3, so the column order returned by queryAll
				// must match the NoteData constructor arguments.
				notes.add(new NoteData(cursor.getString(0), 
                            cursor.getString(1), cursor.getString(2), 
                            cursor.getString(3)));
			}
		}
		// The cursor is closed once its rows are copied into NoteData objects, so the list no
		// longer depends on it.
		cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // digunakan untuk daur ulang tampilan, jika ukurannya selalu sama
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this,
                notes, 17);
        // After the adapter is attached, text changes in the search field go to a
        // ListSearchWatcher built with this activity, so it can reach the public fields notes and
        // adapter.
        recyclerView.setAdapter(adapter);

        // memasang pendengar teks ke editText
        searchField.addTextChangedListener(new ListSearchWatcher(19, this));
	}

}
