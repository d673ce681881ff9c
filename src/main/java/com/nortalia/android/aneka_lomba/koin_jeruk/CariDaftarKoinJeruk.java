package com.nortalia.android.aneka_lomba.koin_jeruk;

import app.adapter.ItemAdapter;
import app.db2.RecordStore;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import model.KoinJerukItemId;
import adrequest.AdRequestBuilder;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c3_2;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequestWrapper;
import ads.AdSizeUtils;
import ads.BannerAdView;

import com.nortalia.android.R;

import java.util.ArrayList;

/**
 * Loads every record into items once, in onCreate, and shows them through the adapter; searchField
 * gets its text listener only after the adapter is set.
 */
public class CariDaftarKoinJeruk extends BaseActivity{

    public RecordStore database;
    public RecyclerView recyclerView;
    public EditText searchField;
    public TextView emptyText;
    public ItemAdapter adapter;
    public ArrayList<KoinJerukItemId> items;

    public FrameLayout adContainer;
    public BannerAdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Google Ad
        adContainer =  findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: 1080 px at density 2.625 gives 1080 / 2.625 = 411.4, truncated to 411 dp.
        // During onCreate the container has not been measured, so getWidth() is normally 0.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSizeUtils.getAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequestBuilder adRequestBuilder = AppUtils.buildAdRequest(adContainer, adView, 20);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestBuilder);
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolbar(toolbar);
        getActionBarCompat().setTitleRes(R.string.cari_barang_title_bar);
        getActionBarCompat().setSubtitle(getString(R.string.app_name));
        getActionBarCompat().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 0);
        database.openDb17();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<>();
        Cursor c = database.queryRecords();
        // An empty table shows emptyText and leaves items empty, but the adapter is still attached
        // below.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (c.moveToNext()) {
                // Columns 0 to 3 must stay in the order the KoinJerukItemId constructor expects.
                items.add(new KoinJerukItemId(c.getString(0), c.getString(1),
                        c.getString(2), c.getString(3)));
            }
        }
        AppUtils.configureLayoutManager(1, recyclerView);
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items,
                17);
        recyclerView.setAdapter(adapter);
        searchField.addTextChangedListener(new c3_2(this, 19));
    }
}
