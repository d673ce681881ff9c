/*
 * Shows the stored records in a list screen with a search field. onCreate loads an adaptive
 * banner, sets up the toolbar, opens the RecordStore, copies each row from queryRecords into a
 * NoteData item and hands the list to an ItemAdapter on a vertical RecyclerView. A
 * ListSearchWatcher is attached to the search field last, once the adapter and items already
 * exist. The items are read once, when the screen is created.
 */
package com.nortalia.android.aneka_nama.gaji;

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

import app.search.ListSearchWatcher;
import app.db2.RecordStore;
import app.adapter.ItemAdapter;

import com.nortalia.android.R;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarGaji extends BaseActivity {

    public ArrayList items;
    public FrameLayout adContainer;
    public AdView adView;
    public ItemAdapter adapter;

    public RecyclerView recyclerView;
    public RecordStore database;
    public TextView emptyText;
    public EditText searchField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.density;
        // During onCreate the container has usually not been laid out yet, so getWidth() returns 0
        // and the screen width in pixels is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // widthPixels holds the density, so this converts pixels to dp with truncation: 1080 px at
        // density 2.75 gives 392 dp for the banner size.
        int adWidth = (int) (adWidthPixels / widthPixels);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        // Start loading the ad.
        adView.loadAd(adRequest.build());

        Toolbar bar = findViewById(R.id.toolbar);
        setSupportActionBar(bar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // openDb29 is called before queryRecords reads from the store; keep that order when moving
        // either call.
        database = new RecordStore(this, 12);
        database.openDb29();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<Object>();
        Cursor cursor = database.queryRecords();

        // With zero rows only the empty-state text shows and the adapter gets an empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3, so the query's column order must match the
                // order of NoteData's constructor arguments.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed once every row has been copied into items; the adapter works from the list, not
        // the cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 29);
        recyclerView.setAdapter(adapter);

        // Added after setAdapter, so typed text reaches a watcher while the adapter and items are
        // already in place.
        searchField.addTextChangedListener(new ListSearchWatcher(1, this));
    }
}
