package com.nortalia.android.aneka_nama.dosen;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequestWrapper;
import ads.AdSizeUtils;
import ads.BannerAdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

import app.adapter.ItemAdapter;

import app.search.ListSearchWatcher;

import adrequest.AdRequestBuilder;

import model.DosenItemId;

import java.util.ArrayList;

/**
 * Search screen over the same records that DaftarDosen shows. All rows are loaded once in
 * onCreate, and a text watcher is attached to the search field.
 */
public class CariDaftarDosen extends BaseActivity  {


    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ArrayList entries;

    public RecordStore database;

    public BannerAdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);


        adContainer = (FrameLayout) this.findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // the container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels ;
        }
        // Pixels become density-independent units for the ad size. For example, 1080 px at density
        // 2.75 gives 392, and the cast drops the fraction.
        int adWidth =  (int) (adWidthPixels / density);
        adView.setAdSize(AdSizeUtils.getAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequestBuilder builder  = AppUtils.createAdRequest(adContainer, adView, 20);
        AdRequestWrapper adRequest = new AdRequestWrapper(builder);


        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(1);

        database = new RecordStore(this, 11);
        database.open();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        entries = new ArrayList<DosenItemId>();

        Cursor cursor = database.queryRecords();
        // With no rows the list stays empty and only the empty-state text is shown (0 is VISIBLE).
        // Otherwise that text is hidden (8 is GONE).
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(0);
        } else {
            emptyText.setVisibility(8);

            while (cursor.moveToNext()) {
                // Columns 0 to 3 go to DosenItemId in this order, so the query's column order must
                // stay the same.
                entries.add(new DosenItemId(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }

        AppUtils.configureLayoutManager(1, recyclerView);
        // A fixed size tells RecyclerView not to re-measure itself when items change. This holds
        // only while its size does not depend on its contents.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, entries, 28);
        recyclerView.setAdapter(adapter);

        searchField.addTextChangedListener(new ListSearchWatcher(0, this));


    }
}
