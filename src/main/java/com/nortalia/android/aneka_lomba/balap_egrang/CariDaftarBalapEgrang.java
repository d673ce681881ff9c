/*
 * Shows a searchable list of the saved records. onCreate first attaches an adaptive banner ad and
 * opens the ItemStore. It then copies every row returned by queryRecords() into NoteData objects
 * and hands them to an ItemAdapter on a vertical RecyclerView. Finally it hooks an
 * ItemSearchWatcher to the search field, so typing drives the search from there on.
 */
package com.nortalia.android.aneka_lomba.balap_egrang;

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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.nortalia.android.R;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarBalapEgrang extends BaseActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public ArrayList items;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ItemStore dbHelper;
    public ItemAdapter adapter;
    public EditText searchField;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: the container's width, or the screen's while the container is not laid out yet
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Example: with the container not yet measured (width 0) on a 1080 px screen at density
        // 2.75, 1080 / 2.75 = 392.7, and the int cast truncates it to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0f ? displayMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Children that the layout placed in the container are cleared before
        // AppUtils.attachAdView receives it.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView,20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore(CariDaftarBalapEgrang.this,20);
        // openDb7() runs before queryRecords() below, and every screen here keeps that order.
        dbHelper.openDb7();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList();

        Cursor c = dbHelper.queryRecords();

        // An empty result only shows the empty text; items stays empty and the adapter still
        // receives that list.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);

        } else {
            emptyText.setVisibility(View.GONE);

            while (c.moveToNext()) {
                // The first four columns of each row are read as strings, in cursor column order,
                // into one NoteData.
                items.add(new NoteData(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        // The cursor is closed once it has been copied, so the adapter works only from items.
        c.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(CariDaftarBalapEgrang.this,this, items,7);
        recyclerView.setAdapter(adapter);
        // Each change to the search text goes to an ItemSearchWatcher built with this activity.
        searchField.addTextChangedListener(new ItemSearchWatcher(this, 9));


    }

}
