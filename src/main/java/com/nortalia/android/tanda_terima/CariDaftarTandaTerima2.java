/*
 * Shows a read-only, searchable list of the rows returned by DataHelper.queryAll, with an adaptive
 * banner ad above the content. onCreate does all the work in order. It sizes and loads the banner,
 * sets up the toolbar and locks portrait, and opens the database. It then copies every cursor row
 * into items and hands items to a RowAdapter. Last, it attaches a SearchTextWatcher to the search
 * field, giving it this activity.
 */
package com.nortalia.android.tanda_terima;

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

import app.data.DataHelper;
import app.adapter2.RowAdapter;
import search.SearchTextWatcher;
import records.StringQuad;

import java.util.ArrayList;

public class CariDaftarTandaTerima2 extends BaseActivity {
    public DataHelper database;
    public RecyclerView noteRecyclerView;
    public TextView emptyText;
    public ArrayList<StringQuad> items;
    public EditText searchInput;
    public RowAdapter adapter;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;

        // In onCreate the container has normally not been laid out yet, so getWidth() returns 0
        // and the screen width in pixels is used instead.
        float widthPixels = adContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = metrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size; for example 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (widthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Remove existing views from adContainer
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        // Actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //Locked Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new DataHelper(this, 12);
        // The database has to be opened here, before queryAll is called further down.
        database.openLegacy1();

        noteRecyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList<>();
        Cursor cursor = database.queryAll();
        // An empty result only reveals emptyText; items stays empty and the adapter below is still
        // created with it.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while(cursor.moveToNext()) {
                // Each row becomes a StringQuad built from its first four columns read as strings,
                // keeping cursor order.
                items.add(new StringQuad(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // The cursor is closed once all its rows have been read into items.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteRecyclerView);
        noteRecyclerView.setHasFixedSize(true);
        // The adapter receives the items list itself, already filled at this point.
        adapter = new RowAdapter(this, this, items, 29);
        noteRecyclerView.setAdapter(adapter);

        // The watcher is given this activity, whose public adapter and items fields are already
        // set by the time it is registered.
        SearchTextWatcher noteFilterTextWatcher = new SearchTextWatcher(this, 2);
        searchInput.addTextChangedListener(noteFilterTextWatcher);
    }
}
