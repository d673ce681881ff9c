/*
 * Shows the stored records in a vertical list with a search box, under an adaptive banner ad.
 * onCreate does all the work in one pass. It loads the banner, sets up the toolbar and opens the
 * ItemStore. It then copies every row of its query into noteList as NoteData and hands that list
 * to an ItemAdapter. The search watcher is attached only after that. Nothing in this class writes
 * to the store, and the list is built once each time the activity is created.
 */
package com.nortalia.android.aneka_lomba.balap_karung;

import app.menu.AppUtils;
import app.menu.BaseActivity;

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

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarBalapKarung extends BaseActivity {

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ItemStore noteDb;
    public TextView emptyText;
    public EditText searchEditText;
    public ArrayList noteList;

    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: the container's width, or the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // In onCreate the container has not been laid out yet, so getWidth() is normally 0 and the
        // screen width is used: 1080 px at density 2.75 gives (int)(1080 / 2.75) = 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing first means anything the layout put inside the container is gone before the new
        // banner is handed to attachAdView.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(1);

        noteDb = new ItemStore(this, 21);
        noteDb.openDb8();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchEditText = findViewById(R.id.searchNote);

        noteList = new ArrayList();

        Cursor cursor = noteDb.queryRecords();

        // An empty result only shows the empty-state text; the adapter below is still created,
        // just with an empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are read by position, so the query's column order must match the
                // NoteData constructor's argument order.
                noteList.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // The cursor can be closed here because each row's strings were already copied into
        // NoteData objects.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, noteList, 8);
        recyclerView.setAdapter(adapter);

        // The watcher is attached last, so by the time the user can type, noteList and adapter are
        // already assigned.
        searchEditText.addTextChangedListener(new ItemSearchWatcher(this, 10));
    }
}
