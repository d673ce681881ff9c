/*
 * Shows a searchable, read-only list of the records held in RecordStore. onCreate sets up a bottom
 * banner ad, the toolbar and a portrait lock. It then opens the store, copies every row of
 * queryRecords into items and hands that list to an ItemAdapter on a vertical RecyclerView. The
 * empty-state text is shown only when the query returns no rows. Typing in the search field is
 * handled by an ItemSearchWatcher, attached last, after the adapter exists.
 */
package com.nortalia.android.aneka_lomba.koin_jeruk;

import app.adapter.ItemAdapter;
import app.db2.RecordStore;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import com.google.android.gms.ads.AdRequest;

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
import app.model.NoteData;

public class CariDaftarKoinJeruk extends BaseActivity{

    public RecordStore database;
    public RecyclerView recyclerView;
    public EditText searchField;
    public TextView emptyText;
    public ItemAdapter adapter;
    /**
     * Filled once in onCreate before it is passed to the adapter; nothing here refills it later.
     */
    public ArrayList<NoteData> items;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Google Ad
        adContainer =  findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: a 1080 px wide screen at density 2.75 gives 1080 / 2.75 = 392.7, which the int
        // cast truncates to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 0);
        database.openDb17();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<>();
        Cursor c = database.queryRecords();
        // A count of zero leaves items empty, but the adapter is still created below so the
        // RecyclerView always gets one.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (c.moveToNext()) {
                // Columns 0 to 3 must stay in the order the NoteData constructor expects.
                items.add(new NoteData(c.getString(0), c.getString(1),
                        c.getString(2), c.getString(3)));
            }
        }
        // Closed only after every row has been copied into a NoteData object, so the list no
        // longer reads from the cursor.
        c.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items,
                17);
        recyclerView.setAdapter(adapter);
        // Registered at the very end, so the watcher can only fire once the adapter and items are
        // in place.
        searchField.addTextChangedListener(new ItemSearchWatcher(this, 19));
    }
}
