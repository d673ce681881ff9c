/*
 * Builds the search screen for the stored item records. It loads an adaptive banner ad, sets up
 * the toolbar, and copies every row returned by ItemStore.queryRecords into a list of NoteData.
 * That list is shown in a vertical RecyclerView through ItemAdapter. The empty-state text appears
 * only when the query returns no rows. Typing in the search field goes to an ItemSearchWatcher
 * bound to this activity. The watcher is attached last, after the list, adapter and RecyclerView
 * are already in place.
 */
package com.nortalia.android.aneka_alat.alat_bangunan;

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



public class CariDaftarBangunan extends BaseActivity {

    public ItemStore dbHelper;
    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    /**
     * Raw list of NoteData built once in onCreate. This same instance is handed to ItemAdapter,
     * and it stays empty when the query has no rows.
     */
    public ArrayList items;

    // Banner Ad
    public AdView bannerAd; // publisher BannerAd
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // In onCreate the container has not had a layout pass yet, so getWidth() returns 0 here
        // and the screen-width branch below is the one normally taken.
        float containerWidth = adContainer.getWidth();
        // Use the screen width while the container has not been laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // The library picks a banner height that suits this dp width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first makes sure it holds only the ad view attached next.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        // toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The screen is locked to portrait, so the ad size computed above for the current
        // orientation stays valid.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dbHelper = new ItemStore(this, 14);
        dbHelper.openDb1();

        // RecyclerView list
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        items = new ArrayList<>();
        Cursor cursor = dbHelper.queryRecords();
        // With zero rows the adapter is still created below, but with an empty list, and only the
        // empty-state text is visible.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are passed in cursor order, so the query's column order must
                // match the NoteData constructor.
                items.add(new NoteData(
                        cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        // Each row's values are copied into NoteData strings first, so closing the cursor here
        // leaves the list intact.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,recyclerView);
        // Tells RecyclerView that adapter content changes do not change its own size, which lets
        // it skip re-measuring itself.
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, this, items, 1);
        recyclerView.setAdapter(adapter);

        searchField.addTextChangedListener(new ItemSearchWatcher(this, 3));
    }
}
