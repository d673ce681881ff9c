/*
 * Builds a search screen: it loads a banner advert sized to the screen, reads every record from
 * ItemStore into a list of NoteData, shows that list in a vertical RecyclerView through
 * ItemAdapter, and attaches an ItemSearchWatcher to the search box. The list is filled once,
 * before the adapter is created. When the query returns no rows, the empty text is shown and the
 * adapter receives an empty list.
 */
package com.nortalia.android.aneka_alat.dapur;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import java.util.ArrayList;
import app.db.ItemStore;
import app.model.NoteData;

public class CariDaftarDapur extends BaseActivity {

    public ItemAdapter adapter;
    /**
     * Raw list of NoteData, filled in onCreate from the store query and then handed to the
     * adapter.
     */
    public ArrayList items;
    public ItemStore database;
    public EditText searchInput;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        /* create and load banner advert */
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        // Converts pixels to dp by dividing by density. For example, a 1080 px wide screen at
        // density 2.75 gives 392.7, which the cast truncates to a 392 dp banner.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // The container is emptied before attachAdView is given it together with the new AdView.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // Initializing Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // limiting orientation for intricate ui
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Creating database instance
        database = new ItemStore(this, 16);
        // The store is opened here, before queryRecords is called on it below.
        database.openDb3();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        items = new ArrayList();
        Cursor cursor = database.queryRecords();

        // With zero rows the loop is skipped and items stays empty, so the adapter below shows
        // nothing while the empty text is visible.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are passed to NoteData in that order, so the query's column order
                // decides which field is which.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // The cursor is closed once every row has been copied into a NoteData object, so the list
        // no longer depends on it.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells the RecyclerView that its own size does not change with the adapter's content.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this,this,items, 3);
        recyclerView.setAdapter(adapter);

        // search note as user types
        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 5));
    }
}
