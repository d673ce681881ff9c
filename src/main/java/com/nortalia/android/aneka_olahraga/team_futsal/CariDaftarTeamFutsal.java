/*
 * Shows the records returned by RecordStore.queryRecords in a vertical RecyclerView, with a search
 * box and an adaptive banner ad, but with no swipe actions or options menu. onCreate does all the
 * setup in order. It sizes and loads the banner, sets up the toolbar and locks portrait, then
 * opens the store. Next it reads the cursor into noteList. Only after that does it build the
 * RowAdapter over the filled list and attach a ListSearchWatcher to searchInput. The store must be
 * opened with openAltDb14 before queryRecords is called.
 */
package com.nortalia.android.aneka_olahraga.team_futsal;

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
import app.search.ListSearchWatcher;
import app.adapter2.RowAdapter;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarTeamFutsal extends BaseActivity {
    public RecordStore database;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public ArrayList noteList;
    public TextView emptyLabel;
    public EditText searchInput;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width: the container width, or the screen width before layout
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: before layout getWidth() returns 0, so a 1080 px wide screen at density 2.75
        // gives 1080 / 2.75 = 392.7, which the int cast cuts down to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // The container is emptied first, so the new banner is the only ad view in it before
        // attachAdView receives it.
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest bannerRequest = bannerRequestBuilder.build();
        bannerAd.loadAd(bannerRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.database = new RecordStore(this, 27);
        database.openAltDb14();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyLabel = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        noteList = new ArrayList();
        Cursor data = database.queryRecords();
        // An empty cursor shows the empty label and leaves noteList empty, but the adapter is
        // still created over that empty list.
        if (data.getCount() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            while (data.moveToNext()) {

                // Columns are read by position, so the column order of queryRecords must match the
                // NoteData constructor order.
                noteList.add(new NoteData (
                        data.getString(0),
                        data.getString(1),
                        data.getString(2),
                        data.getString(3)

                ));
            }
        }
        // Closed on both branches, after every row has been copied into its own NoteData object.
        data.close();
        //  This will pass the ArrayList to our Adapter
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, noteList, 14);
        recyclerView.setAdapter(adapter);
        // The watcher is attached last, once noteList and adapter are set, and is given this
        // activity.
        searchInput.addTextChangedListener(new ListSearchWatcher(16, this));
    }

}
