/*
 * Loads every record from the ItemStore into a list of NoteData once in onCreate and shows it in a
 * vertical RecyclerView through ItemAdapter. An empty-state text appears when the query returns no
 * rows. A banner ad is sized and loaded before the toolbar is set up. Typing in the search field
 * goes to an ItemSearchWatcher built with this activity, which is attached only after items,
 * adapter and recyclerView have been assigned.
 */
package com.nortalia.android.aneka_alat.alat_bengkel;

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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.model.NoteData;

public class CariBengkel extends BaseActivity {

    /**
     * Raw list that is handed to the adapter as the same instance; it stays empty when the store
     * has no rows.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public ItemStore dbHelper;
    public ItemAdapter adapter;
    public TextView emptyText;
    public EditText searchField;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cari_daftar_baris);

        // banner admob add
        adContainer = findViewById(R.id.advertContainer);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, from the container or else the screen
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before the first layout pass the container width is usually 0, so the screen width is
        // used instead; for example 1080 px at density 2.75 gives 392.7, which is cast down to 392
        // dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore(this, 15);
        dbHelper.openDb2();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchField = (EditText) findViewById(R.id.searchNote);

        items = new ArrayList<>();

        Cursor cursor = dbHelper.queryRecords();
        // Zero rows shows the empty text and skips the loop, but the empty list is still given to
        // the adapter below.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position (0 id, 1 title, 2 and 3 the two descriptions), so
                // the query's column order must match this.
                String id = cursor.getString(0);
                String title = cursor.getString(1);
                String description = cursor.getString(2);
                String description2 = cursor.getString(3);
                NoteData item = new NoteData(id, title, description, description2);
                items.add(item);
            }
        }
        // Closed on both branches, after the rows have been copied into items.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this,this, items,2);
        recyclerView.setAdapter(adapter);

        // Registered last, once every field this activity shares with the watcher has been set.
        searchField.addTextChangedListener(new ItemSearchWatcher(this, 4));

    }

}
