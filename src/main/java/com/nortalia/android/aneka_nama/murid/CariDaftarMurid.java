/*
 * Builds a searchable, read-only list of the stored records. onCreate attaches an adaptive banner,
 * sets up the toolbar and locks the screen to portrait. It then opens the RecordStore, copies
 * every row from queryRecords into murids as NoteData, and binds that list to a RowAdapter on the
 * RecyclerView. Search is wired last by handing searchInput's text changes to a ListSearchWatcher
 * built with this activity, after murids, adapter and the views are all assigned.
 */
package com.nortalia.android.aneka_nama.murid;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.search.ListSearchWatcher;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarMurid extends BaseActivity {

	public RecyclerView noteList;
	public EditText searchInput;
	public TextView emptyText;
	/**
	 * Raw ArrayList of NoteData rows; the same list object is given to RowAdapter, so the adapter
	 * shows whatever this list holds.
	 */
	public ArrayList murids;
	public RecordStore database;
	public RowAdapter adapter;
  // Dimensi AiLAyar
  public FrameLayout adContainer;
  public AdView bannerAd;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    setContentView(R.layout.cari_daftar_baris);
    // Inisialisasi Dimensi Iklan
    adContainer = this.findViewById(R.id.advertContainer);
    bannerAd = new AdView(this);
    bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // Lebar iklan: lebar wadah, atau lebar layar bila wadah belum diukur
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float adWidth = adContainer.getWidth();
    // The anchored banner's width in dp is pixels divided by density, truncated to int. For
    // example, with an unmeasured container (width 0), a 1080 px wide screen and density 2.75,
    // this gives 1080 / 2.75 = 392.7, passed as 392.
    bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
        (int) ((adWidth == 0 ? metrics.widthPixels : adWidth) / metrics.density)));
    adContainer.removeAllViews();
    // Load the adView.
    bannerAd.loadAd(AppUtils.attachAdView(adContainer, bannerAd, 20).build());
    // Toolbar
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		// Mengatur item bar
		getSupportActionBar().setTitle((int) R.string.cari_barang_title_bar);
		getSupportActionBar().setSubtitle(getString(R.string.app_name));
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);		
		// Mengatur layout ke mode potret // Portrait Only
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Database untuk dapat dicari
		database = new RecordStore(this, 17);
		database.openAltDb4();
		noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
		emptyText = (TextView) findViewById(R.id.emptyText);
		searchInput = (EditText) findViewById(R.id.searchNote);
		murids = new ArrayList();
		// Columns 0 to 3 are read by position, so the column order from queryRecords must match
		// NoteData's constructor order.
		Cursor cursor = this.database.queryRecords();
		// List View Utama
		if(cursor.getCount() == 0) {
			emptyText.setVisibility(View.VISIBLE);
		}else {
			emptyText.setVisibility(View.GONE);
			while(cursor.moveToNext()) {
				murids.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
		}
		cursor.close();
		
		AppUtils.setupLayoutManager(LinearLayoutManager.VERTICAL, noteList);
		noteList.setHasFixedSize(true);
		adapter = new RowAdapter(this, this, murids, 4);
		noteList.setAdapter(adapter);
				
		searchInput.addTextChangedListener(new ListSearchWatcher(6, this));
	}
}
