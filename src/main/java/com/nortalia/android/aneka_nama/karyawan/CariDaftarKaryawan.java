/*
 * Shows every stored record in a scrolling list with a text field wired to a search watcher, under
 * an adaptive banner ad. onCreate sizes and loads the banner, sets up the toolbar, locks portrait,
 * opens the RecordStore, and reads all rows from queryRecords into items. It then hands items to a
 * RowAdapter and attaches the watcher last. The list is read only in onCreate, so it shows the
 * database as it was when the screen was created.
 */
package com.nortalia.android.aneka_nama.karyawan;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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

import app.search.ListSearchWatcher;

import app.adapter2.RowAdapter;



import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarKaryawan extends BaseActivity{
    public EditText searchInput;
    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView recyclerView;
    public TextView emptyText;

    public RecordStore database;
    /**
     * Raw list of NoteData built in onCreate and passed to the RowAdapter.
     */
    public ArrayList items;
    public RowAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float density = outMetrics.density;

        // In onCreate the container has usually not been measured yet, so this is often 0 and the
        // fallback below applies.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp by truncation: 1080 px at density 2.75 gives 392.7, so 392 dp is
        // requested.
        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Empties the container before AppUtils.attachAdView adds the new ad view.
        adContainer.removeAllViews();

        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 14);
        database.openAltDb1();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items= new ArrayList<>();

        // Must run after openAltDb1 above; the cursor is read fully and closed before the adapter
        // is built.
        Cursor cursor = database.queryRecords();

        // With no rows the empty message shows and items stays empty. Otherwise each row's columns
        // 0 to 3 map, in that order, onto NoteData.
        if(cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }else {
            emptyText.setVisibility(View.GONE);

            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2),cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells RecyclerView that item changes do not change its own size, so it can skip a full
        // relayout on updates.
        recyclerView.setHasFixedSize(true);

        adapter= new RowAdapter(this,CariDaftarKaryawan.this, items, 1);
        recyclerView.setAdapter(adapter);

        // The watcher receives this activity, whose items and adapter fields are already set at
        // this point.
        searchInput.addTextChangedListener(new ListSearchWatcher(3, this));
    }

}
