/*
 * Builds a search screen for the pekerjaan list. A banner ad is sized and loaded and the toolbar
 * is set. DataHelper is opened as version 7 with openV26 and queried once, and every row becomes a
 * RestoreRecord in items, shown by RowAdapter in a vertical RecyclerView. Filtering is left to
 * ListSearchWatcher, which receives this activity. The watcher is registered only after items and
 * adapter exist, so onCreate must keep this order.
 */
package com.nortalia.android.pekerjaan;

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

import app.model.restore.RestoreRecord;

import app.search.ListSearchWatcher;


/**
 * Search screen listing every row from DataHelper. Typing in searchInput is handled by
 * ListSearchWatcher, which is given this activity.
 */
public class CariDaftarPekerjaan2 extends BaseActivity {
	public EditText searchInput;
	public TextView emptyLabel;
	public RecyclerView recyclerView;
	public RowAdapter adapter;
	/**
	 * Raw list of RestoreRecord filled once in onCreate, so rows added elsewhere appear only when
	 * this screen is created again.
	 */
	public ArrayList items;
	public DataHelper database;

	public AdView adView;
	public FrameLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or those lookups return null.
		setContentView(R.layout.cari_daftar_baris);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));

		// banner width in dp, using the screen width while the container is not laid out yet
		DisplayMetrics displayMetrics = AppUtils
				.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		float adContainerWidthFloat = adContainer.getWidth();
		if (adContainerWidthFloat == 0.0f) {
			adContainerWidthFloat = displayMetrics.widthPixels;
		}
		// The cast truncates toward zero. For example, 1080 px at density 2.75 is 392.7, so the
		// banner is asked for at 392 dp.
		int adContainerWidth = (int) (adContainerWidthFloat / density);

		// The adaptive banner size takes its width in dp, which is why the pixel width was divided
		// by density.
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(),
				adContainerWidth));

		// The container is emptied before it is handed, with adView, to AppUtils.attachAdView.
		adContainer.removeAllViews();
		AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView,
				20);
		AdRequest adRequest = requestBuilder.build();
		// loadAd only starts the load, and the banner fills in later.
		adView.loadAd(adRequest);

		Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(tb);
		// setSupportActionBar must come first, or getSupportActionBar() would have no toolbar to
		// return.
		getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
		getSupportActionBar().setSubtitle(getString(R.string.app_name));
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Version 7 with openV26 matches DaftarPekerjaan, not the version 2 and openV21 pair that
		// the hutang screens use.
		database = new DataHelper(this, 7);
		database.openV26();

		recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
		emptyLabel = (TextView) findViewById(R.id.emptyText);
		searchInput = (EditText) findViewById(R.id.searchNote);
		items = new ArrayList();

		// Columns 0 to 3 go to RestoreRecord by position, so the query's column order must match
		// the constructor's order. On an empty result only the empty label is shown.
		Cursor cursor = database.queryAll();
		if (cursor.getCount() == 0) {
			emptyLabel.setVisibility(View.VISIBLE);
		} else {
			emptyLabel.setVisibility(View.GONE);
			while (cursor.moveToNext()) {
				RestoreRecord item = new RestoreRecord(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3));
				items.add(item);
			}
		}
		// Closed as soon as every row has been copied into items; the cursor is not touched
		// afterwards.
		cursor.close();

		AppUtils.setupLayoutManager(
				RecyclerView.VERTICAL, recyclerView);
		// Tells RecyclerView that its own size does not change with the adapter's contents.
		recyclerView.setHasFixedSize(true);
		// RowAdapter gets this activity in both of its first two arguments, along with the items
		// list just filled.
		adapter = new RowAdapter(this, this, items, 24);
		recyclerView.setAdapter(adapter);
		// Registered last, so items and adapter are already set on this activity when the first
		// text change arrives.
		searchInput.addTextChangedListener(new
				ListSearchWatcher(27, this) );
	}

}
