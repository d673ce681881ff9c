/*
 * Shows all stored records in a vertical list with a search field, under an adaptive banner ad.
 * onCreate sizes and loads the banner and sets up the toolbar. It then opens the RecordStore and
 * turns each row from queryRecords into a NoteData held in items. That same items list goes to an
 * ItemAdapter, and an ItemSearchWatcher is registered on the search field to react to typed text.
 * The list is read once per creation of the activity.
 */
package com.nortalia.android.aneka_lomba.sepeda_air;

import app.menu.AppUtils;
import app.menu.BaseActivity;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

import app.adapter.ItemAdapter;



import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarSepedaAir extends BaseActivity {
    public AdView adView;
    public RecyclerView recyclerView;
    public RecordStore recordStore;
    public FrameLayout adContainer;
    public TextView emptyText;
    public ItemAdapter adapter;
    /**
     * Filled only in onCreate and then handed to the adapter, so rows added later show up only
     * when this activity is created again.
     */
    public ArrayList items;
    public EditText searchInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        this.adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        AdView bannerAdView = new AdView(this);
        this.adView = bannerAdView;
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView bannerAdView2 = this.adView;
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Banner width in dp, falling back to the screen width before layout
        float width = this.adContainer.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Example: a screen 1080 pixels wide at density 2.75 gives (int)(1080 / 2.75) = 392 dp,
        // and the anchored adaptive size is picked for that width in the current orientation.
        bannerAdView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) (width / density)));
        // Emptied so no earlier child stays in the container before attachAdView receives the
        // banner and returns the builder used for loadAd.
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(1);
        // Opened here so that queryRecords below has a database to read from.
        this.recordStore = new RecordStore(this, 6);
        this.recordStore.openDb23();
        this.recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        this.emptyText = (TextView) findViewById(R.id.emptyText);
        this.searchInput = (EditText) findViewById(R.id.searchNote);
        this.items = new ArrayList();
        Cursor cursor = this.recordStore.queryRecords();
        // With no rows the placeholder text is shown and the list stays empty.
        // Otherwise the placeholder is removed.
        if (cursor.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 of each row become the four NoteData constructor arguments, in
                // that order.
                this.items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed once every row has been read into items; the NoteData objects hold only the
        // Strings taken from it.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new ItemAdapter(this, this, this.items, 23);
        this.recyclerView.setAdapter(this.adapter);
        this.searchInput.addTextChangedListener(new ItemSearchWatcher(this, 25));
    }
}
