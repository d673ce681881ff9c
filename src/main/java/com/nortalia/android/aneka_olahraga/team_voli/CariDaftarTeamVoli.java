/*
 * Search screen for the volleyball team list. onCreate sizes and loads a banner ad, sets up the
 * toolbar, opens the RecordStore and reads every record into items, one TourItem per cursor row.
 * The list is shown in a vertical RecyclerView through RowAdapter. Typing in searchField is
 * handled by a ListSearchWatcher that receives this activity, so it can reach the public items and
 * adapter fields. All of this runs once in onCreate, and nothing is reloaded while the screen
 * stays open.
 */
package com.nortalia.android.aneka_olahraga.team_voli;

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

import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.model.tour.TourItem;
import app.search.ListSearchWatcher;

import com.nortalia.android.R;

import java.util.ArrayList;

public class CariDaftarTeamVoli extends BaseActivity {
	public TextView emptyText;
	public EditText searchField;
	public RecyclerView recyclerView;
	public RowAdapter adapter;
	public ArrayList items;
	public AdView adView;
	public FrameLayout adContainer;
	
	public RecordStore database;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari_daftar_baris);
		// Load an ad into the adContainer FrameLayout.
		//adContainer is a FrameLayout element within the activity's main layout.
		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// Adaptive banner width in dp, falling back to the screen width before layout.
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float adWidthPixels = adContainer.getWidth();
		// Before layout the container reports width 0, so the screen width is used instead. For
		// example, widthPixels 1080 at density 2.75 gives 392.7, which the cast truncates to 392
		// dp.
		int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		// Clearing the container first leaves it empty before attachAdView receives it together
		// with the new AdView.
		adContainer.removeAllViews();
		AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
		// Start loading the ad in the background.
		adView.loadAd(adRequest.build());
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
		getSupportActionBar().setSubtitle(getString(R.string.app_name));//sub title
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// The store is opened here, before queryRecords reads from it below.
		database=new RecordStore(this, 29);
		database.openAltDb16();
		
		recyclerView = findViewById(R.id.noteRecyclerView);
		emptyText = findViewById(R.id.emptyText);
		searchField = findViewById(R.id.searchNote);
		
		items = new ArrayList<>();

		Cursor cursor = database.queryRecords();

		// With no rows the empty-state text is shown and items stays empty, but the adapter is
		// still attached below with the empty list.
		if (cursor.getCount() == 0) {
			emptyText.setVisibility(View.VISIBLE);

		} else {
			emptyText.setVisibility(View.GONE);

			while (cursor.moveToNext()) {
				// Columns 0 to 3 of each row are passed to TourItem in that order.
				items.add(new TourItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
		}
		cursor.close();

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);

		
		adapter = new RowAdapter(this, this, items, 0x00000010); 
		recyclerView.setAdapter(adapter);

		
		searchField.addTextChangedListener(new ListSearchWatcher(0x00000012, this));
	}
}
