/*
 * Builds a read-only search screen. It loads an adaptive banner ad and locks portrait orientation.
 * It then reads every row returned by RecordStore.queryRecords into BackupRecord items and shows
 * them in a vertical RecyclerView through a RowAdapter. The search field gets a ListSearchWatcher
 * that is handed this activity. That listener is attached only as the last step, after items,
 * adapter and recyclerView have all been assigned.
 */
package com.nortalia.android.aneka_nama.personel;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;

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

import app.model.backup.BackupRecord;

import app.search.ListSearchWatcher;

import java.util.ArrayList;

import app.adapter2.RowAdapter;
import app.menu.BaseActivity;

public class CariDaftarPersonel extends BaseActivity {

    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;
    /**
     * Filled in onCreate with one BackupRecord per cursor row. It stays empty when the query
     * returns no rows.
     */
    public ArrayList items;
    public RowAdapter adapter;
    public RecordStore database;
    public FrameLayout adContainer;
    public AdView adView;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);


        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // A view has no size until its first layout pass, so in onCreate getWidth usually returns
        // 0 and the screen width in pixels is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size call. For example, 1080 px at density 2.75
        // gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears any child left in the container before it is passed to AppUtils.attachAdView with adView.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        //noinspection SourceLockedOrientationActivity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        database = new RecordStore(this, 23);
        database.openAltDb10();
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchField = (EditText) findViewById(R.id.searchNote);

        items = new ArrayList();
        //get all records from database
        Cursor cursor = database.queryRecords();

        // With zero rows the empty-state text shows and items stays empty. The adapter is still
        // attached below with that empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            //add to list
            while (cursor.moveToNext()) {
                // Columns 0 to 3 of each row are read as strings, so the BackupRecord argument
                // order follows the column order that queryRecords returns.
                items.add(new BackupRecord(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                ));
            }
        }
        // Closed once every row has been copied into items, since nothing reads the cursor after
        // this point.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 10);
        recyclerView.setAdapter(adapter);

        searchField.addTextChangedListener(new ListSearchWatcher(12, this));
    }





}
