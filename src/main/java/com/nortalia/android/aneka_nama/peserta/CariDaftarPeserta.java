/*
 * Shows a searchable list of stored records. It loads an adaptive banner ad, locks the screen to
 * portrait, opens the record store and copies every row of its query into BarcodeRecord objects.
 * That list goes to a RowAdapter on a vertical RecyclerView, and a ListSearchWatcher on the search
 * box reacts to typing. The cursor is fully read and closed before the adapter is built, so the
 * adapter works only on the in-memory list.
 */
package com.nortalia.android.aneka_nama.peserta;

import app.menu.AppUtils;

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

import app.search.ListSearchWatcher;
import app.db2.RecordStore;
import app.barcode.model.BarcodeRecord;
import app.adapter2.RowAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import java.util.ArrayList;
import app.menu.BaseActivity;

public class CariDaftarPeserta extends BaseActivity {


    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView noteList;
    public TextView emptyText;
    public EditText searchInput;
    public RecordStore database;
    public ArrayList<BarcodeRecord> notes;
    public RowAdapter noteAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, falling back to the screen width while the container has no width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // With the container not yet measured (width 0) on a 1080-pixel-wide screen at density
        // 2.75, this gives 1080 / 2.75 = 392 dp, and the cast drops any fraction.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 24);
        // The store is opened before queryRecords below, which reads from it.
        database.openAltDb11();
        noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchInput = (EditText) findViewById(R.id.searchNote);
        notes = new ArrayList<>();

        Cursor result = database.queryRecords();
        // An empty result shows the placeholder text, and the adapter is still built, just over an
        // empty list.
        if (result.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (result.moveToNext()) {
                // Columns 0 to 3 of each row become one record, kept in cursor order.
                notes.add(new BarcodeRecord(result.getString(0), result.getString(1), result.getString(2), result.getString(3)));
            }
        }
        // Closed once copied, since nothing below reads the cursor again.
        result.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList);
        noteList.setHasFixedSize(true);
        noteAdapter = new RowAdapter(this, CariDaftarPeserta.this, notes, 11);
        noteList.setAdapter(noteAdapter);
        searchInput.addTextChangedListener(new ListSearchWatcher(13, this));
    }
}
