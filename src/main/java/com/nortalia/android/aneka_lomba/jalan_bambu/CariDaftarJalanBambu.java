package com.nortalia.android.aneka_lomba.jalan_bambu;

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

/**
 * Search screen. It builds its list from the same ItemStore calls as DaftarJalanBambu, then adds a text
 * watcher on the search field in place of swipe handling.
 */
public class CariDaftarJalanBambu extends BaseActivity
{
    public ItemStore database;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public EditText searchField;
    public ItemAdapter adapter;
    public ArrayList entries;
    /**
     * The Ad container.
     */
    public FrameLayout adContainer;
    /**
     * The Banner ad.
     */
    public AdView bannerAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);

        // Create a new ad view.
        bannerAd = new AdView(this);

        // Replace ad unit ID
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Set layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // No layout pass has run yet during onCreate, so getWidth() is normally 0 here and the
        // screen-width fallback below is what gets used.
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0f)
            adWidthPixels = outMetrics.widthPixels;
        // Adaptive banner sizes are given in dp, so pixels are divided by density. For example,
        // 1080 px at density 3.0 gives 360 dp. The cast drops any fraction.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Refresh Ad
        adContainer.removeAllViews();

        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);

        bannerAd.loadAd(adRequest.build());

        //set toolbar
        final Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //load data base
        database = new ItemStore(CariDaftarJalanBambu.this, 26);
        database.openDb13();

        recyclerView = this.findViewById(R.id.noteRecyclerView);
        emptyText = this.findViewById(R.id.emptyText);
        searchField = this.findViewById(R.id.searchNote);

        entries = new ArrayList();

        final Cursor cursor = database.queryRecords();

        // With no rows, only the empty text is shown and entries stays empty. The adapter is still
        // attached below, so the list simply shows nothing.
        if (cursor.getCount() == 0)
            emptyText.setVisibility(View.VISIBLE);
        else
        {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext())
            {
                // Columns are read by position 0 to 3, so the cursor's column order must match the
                // argument order of the NoteData constructor.
                entries.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // This tells RecyclerView that adapter changes never alter the size of the RecyclerView
        // itself, so it can skip relaying out the view.
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(CariDaftarJalanBambu.this, CariDaftarJalanBambu.this, entries, 13);

        recyclerView.setAdapter(adapter);

        //*****searchField listener *****
        searchField.addTextChangedListener(new ItemSearchWatcher(CariDaftarJalanBambu.this, 15));
    }
}
