/*
 * Shows a searchable list of the stored records. onCreate attaches an adaptive banner ad and sets
 * a portrait-only toolbar screen. It then opens a RecordStore, copies every row from queryRecords
 * into NoteData items and gives that list to an ItemAdapter on a vertical RecyclerView. An
 * ItemSearchWatcher built with this activity is attached to the search field, so typing is handled
 * by that watcher rather than by a new query here.
 */
package com.nortalia.android.aneka_lomba.pukul_kendi;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.adapter.ItemAdapter;
import app.db2.RecordStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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

import com.nortalia.android.R;

import java.util.ArrayList;
import app.model.NoteData;

@SuppressWarnings("ALL")
public class CariDaftarPukulKendi extends BaseActivity {

    // widgets
    public EditText searchInput;
    public TextView emptyText;
    public RecyclerView recyclerView;

    // variable
    public ItemAdapter adapter;
    /**
     * Filled once from the cursor in onCreate and handed to the adapter; it stays empty when the
     * query returns no rows.
     */
    public ArrayList<NoteData> items;
    public RecordStore database;

    // Banner AdMob
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Add Banner AdMob
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // getWidth() is 0 until the first layout pass, which has not happened while onCreate runs,
        // so the screen width is normally used; e.g. 1080 px at density 2.75 gives 392.7,
        // truncated to a 392 dp banner.
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clears the container first so no earlier child stays beside the new banner.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());
        // AdMob Banner End Here

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // initial database
        database = new RecordStore(this, 5);
        // The store must be opened before queryRecords is called below.
        database.openDb22();

        // recycler view
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList<>();
        // get all database records
        Cursor cursor = database.queryRecords();

        // An empty result only shows the empty-state text; the adapter is still created over the
        // empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);

            // looping through all rows and adding to list
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3, so the query's column order must match the
                // NoteData constructor order.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed once all rows are copied into NoteData objects, since nothing reads the cursor
        // after the loop.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        // The list is fully loaded before the adapter receives it, so the first layout already has
        // every row.
        adapter = new ItemAdapter(this, this, items, 22);
        recyclerView.setAdapter(adapter);

        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 24));
    }

}
