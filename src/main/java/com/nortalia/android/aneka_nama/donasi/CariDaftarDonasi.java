/*
 * Shows a searchable list of the records held by RecordStore. onCreate sets up an adaptive banner,
 * the toolbar and a portrait lock. It then opens the store, copies every row from queryRecords
 * into NoteData objects and hands that list to an ItemAdapter on a vertical RecyclerView. Each
 * edit of the search field passes the whole current text to the adapter's filter, so the visible
 * rows narrow as the user types. The list itself is loaded only once, in onCreate.
 */
package com.nortalia.android.aneka_nama.donasi;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


import app.db2.RecordStore;

import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarDonasi extends BaseActivity{

    public RecordStore database;

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public EditText searchField;
    public TextView emptyTextView;
    public ArrayList items;


    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer =  findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp; uses the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Example: before layout getWidth() returns 0, so on a screen 1080 pixels wide at density
        // 2.75 the width is 1080 / 2.75 = 392.7, truncated to 392 dp for the banner size.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Any views the layout placed in the container are removed before the new banner is
        // attached below.
        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 10);

        // The store is opened before queryRecords is called below, the same call order every
        // screen in this package uses.
        database.openDb27();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<>();

        Cursor cursor = database.queryRecords();
        // An empty result shows the empty-state text and leaves items empty. The adapter is still
        // created below, so the list and the search simply show nothing.
        if(cursor.getCount() == 0) {

            emptyTextView.setVisibility(View.VISIBLE);

        }else{

            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext())
            {
                // Columns 0 to 3 are read by position, so their order in the query result must
                // match the order of NoteData's constructor arguments.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));

            }
        }
        // The cursor is closed once the rows are copied. From here on the adapter works only from
        // the in-memory items list.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        // The same final argument, 27, is passed here as in DaftarDonasi, so both screens build
        // their adapter the same way.
        adapter = new ItemAdapter(this, CariDaftarDonasi.this, items, 27);
        recyclerView.setAdapter(adapter);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke with the full current text, including an empty string
                // after the field is cleared.
                adapter.getFilter().filter(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }



}
