/*
 * Shows the rows returned by RecordStore.queryRecords as a vertical list with a search field and a
 * banner ad. All the work happens in onCreate, in this order: it loads the banner, sets the
 * toolbar, locks portrait, opens the database, copies each cursor row into a NoteData in
 * customers, hands that list to a RowAdapter and attaches a ListSearchWatcher to the search field.
 */
package com.nortalia.android.aneka_nama.pelanggan;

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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.db2.RecordStore;

import java.util.ArrayList;

import app.adapter2.RowAdapter;
import app.search.ListSearchWatcher;
import app.model.NoteData;

public class CariDaftarPelanggan extends BaseActivity {

    public RecordStore database;


    public EditText searchEditText;
    public RecyclerView recyclerView;
    public TextView emptyTextView;
    /**
     * Raw list of NoteData built once in onCreate and shared with the RowAdapter. Because it is
     * public, any object given this activity can reach it, such as the adapter and the search
     * watcher.
     */
    public ArrayList  customers;
    public RowAdapter adapter;
    public FrameLayout adContainer;
    public AdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);


        //Advert
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);// Create an ad.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));// Set the ad unit.

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float screenDensity = metrics.density;
        // The container has not been laid out this early in onCreate, so getWidth normally returns
        // 0 and the screen width from metrics is used instead.
        float containerWidth = adContainer.getWidth();
        float adWidth;

        if (containerWidth == 0) {adWidth = metrics.widthPixels;}// Note that screen width may still be unavailable.
        else {adWidth = containerWidth;}
        // Pixels are divided by density and truncated by the cast. For example, 1080 px at density
        // 2.75 gives 392.7, so 392 dp becomes the adaptive banner width.
        int adWidthInDp = (int) (adWidth / screenDensity);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthInDp));// Set the ad size.

        // Clear the ad container.
        adContainer.removeAllViews();

        // Construct the ad request.
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the request and load the banner.
        AdRequest bannerAdRequest = adRequestBuilder.build();
        adView.loadAd(bannerAdRequest);

        // ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Open the database
        database = new RecordStore(this, 19);
        // The database is opened here, before queryRecords runs below.
        database.openAltDb6();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        searchEditText = findViewById(R.id.searchNote);


        // Ambil data dari sqlite
        Cursor cursor = database.queryRecords();
        customers = new ArrayList<>();

        // With no rows the empty-text view is shown and customers stays empty, yet the adapter
        // below is still built and attached with that empty list.
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position (0 to 3), so changing the column order returned by
                // getAllData changes which value lands in which NoteData field.
                customers.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed only after every row has been copied into NoteData, so customers holds plain
        // strings and no longer needs the cursor.
        cursor.close();

        // Set up the RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);

        // The adapter gets the context, this activity, the number 6 and the same customers list
        // built above.
        adapter = new RowAdapter(this, CariDaftarPelanggan.this, customers, 6);
        recyclerView.setAdapter(adapter);

        // Every edit in the search field is handled by a ListSearchWatcher built with the number 8
        // and this activity.
        searchEditText.addTextChangedListener(new ListSearchWatcher (8, CariDaftarPelanggan.this));


    }
}
