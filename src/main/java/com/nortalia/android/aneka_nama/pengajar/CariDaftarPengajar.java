/*
 * Shows the stored records in a vertical list and attaches a text watcher to the search field so
 * typing can act on that list. onCreate runs in a fixed order. It loads an adaptive banner into
 * the ad container, sets up the toolbar and locks portrait. It then opens the RecordStore, reads
 * every row of queryRecords into NoteData objects and hands that list to a RowAdapter. The
 * ListSearchWatcher is registered last, after notes and adapter exist.
 */
package com.nortalia.android.aneka_nama.pengajar;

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

import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.search.ListSearchWatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarPengajar extends BaseActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView noteList;

    public RowAdapter adapter;
    /**
     * Raw list of NoteData filled once in onCreate; the same list object is handed to the adapter.
     */
    public ArrayList notes;
    public RecordStore database;
    public EditText searchField;
    public TextView emptyText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // = = = = = = = = = = = banner = = = = = = = = = = = = //
        adContainer = findViewById(R.id.advertContainer);

        // Step 1 - Instantiate a Banner Ad
        // add Banner Ad
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp; the screen width is used while the container is not laid out yet
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: before layout getWidth() returns 0, so the screen width is used; 1080 px at
        // density 2.625 gives 1080 / 2.625 = 411.4, cut to 411 dp by the cast.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Step 2 - Remove pre-existing Ad View
        adContainer.removeAllViews();

        // Step 3 - Create the AdRequest
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        // = = = = = = = = = = = AppBar = = = = = = = = = = = = //

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 22);
        // The store is opened here, before the queryRecords call below reads from it.
        database.openAltDb9();

        noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchField = (EditText) findViewById(R.id.searchNote);
        notes = new ArrayList();

        // get all notes and set them to RecyclerView

        Cursor cursor = database.queryRecords();
        // An empty result keeps notes empty and shows emptyText; the visibility is decided once,
        // at this point.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {

            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are passed in NoteData constructor order, so the query's
                // column order must stay in step with it.
                notes.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }

        }
        // Closed once its rows are copied into NoteData objects, so the list no longer needs the
        // cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList);
        noteList.setHasFixedSize(true);
        // The adapter is built the same way as on the main list screen and shares the notes list
        // built above.
        adapter = new RowAdapter(CariDaftarPengajar.this, this, notes, 9);
        noteList.setAdapter(adapter);

        // Registered last, so notes and adapter already exist when the first text change arrives.
        searchField.addTextChangedListener(new ListSearchWatcher(11, this));
    }
}
