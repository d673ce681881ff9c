/*
 * Search screen for the piket list: it shows a banner ad, opens the record store with
 * DaftarPiket's version number, copies every row into items and shows them in a vertical
 * RecyclerView through a RowAdapter. Typing in searchInput goes to a ListSearchWatcher built with
 * this activity, whose public fields already hold the list and adapter when the watcher is
 * attached at the end of onCreate.
 */
package com.nortalia.android.aneka_nama.piket;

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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;

import app.db2.RecordStore;


import app.search.ListSearchWatcher;

import java.util.ArrayList;

import app.adapter2.RowAdapter;
import app.model.NoteData;

public class CariDaftarPiket extends BaseActivity {
    public EditText searchInput;
    public TextView emptyText;
    public RecyclerView recyclerView;

    public RowAdapter adapter;
    /**
     * Raw list of NoteData rows, filled once in onCreate and passed to the adapter built below.
     */
    public ArrayList items;
    public RecordStore database;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);


        //-----------------------------------ADVERTISE BANNER---------------------------------
        adContainer = findViewById(R.id.advertContainer);
        // The banner is created in code rather than in the layout, so its size can be set from the
        // computed width before it is attached.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // container not laid out yet: fall back to the screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Adaptive banner sizes take a width in dp. For example, 1080 px at density 2.75 gives
        // 392.7, which truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first leaves this banner as its only child.
        adContainer.removeAllViews();
        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        AdRequest adWrapper = adBuilder.build();
        adView.loadAd(adWrapper);


        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //vertikal
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Reuses DaftarPiket's version constant, so every piket screen opens the store with the
        // same version number.
        database = new RecordStore(this, DaftarPiket.database_version);
        database.openAltDb12();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList();
        Cursor cursor =  database.queryRecords();
        // On an empty table only the empty-state text is shown, and items stays empty. The adapter
        // is still built over the empty list below.
        if(cursor.getCount() == 0){
            emptyText.setVisibility(View.VISIBLE);
        }else{
            emptyText.setVisibility(View.GONE);
            while(cursor.moveToNext()){
                // Columns 0 to 3 go to NoteData in cursor order, so the column order of
                // queryRecords and the constructor's parameter order must match.
                items.add(new NoteData(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // Closed right after copying, since every row is now held in items.
        cursor.close();


        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 12);
        recyclerView.setAdapter(adapter);

        // Attached after the adapter and items are set, so the watcher gets an activity whose
        // fields are already filled.
        searchInput.addTextChangedListener(new ListSearchWatcher(14, this));
    }

}
