/*
 * Shows a searchable list of the stored rows. onCreate loads an adaptive banner into the ad
 * container, opens the DataHelper, copies each row from queryAll into a list of NoteData and hands
 * that list to a RowAdapter on a vertical RecyclerView. A SearchTextWatcher built with this
 * activity is attached to the search field last, once the list and the adapter exist. The screen
 * is locked to portrait.
 */
package com.nortalia.android.susunan_acara;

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

import app.data.DataHelper;

import app.adapter2.RowAdapter;


import search.SearchTextWatcher;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarSusunanAcara2 extends BaseActivity {

	
	public RecyclerView recyclerView;
	public TextView emptyText;
	public EditText searchField;
	public RowAdapter adapter;
	
	public ArrayList items;
	
	public DataHelper dbHelper;

	public AdView adView ;

	public FrameLayout adContainer ;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari_daftar_baris);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// ad width in dp: container width, or the screen width while the container is not laid out yet
		DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		float adWidthPixels = adContainer.getWidth();
		// Example: before the first layout pass getWidth() returns 0, so a screen 1080 px wide at
		// density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
		int adWidth = (int) ((adWidthPixels == 0.0F ? displayMetrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		// Empties the container first, so nothing from the layout or an earlier ad is left beside
		// the new AdView.
		adContainer.removeAllViews();
		AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
		AdRequest adRequestWrapper = adRequestBuilder.build();
		adView.loadAd(adRequestWrapper);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
		getSupportActionBar().setSubtitle(getString(R.string.app_name));
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


		
		
		// The helper is opened here, before queryAll runs on it further down.
		dbHelper = new DataHelper(this, 10);
	        dbHelper.openV29();
		 
	    recyclerView = findViewById(R.id.noteRecyclerView);
	    emptyText = findViewById(R.id.emptyText);
		searchField = findViewById(R.id.searchNote);
	    
	   
		items = new ArrayList();
		Cursor cursor = dbHelper.queryAll();
	        // With no rows the empty-state text is shown and items stays empty; the adapter is
	        // still created over the empty list.
	        if (cursor.getCount() == 0) {
	            emptyText.setVisibility(View.VISIBLE);
	        } else {
	        	emptyText.setVisibility(View.GONE);
	 			while (cursor.moveToNext()) {
	 				// Columns 0 to 3 are read as strings in this order, so the query's column
	 				// order must match the NoteData constructor.
	 				items.add(new NoteData(cursor.getString(0), cursor
	 						.getString(1), cursor.getString(2),cursor
	 								.getString(3)));
	 			}

	        }
		// Closed once every row has been copied into NoteData objects, so the list no longer
		// depends on the cursor.
		cursor.close();
		
			AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
			// Tells the RecyclerView that adapter changes do not alter its own size, so it can
			// skip re-measuring itself.
			recyclerView.setHasFixedSize(true);

			adapter = new RowAdapter(this, CariDaftarSusunanAcara2.this, items, 27);
		    recyclerView.setAdapter(adapter);
		    
		    searchField.addTextChangedListener(new SearchTextWatcher(this, 0));

	}



}
