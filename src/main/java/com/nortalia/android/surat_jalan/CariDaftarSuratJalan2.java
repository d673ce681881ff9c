/*
 * Shows every stored row in a vertical RecyclerView, with a search field above it and an adaptive
 * banner ad. All of the work happens in one pass of onCreate. It sizes and loads the banner, sets
 * up the toolbar and opens the DataHelper. It then copies the whole queryAll cursor into NoteData
 * objects and hands that list to a RowAdapter. Finally it attaches a ListSearchWatcher, built with
 * this activity, to the search field.
 */
package com.nortalia.android.surat_jalan;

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


import java.util.ArrayList;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.search.ListSearchWatcher;
import app.model.NoteData;


public class CariDaftarSuratJalan2 extends BaseActivity {

    public EditText searchInput;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    /**
     * Raw list of NoteData, one per cursor row, filled in onCreate before the adapter is built. It
     * stays empty when the query returns no rows.
     */
    public ArrayList items;
    public DataHelper dbHelper;

    // advert
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, from the container or else the screen
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // In onCreate the container has not been laid out yet, so getWidth() normally returns 0
        // and the screen width is used instead. For example, 1080 px at density 2.75 gives 392.7,
        // which the int cast truncates to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // Start loading the ad in the background.
        AdRequest.Builder ar = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adWrapper = ar.build();
        adView.loadAd(adWrapper);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The helper is opened here, before queryAll is called on it below.
        dbHelper = new DataHelper(CariDaftarSuratJalan2.this, 9);
        dbHelper.openV28();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyView = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        // mengambil data
        items = new ArrayList<>();
        Cursor res = dbHelper.queryAll();
        // With an empty cursor the empty-text view is shown and items stays empty, but the adapter
        // is still created and attached below with that empty list.
        if(res.getCount()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
            while (res.moveToNext()){
                // Columns 0 to 3 must stay in the order the NoteData constructor takes them.
                items.add(new NoteData(res.getString(0),
                        res.getString(1),
                        res.getString(2),
                        res.getString(3)));
            }
        }
        // The cursor is closed once every row has been copied into NoteData objects, so the
        // adapter works from the list rather than from the cursor.
        res.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(CariDaftarSuratJalan2.this, CariDaftarSuratJalan2.this, items, 26);
        recyclerView.setAdapter(adapter);

        // Each text change in the search field goes to a ListSearchWatcher that is given this
        // activity.
        searchInput.addTextChangedListener(new ListSearchWatcher(29, CariDaftarSuratJalan2.this));

    }
}
