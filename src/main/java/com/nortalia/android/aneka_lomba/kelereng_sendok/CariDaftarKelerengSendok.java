/*
 * Shows the stored records in a vertical list, with a search box above it and an anchored adaptive
 * banner ad. All setup happens once in onCreate: the banner is sized and loaded, the toolbar is
 * titled, the store is opened and queried, each cursor row is copied into notes, and notes is
 * handed to an ItemAdapter. Text typed into the search field goes to an ItemSearchWatcher that is
 * given this activity. Nothing in this class reads the store again after onCreate.
 */
package com.nortalia.android.aneka_lomba.kelereng_sendok;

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
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.db.ItemStore;
import app.model.NoteData;

public  class CariDaftarKelerengSendok extends BaseActivity
{

    public AdView adView;
    public ItemAdapter adapter;
    public ItemStore dbHelper;
    public ArrayList<NoteData> notes;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public EditText searchInput;
    //adMobBanner
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        //AdMobBanner
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp; before layout the container is 0 wide, so the screen width is used
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Pixels are divided by density to get dp, and the cast drops the fraction: a 1080 px
        // screen at density 2.75 gives 392.7, so the banner is requested 392 dp wide.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // The container is emptied before it is passed, with the new banner, to
        // AppUtils.attachAdView, whose returned builder makes the request loaded below.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore(this, 29);
        // The store is opened here, before queryRecords is called below.
        dbHelper.openDb16();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchInput = (EditText) findViewById(R.id.searchNote);

        notes = new ArrayList<>();
        // Column order matters: indexes 0 to 3 of each row are passed to NoteData in that order,
        // so queryRecords must return its columns in the order the constructor expects.
        Cursor res = dbHelper.queryRecords();

        // With no rows the empty-state text is shown and notes stays empty; the adapter below is
        // still created, with nothing to display.
        if (res.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (res.moveToNext()) {
                NoteData item = new NoteData(res.getString(0), res.getString(1),res.getString(2),res.getString(3));
                notes.add(item);
            }
        }
        // The cursor is closed once every row is copied, and the list keeps only the strings read
        // from it.
        res.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, (RecyclerView)recyclerView);

        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, notes,16);
        recyclerView.setAdapter(adapter);

        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 18));

    }
}
