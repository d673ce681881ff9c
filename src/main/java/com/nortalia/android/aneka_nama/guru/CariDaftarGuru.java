/*
 * Shows a read-only, searchable list of the records in RecordStore, fixed to portrait, with an
 * adaptive banner ad above it. Everything happens in one pass of onCreate. It loads the banner and
 * sets up the toolbar, then opens the store and copies every cursor row into teacherList as
 * NoteData. It then hands that list to a RowAdapter and attaches a ListSearchWatcher to the search
 * box. The list is built once per onCreate, and nothing here queries the store again.
 */
package com.nortalia.android.aneka_nama.guru;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

import app.adapter2.RowAdapter;


import app.search.ListSearchWatcher;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarGuru extends BaseActivity
{
	public RecordStore database;
	/**
	 * Holds the NoteData rows read in onCreate. This same reference is passed to notesAdapter.
	 */
	public ArrayList teacherList;
	public RecyclerView notesRecyclerView;
	public RowAdapter notesAdapter;
	public TextView emptyTextView;
	public EditText searchEditText;

	public AdView adView;
	public FrameLayout adContainer;


	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari_daftar_baris);


		this.adContainer = findViewById(R.id.advertContainer);
		this.adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

		// Adaptive banner width in dp; the screen width stands in until the container is laid out
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float containerWidth = adContainer.getWidth();
		// Example: if the container is still 0 px wide before layout, a 1080 px screen at density
		// 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392 dp.
		int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		// Empties the container before AppUtils.attachAdView adds the new AdView.
		adContainer.removeAllViews();

		AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
		AdRequest bannerRequest = bannerRequestBuilder.build();
		adView.loadAd(bannerRequest);


		Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

		this.getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
		this.getSupportActionBar().setSubtitle(getString(R.string.app_name));
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The store must be opened before queryRecords is called below.
		this.database = new RecordStore(this, 13);
		this.database.openAltDb0();

		this.notesRecyclerView = findViewById(R.id.noteRecyclerView);
		this.emptyTextView = findViewById(R.id.emptyText);
		this.searchEditText = findViewById(R.id.searchNote);

		this.teacherList = new ArrayList();
		// Each row must supply at least four columns, read as strings in order 0 to 3 into
		// NoteData.
		Cursor cursor = this.database.queryRecords();


		// An empty result shows the empty-state text and leaves teacherList empty, so the adapter
		// starts with no rows.
		if (cursor.getCount() == 0)
		{
			this.emptyTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			this.emptyTextView.setVisibility(View.GONE);

			// The cursor starts before the first row, so moveToNext visits each row once, in
			// cursor order.
			while (cursor.moveToNext())
			{
				this.teacherList.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
		}
		// The cursor is closed on both branches; the NoteData objects keep only the strings copied
		// out of it.
		cursor.close();

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, notesRecyclerView);
		this.notesRecyclerView.setHasFixedSize(true);
		this.notesAdapter = new RowAdapter(this, this, this.teacherList, 0);
		this.notesRecyclerView.setAdapter(this.notesAdapter);
		// The watcher is registered after the adapter is set, so no text change can arrive before
		// the list and adapter exist.
		this.searchEditText.addTextChangedListener(new ListSearchWatcher(2, this));
	}

}
