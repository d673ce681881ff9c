/*
 * Shows a searchable list of the records read from RecordStore, with an adaptive banner ad in the
 * advert container. onCreate does everything in one pass: it sizes and loads the banner, sets up
 * the toolbar, opens the store, copies every row of the query cursor into dataList, and hands that
 * list to a RowAdapter. A ListSearchWatcher is attached to the search field last, after the
 * adapter and list exist, and it receives this activity.
 */
package com.nortalia.android.aneka_nama.pembina;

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

import java.util.ArrayList;

import app.adapter2.RowAdapter;


import app.search.ListSearchWatcher;
import app.model.NoteData;

public class CariDaftarPembina extends BaseActivity {

    //Menangani pencarian
    public ArrayList dataList;
    public TextView emptyText;
    public RecordStore database;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public EditText searchField;

    //Admob
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);

        //Inisialisasi Banner Admob
        adContainer = findViewById(R.id.advertContainer);

        // Declare AdView
        adView = new AdView(this);

        //Gunakan ID Iklan Banner dari resources values strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The banner width is worked out in dp as container pixels divided by density. For
        // example, a 1080-pixel-wide screen at density 2.75 gives 392.7, which is cast down to
        // 392.
        DisplayMetrics displaymetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displaymetrics.density;

        // In onCreate the container has usually not been measured yet, so getWidth() returns 0 and
        // the fallback below uses the full screen width.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displaymetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / widthPixels) ;

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // The container is cleared before attachAdView places the new banner, so it holds only
        // this AdView.
        adContainer.removeAllViews();

        // Create an Ad Request.
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        // Start loading the  ad.
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //lock screen portrait one screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // openAltDb7 has to run before queryRecords below, which reads from the store it opens.
        database = new RecordStore(this, 20);
        database.openAltDb7();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchField = (EditText) findViewById(R.id.searchNote);

        dataList = new ArrayList();
        Cursor cursor = database.queryRecords();//memanggil data

        // With zero rows only the empty-state text is shown and dataList stays empty. Otherwise
        // the first four columns of each row, read as strings, become one NoteData, kept in cursor
        // order.
        if(cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);

        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                dataList.add(new NoteData(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // The cursor is closed once its rows are copied, because the adapter works from dataList
        // and not from the cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, CariDaftarPembina.this, dataList, 7);
        recyclerView.setAdapter(adapter);

        // The watcher is registered after the adapter is set, so text changes in the search field
        // happen with the list already built.
        searchField.addTextChangedListener(new ListSearchWatcher(9, CariDaftarPembina.this));
    }
}
