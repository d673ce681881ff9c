/*
 * Shows a searchable list of the stored records. onCreate loads an adaptive banner ad, sets up the
 * toolbar, opens the ItemStore, copies every row from queryRecords into NoteData objects, and
 * hands that list to an ItemAdapter on a vertical RecyclerView. The empty-state text appears only
 * when the query returns no rows. The items list and adapter are assigned before the
 * ItemSearchWatcher is registered on the search field, so both exist by the time any typing
 * happens.
 */
package com.nortalia.android.aneka_lomba.benang_jarum;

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
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.db.ItemStore;
import app.model.NoteData;


public class CariDaftarBenangJarum extends BaseActivity {

    public RecyclerView recyclerView;
    public ItemStore db;
    public EditText searchInput;
    public TextView emptyText;
    public ItemAdapter adapter;
    public ArrayList items;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        ///// IKLAN Banner
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width in dp; falls back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Truncating cast: a container not yet measured reports 0, so a 1080 px screen at density
        // 2.75 gives 1080 / 2.75 = 392.7, stored as 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears any earlier child so the container holds only this banner once it is attached.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        ///// Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Portrait is requested after the content view is set, and the other list screens request
        // it too.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ///// Database
        db = new ItemStore(this, 22);
        db.openDb9();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        items = new ArrayList<>();
        Cursor cursor = db.queryRecords();
        // With zero rows the list stays empty, but the adapter is still created and attached
        // below, so the screen shows the message over an empty list.
        if (cursor.getCount() == 0) emptyText.setVisibility(View.VISIBLE);
        else {
            emptyText.setVisibility(View.GONE);
            // Columns 0 to 3 must stay in the order of the NoteData constructor
            // arguments; reordering the query's columns shifts every field.
            while (cursor.moveToNext())
                items.add(new NoteData(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3)));
        }
        // Every row has already been copied into NoteData objects, so the adapter works from the
        // list and never from this cursor.
        cursor.close();
        AppUtils.setupLayoutManager(LinearLayoutManager.VERTICAL, recyclerView);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 9);
        recyclerView.setAdapter(adapter);
        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 11));
    }
}
