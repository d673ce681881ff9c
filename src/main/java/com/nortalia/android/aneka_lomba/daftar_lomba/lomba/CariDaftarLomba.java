package com.nortalia.android.aneka_lomba.daftar_lomba.lomba;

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

import androidx.activity.result.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import ads.AdRequestWrapper;
import ads.AdSizeUtils;
import ads.BannerAdView;

import com.nortalia.android.R;

import model.LombaItemId;

import request.AdRequestBuilder;

import java.util.ArrayList;

/**
 * Search screen over the same stored list as the main screen. It loads every row once in onCreate,
 * hands the rows to an ItemAdapter, and attaches the text listener last.
 */
public class CariDaftarLomba extends BaseActivity {
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public TextView emptyText;
    public c_2 dbHelper;
    public EditText searchField;
    public ArrayList<LombaItemId> items;

    // Banner Ad variables
    public BannerAdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Initialize Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Ad width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // For example, with the container not yet measured, widthPixels 1080 and density 2.75:
        // 1080 / 2.75 = 392.7, which is truncated to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSizeUtils.getAdaptiveSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequestBuilder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(new AdRequestWrapper(requestBuilder));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Initialize database
        dbHelper = new c_2(CariDaftarLomba.this, 23);
        // Called before the first query on dbHelper, in the same order as the other screens.
        dbHelper.s();

        // Initialize views
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<>();

        Cursor cursor = dbHelper.I();
        // With an empty cursor, only emptyText is shown and items stays empty. The adapter is
        // still attached below with that empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are passed in cursor order, so the query's column order must
                // match the LombaItemId constructor's parameter order.
                items.add(new LombaItemId(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                ));
            }
        }

        // Setup RecyclerView
        AppUtils.setLinearLayoutManager(1, recyclerView);
        recyclerView.setHasFixedSize(true);

        // Adapter and RecyclerView
        adapter = new ItemAdapter(this, this, items, 10);
        recyclerView.setAdapter(adapter);

        // Search functionality
        searchField.addTextChangedListener(new c3_2(CariDaftarLomba.this, 12));
    }
}
