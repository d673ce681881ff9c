/*
 * Shows a searchable list of the stored records under an adaptive banner ad. onCreate builds and
 * loads the banner, sets up the toolbar, opens the ItemStore, and copies each row from
 * queryRecords into the items list as NoteData. That list goes to an ItemAdapter on the
 * RecyclerView. Typing in the search field is handled by an ItemSearchWatcher, which receives this
 * activity; its list, adapter and views are all public fields.
 */
package com.nortalia.android.aneka_lomba.gebuk_bantal;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.adapter.ItemAdapter;

import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarCyriRex extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ItemStore database;
    public EditText searchInput;
    public ArrayList<NoteData> items;
    public ItemAdapter adapter;

    // BANNER BELOW THIS
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: with a 1080-pixel-wide screen at density 2.75 and getWidth() still 0, the width
        // is 1080 / 2.75 = 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Cleared so that the container holds only what attachAdView puts into it next.
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);

        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // 1 is the portrait orientation constant, so this screen is locked to portrait.
        setRequestedOrientation(1);
        database = new ItemStore(this, 24);
        database.openDb11();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList<>();
        Cursor c = database.queryRecords();

        // With no rows, the empty message shows and items stays empty; the adapter below is still
        // created with that empty list.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);

            while (c.moveToNext()) {

                // Columns 0 to 3 go, in cursor order, to the NoteData constructor, so the query's
                // column order must match the constructor's parameter order.
                items.add(new NoteData(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        // Closed once every row has been copied; from here on the adapter works only from items,
        // not from the cursor.
        c.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, CariDaftarCyriRex.this, items, 11);
        recyclerView.setAdapter(adapter);


        ///////cari item

        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 13));
    }
}
