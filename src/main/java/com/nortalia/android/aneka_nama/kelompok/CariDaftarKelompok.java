/*
 * Shows every stored record in a vertical list with a search box, under an adaptive banner ad, in
 * a portrait-only screen. onCreate does all the work in one pass. It sizes and loads the banner,
 * sets up the toolbar and opens the RecordStore. It then copies every row from queryRecords into
 * NoteData items, hands that list to a RowAdapter and finally attaches a ListSearchWatcher to the
 * search field. The list is read only when the activity is created, so changes made on other
 * screens show up only after it is created again.
 */
package com.nortalia.android.aneka_nama.kelompok;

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

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.search.ListSearchWatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.nortalia.android.R;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarKelompok extends BaseActivity
{
	public RecyclerView recyclerView;
	public ArrayList items;
	public RecordStore database;
	public EditText searchInput;
	public TextView emptyText;
	public RowAdapter adapter;
	public FrameLayout adContainer;
	public AdView adView;
	
	@Override

	public final void onCreate(Bundle savedInstanceState)
	{super.onCreate(savedInstanceState);
		
        setContentView(R.layout.cari_daftar_baris);
        
        adContainer=(FrameLayout) this.findViewById(R.id.advertContainer);
	    adView=new AdView(this);
	    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

	    // lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
	    DisplayMetrics metrics=AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
	    float density=metrics.density;
	    float containerWidth=adContainer.getWidth();
	    // Before the first layout pass getWidth() returns 0, so the screen width is used instead.
	    // For example, 1080 px at density 2.75 gives 392.7, which is truncated to a 392 dp banner.
	    int adWidth=(int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
	    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
		AdRequest.Builder builder = AppUtils.attachAdView(adContainer,
		                               adView, 20);
		AdRequest wrapper=builder.build();
		adView.loadAd(wrapper);

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // orientasi layar portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		
		
		database = new RecordStore(this, 15);
        database.openAltDb2();
		
		recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
		emptyText = (TextView) findViewById(R.id.emptyText);
		searchInput = (EditText) findViewById(R.id.searchNote);
		items = new ArrayList<NoteData>();

		
		Cursor cursor = database.queryRecords();
		
		// With no rows the empty message is shown and items stays empty. The adapter below is
		// still created, with that empty list.
		if (cursor.getCount() == 0) {
			emptyText.setVisibility(View.VISIBLE);
		} else {
			emptyText.setVisibility(View.GONE);
			
			while (cursor.moveToNext()) {
				// Columns are read by position, so the query's first four columns must come in the
				// order NoteData takes them.
				items.add(new NoteData(cursor.getString(0),
				                           cursor.getString(1),
                                           cursor.getString(2),
                                           cursor.getString(3)));
			}
		}
		// The cursor is closed once every row has been copied into items; from here on the adapter
		// works only on the copied list.
		cursor.close();

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);

		// These are the same constructor arguments DaftarKelompok passes, so both screens build
		// their rows through RowAdapter in the same mode 2.
		adapter = new RowAdapter(this, this, items, 2);
		recyclerView.setAdapter(adapter);

		// The watcher is registered last, after the list, layout manager and adapter are in place.
		searchInput.addTextChangedListener(new ListSearchWatcher(4,
		                                                          this));

	    }
		
}
