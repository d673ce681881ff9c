/*
 * Shows a portrait-only, searchable list of records read from a RecordStore, with an adaptive
 * banner ad at the top. onCreate builds the banner, the toolbar and the database helper, copies
 * each cursor row into a NoteData held in items, and hands that list to a RowAdapter on a vertical
 * RecyclerView. Filtering is delegated to a ListSearchWatcher that is given this activity and
 * listens to the search field, and every field of this activity is public.
 */
package com.nortalia.android.aneka_nama.tamu;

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

import app.db2.RecordStore;

import java.util.ArrayList;

import app.adapter2.RowAdapter;


import app.search.ListSearchWatcher;
import app.model.NoteData;


public class CariDaftarTamu extends BaseActivity {
    public RowAdapter listAdapter;
    /**
     * Raw list created as an ArrayList of NoteData in onCreate; it is the instance passed to the
     * RowAdapter.
     */
    public ArrayList items;
    public TextView emptyMessage;
    public EditText searchInput;
    public RecyclerView listRecycler;
    public RecordStore dbHelper;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // === BANNER ADS ===
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width: the container's width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidth = adContainer.getWidth();
        // The adaptive size takes a width in dp, so pixels are divided by density. For example, if
        // the container is not laid out yet, widthPixels 1080 at density 2.75 gives (int)(1080 /
        // 2.75) = 392 dp.
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
                (int)((adWidth == 0.0F ? metrics.widthPixels : adWidth) / metrics.density)));
        // Empties the container so nothing added to it earlier remains next to the banner attached
        // below.
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,bannerAd,20);
        // The request comes from the builder that attachAdView returns, so loading starts only
        // after the view has been handed to the container.
        bannerAd.loadAd(adRequest.build());

        // === TOOLBAR ===
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        // getSupportActionBar is non-null here because a toolbar was just installed as the action
        // bar.
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //  Agar orientasi selalu potrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //  Inisialisasi database
        dbHelper = new RecordStore(this, 26);
        // Opened before queryRecords below, which reads through the same helper.
        dbHelper.openAltDb13();

        listRecycler = findViewById(R.id.noteRecyclerView);
        emptyMessage = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        items = new ArrayList<NoteData>();

        // Load data dari DB
        Cursor cursor = dbHelper.queryRecords();
        // With no rows, the empty message is shown and items stays empty; the adapter below is
        // still created, on that empty list.
        if (cursor.getCount() == 0) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are passed in query order, so the NoteData constructor must keep
                // the same argument order as the query's columns.
                items.add(
                        new NoteData(
                                cursor.getString(0),
                                cursor.getString(1),
                                cursor.getString(2),
                                cursor.getString(3)));
            }
        }
        // Closed once every row has been copied into a NoteData; nothing reads the cursor after
        // this.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,listRecycler);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on item updates.
        listRecycler.setHasFixedSize(true);
        listAdapter = new RowAdapter(this, this, items, 13);
        listRecycler.setAdapter(listAdapter);

        // === LOGIC SEARCH ===
        searchInput.addTextChangedListener(new ListSearchWatcher(15,this));
    }



} //</> TUTUP SEMUA
