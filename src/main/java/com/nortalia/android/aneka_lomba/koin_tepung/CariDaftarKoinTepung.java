/*
 * Search screen that lists every stored record in a vertical list and watches a search field, with
 * an adaptive banner ad at the top of its work. Everything happens once in onCreate: the ad is
 * sized and loaded, the database is opened and read through a cursor into NoteData items, and the
 * items go to an ItemAdapter. The ItemSearchWatcher is added last, once the list and its adapter
 * are already in place.
 */
package com.nortalia.android.aneka_lomba.koin_tepung;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;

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

public class CariDaftarKoinTepung extends BaseActivity {
    public EditText searchText;
    public TextView emptyText;
    public RecordStore database;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdView bannerAd;
    public ItemAdapter adapter;
    /**
     * NoteData items built from the cursor in onCreate and handed by reference to the adapter.
     */
    public ArrayList items;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.cari_daftar_baris);
        this.adContainer = (FrameLayout) this.findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        AdView adView = this.bannerAd;
        // Banner width in dp; falls back to the screen width while the container is not laid out yet.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = (float) this.adContainer.getWidth();
        float width = containerWidth == 0.0F ? (float) metrics.widthPixels : containerWidth;
        // Pixels become dp by dividing by density and truncating. For example, a 1080 px screen at
        // density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (width / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        // Empties the container before it and the banner go to attachAdView, whose returned
        // builder makes the request that loadAd uses.
        this.adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(this.adContainer, this.bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        this.bannerAd.loadAd(adRequest);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        this.getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        this.getSupportActionBar().setSubtitle(this.getString(R.string.app_name));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so this screen stays in portrait.
        this.setRequestedOrientation(1);
        this.database = new RecordStore(this, 1);
        this.database.openDb18();
        this.recyclerView = (RecyclerView) this.findViewById(R.id.noteRecyclerView);
        this.emptyText = (TextView) this.findViewById(R.id.emptyText);
        this.searchText = (EditText) this.findViewById(R.id.searchNote);
        this.items = new ArrayList();
        Cursor cursor = this.database.queryRecords();
        // With no rows, the hint is visible and the list stays empty. Otherwise the hint is
        // gone and each row becomes one item.
        if (cursor.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 of each row are read as strings and passed to NoteData in that
                // order, so the query's column order must match the constructor's.
                NoteData item = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                this.items.add(item);
            }
        }
        // The cursor can be closed here because every row has already been copied into items; the
        // adapter never sees it.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new ItemAdapter(this, this, this.items, 18);
        this.recyclerView.setAdapter(this.adapter);
        // The watcher receives this activity and is registered only once the adapter is set.
        this.searchText.addTextChangedListener(new ItemSearchWatcher(this, 20));
    }

}
