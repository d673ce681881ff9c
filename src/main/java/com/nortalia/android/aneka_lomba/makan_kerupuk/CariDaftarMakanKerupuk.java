package com.nortalia.android.aneka_lomba.makan_kerupuk;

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

import app.db2.RecordStore;

import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.model.NoteData;

/**
 * Mencari data
 */
public class CariDaftarMakanKerupuk extends BaseActivity {
    /**
     * Searches the rows shown on the list screen; the rows are loaded once in onCreate.
     */
    public EditText searchField;
    public RecordStore dbHelper;
    // Used to set and manage TextView when there is no data
    public TextView emptyText;
    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView recyclerView;
    public ArrayList<NoteData> items; //ArrayList of list items
    public ItemAdapter adapter; //Adapter for the RecyclerView


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Banner width in dp, using the screen width while the container has no width yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // The container has not been laid out yet in onCreate, so its width is normally 0 and the
        // screen width is used. For example, 1080 px at density 2.75 gives 392.7, which the cast
        // truncates to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Empties the container before the banner is attached to it.
        adContainer.removeAllViews();

        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The store must be opened before queryRecords is called below.
        dbHelper = new RecordStore(CariDaftarMakanKerupuk.this, 2);
        dbHelper.openDb19();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        items = new ArrayList<>();

        // Columns are read by position 0 to 3, so the column order of queryRecords must match the
        // NoteData constructor arguments.
        Cursor cursor = dbHelper.queryRecords();
        // With no rows, the empty text is shown and the adapter below still gets an empty list.
        if(cursor.getCount() == 0){ //Check whether there is data in the cursor
            emptyText.setVisibility(View.VISIBLE); //Set visibility to visible
        }
        else{
            emptyText.setVisibility(View.GONE); //Set visibility to gone cause there is data
            while(cursor.moveToNext()){ //Iterate through the cursor
                //Create item
                NoteData myEntry = new NoteData(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3));
                items.add(myEntry); //Add item to the ArrayList
            }
        }
        cursor.close();

        //Set LayoutManager for RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, CariDaftarMakanKerupuk.this, items, 19);

        recyclerView.setAdapter(adapter);

        searchField.addTextChangedListener(new ItemSearchWatcher(this, 21));
    }




}
