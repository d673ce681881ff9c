/*
 * Shows all stored records as a vertical list with a search field above it. onCreate does
 * everything in one pass. It loads an anchored adaptive banner into the ad container and sets up
 * the toolbar. It then opens the ItemStore, copies every row of queryRecords into items as
 * NoteData, and hands that list to an ItemAdapter on the RecyclerView. Typing in the search field
 * is handled by an ItemSearchWatcher, which is given this activity.
 */
package com.nortalia.android.aneka_alat.kebersihan;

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
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;

import java.util.ArrayList;

import app.db.ItemStore;
import app.model.NoteData;

public class CariDaftarKebersihan extends BaseActivity {

    public ItemStore database;
    public RecyclerView recyclerView;
    public ArrayList items;
    public EditText searchInput;
    public TextView emptyText;
    public ItemAdapter adapter;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar iklan = lebar container, atau lebar layar jika container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The banner size is asked for in dp, so the pixel width is divided by density. During
        // onCreate the container has not been laid out yet, so getWidth() normally returns 0 and
        // the screen width is used instead. For example, 1080 px at density 2.75 gives 392.7,
        // which the int cast truncates to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0 ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Views already in the container are removed before attachAdView is given the container
        // and the banner.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        Toolbar mainToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //activity besar kecil tetap
        database = new ItemStore(this, 17);
        database.openDb4(); //ketika diclass ini dibuka maka db otomatis dibuat dari sqliteOpenHelper
        recyclerView = (RecyclerView) this.findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) this.findViewById(R.id.emptyText);
        searchInput = (EditText) findViewById(R.id.searchNote);
        items = new ArrayList();
        // The cursor is read synchronously inside onCreate, so items is complete before the
        // adapter is created below.
        Cursor cu = database.queryRecords();

        // With no rows, only the empty message becomes visible. items stays empty, and the adapter
        // is still attached to it below.
        if (cu.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cu.moveToNext()) {
                // Columns 0 to 3 map to the NoteData constructor in this order, so the
                // query's column order must not change.
                items.add(new NoteData(cu.getString(0), cu.getString(1), cu.getString(2), cu.getString(3)));
            }
        }
        // The cursor is closed once all rows are copied, and items holds the data from here on.
        cu.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        // The adapter is built only after items is filled, so it starts with every loaded row.
        adapter = new ItemAdapter(this, this, items, 4);
        recyclerView.setAdapter(adapter);
        /////////////////////////pencarian listener
        searchInput.addTextChangedListener(new ItemSearchWatcher(CariDaftarKebersihan.this, 6));
    }
}
