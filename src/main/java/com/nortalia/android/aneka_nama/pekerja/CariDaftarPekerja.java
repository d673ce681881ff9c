/*
 * Search screen that reads every stored record once and shows it in a list, with a text field
 * wired to a watcher. onCreate runs in a fixed order: it builds an adaptive banner ad, sets up the
 * toolbar and portrait lock, opens the RecordStore, and copies each cursor row into items. It then
 * hands that same list to a RowAdapter and registers a ListSearchWatcher on the search field last,
 * after the adapter and list already exist.
 */
package com.nortalia.android.aneka_nama.pekerja;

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

import app.adapter2.RowAdapter;

import app.search.ListSearchWatcher;



import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarPekerja extends BaseActivity {
    public RecyclerView noteRecyclerView;
    public FrameLayout adContainer;
    public RowAdapter rowAdapter;
    public TextView emptyText;
    public EditText searchNote;
    public RecordStore recordStore;
    public AdView bannerAdView;
    /**
     * Filled only in onCreate before the adapter is built, and the same list object is handed to
     * RowAdapter, so adapter and activity share one list.
     */
    public ArrayList<NoteData> items;

   @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        this.bannerAdView = new AdView(this);
        this.bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        /* adaptive banner width in dp, falls back to the screen width before layout */
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before the first layout pass getWidth() returns 0, so onCreate normally takes the screen
        // width: 1080 pixels at density 2.75 gives 1080 / 2.75 = 392.7, truncated by the int cast
        // to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        this.bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first leaves the new banner as the only ad view in it.
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, this.bannerAdView, 20);
        this.bannerAdView.loadAd(bannerRequestBuilder.build());
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setTitle((int) R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle((CharSequence) getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        /* locks screen orientation to portrait */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /* opens the database */
        this.recordStore = new RecordStore(this, 18);
        this.recordStore.openAltDb5();
        this.noteRecyclerView = (RecyclerView)findViewById(R.id.noteRecyclerView);
        this.emptyText = (TextView)findViewById(R.id.emptyText);
        this.searchNote = (EditText)findViewById(R.id.searchNote);
        this.items = new ArrayList();
        /* gets data from database */
        Cursor data = this.recordStore.queryRecords();
        // With no rows the empty message shows and items stays empty, but the adapter below is
        // still created with that empty list.
        if (data.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            while (data.moveToNext()) {
                // Columns 0 to 3 are passed in cursor order, so the query's column order must
                // match the NoteData constructor's parameter order.
                this.items.add(new NoteData(data.getString(0), data.getString(1), data.getString(2), data.getString(3)));
            }
        }
        // The cursor is closed once every row has been copied into items; the list no longer
        // depends on it.
        data.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.noteRecyclerView);
        this.noteRecyclerView.setHasFixedSize(true);
        this.rowAdapter = new RowAdapter(this, this, this.items, 5);
        this.noteRecyclerView.setAdapter(this.rowAdapter);
        // The watcher is added last, so rowAdapter and items are already set when it first fires.
        this.searchNote.addTextChangedListener(new ListSearchWatcher(7, this));
    }
}
