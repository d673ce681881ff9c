/*
 * Shows a searchable list of the stored rows. onCreate sets up a banner ad, the toolbar and a
 * portrait lock, then opens the database, copies every row of queryAll() into notes and hands that
 * list to a RowAdapter on a vertical RecyclerView. Text typed into searchInput goes to a
 * ListSearchWatcher that is given this activity, through which it can reach the public fields such
 * as notes, adapter and the views.
 */
package com.nortalia.android.iuran;

import app.menu.AppUtils;
import app.menu.BaseActivity;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import java.util.ArrayList;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.search.ListSearchWatcher;
import app.model.NoteData;



public class CariDaftarIuran2 extends BaseActivity {

	/**
	 * Filled once in onCreate, and the same list instance is handed to the adapter, so its
	 * contents are what the RecyclerView shows.
	 */
	public ArrayList notes;
	public DataHelper noteDatabase;
	public RecyclerView recyclerView;
	public TextView emptyView;
	public RowAdapter adapter;
	public EditText searchInput;

	public AdView bannerAd;
	public FrameLayout adContainer;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari_daftar_baris);
		{ // admob
			adContainer = (FrameLayout) findViewById(R.id.advertContainer);
			bannerAd = new AdView(this);
			bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
			// Adaptive banner width in dp, falling back to the screen width
			DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
			float density = outMetrics.density;
			float adWidthPixels = adContainer.getWidth();
			// In onCreate the container has not been laid out yet, so getWidth() is 0 and the
			// screen width is used instead; for example, 1080 px at density 2.75 gives 392.7,
			// which is truncated to 392 dp.
			int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
			bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
			// Clears any views already in the container before the new banner is attached.
			adContainer.removeAllViews();
			AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);
			AdRequest adRequestWrap = adRequest.build();
			bannerAd.loadAd(adRequestWrap);
		}
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
		getSupportActionBar().setSubtitle(getString(R.string.app_name));
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Create database instance
		noteDatabase = new DataHelper(this, 3);
		noteDatabase.openV22(); 
		recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
		emptyView = (TextView) findViewById(R.id.emptyText);
		searchInput = (EditText) findViewById(R.id.searchNote);
		// Get notes from database
		notes = new ArrayList<>();
		Cursor cursor = noteDatabase.queryAll();
		// An empty result only shows the empty-text view; the adapter below is still set, with an
		// empty list.
		if (cursor.getCount() == 0) {
			// If empty, disaply empty view
			emptyView.setVisibility(View.VISIBLE);
		}
		else {
			// Else display the list
			emptyView.setVisibility(View.GONE);
			while (cursor.moveToNext()) {
				// Columns are read by position, so the column order from queryAll() must match the
				// order of NoteData's constructor arguments.
				notes.add(new NoteData(
						cursor.getString(0),
						cursor.getString(1),
						cursor.getString(2),
						cursor.getString(3)
						));
			}
		}
		// The cursor can be closed here because every row has already been copied into NoteData
		// objects; the adapter works from notes, not from the cursor.
		cursor.close();
		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);
		adapter = new RowAdapter(this, this, notes, 20);
		recyclerView.setAdapter(adapter);
		// The watcher receives this activity rather than the adapter, so it uses whatever the
		// fields hold at the moment the text changes.
		searchInput.addTextChangedListener(new ListSearchWatcher(23, this));
	}
}
