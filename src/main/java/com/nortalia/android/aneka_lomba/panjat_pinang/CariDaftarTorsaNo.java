/*
 * Shows a search screen over the stored records, locked to portrait, with an adaptive banner ad.
 * onCreate loads the banner and sets up the toolbar. It then opens a RecordStore and copies every
 * row of its query cursor into NoteData objects in items, and hands that list to an ItemAdapter on
 * the RecyclerView. The ItemSearchWatcher that receives the typed text is given this activity and
 * is attached last, after items and the adapter exist.
 */
package com.nortalia.android.aneka_lomba.panjat_pinang;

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

import app.model.NoteData;

import java.util.ArrayList;

public class CariDaftarTorsaNo extends BaseActivity {

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public RecordStore dbHelper;
    public ArrayList items;
    public TextView emptyText;
    public EditText searchInput;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Fall back to the screen width while the container has not been laid out yet
        float containerWidth = adContainer.getWidth();
        // Example: in onCreate the container usually has width 0, so on a 1080 px screen with
        // density 2.75 the banner is asked for (int)(1080 / 2.75) = 392 dp, because the int cast
        // drops the .7.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density)));
        // Earlier children are cleared before AppUtils.attachAdView places the new AdView; it
        // returns the builder that the request below is built from.
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,adView,20);
        AdView loadAdView = adView;
        AdRequest adRequestWrapper = adRequest.build();
        loadAdView.loadAd(adRequestWrapper);

        Toolbar myToolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new RecordStore(this, 4);
        // The store is opened here so that queryRecords below runs against an open database.
        dbHelper.openDb21();

        recyclerView =  findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList();
        Cursor cursor = dbHelper.queryRecords();
        // An empty result shows the empty-state text and leaves items empty. Otherwise each row's
        // first four columns, read as strings, become one NoteData, added in cursor order.
        if (cursor.getCount() == 0)
            emptyText.setVisibility(View.VISIBLE);
        else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                NoteData note = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                items.add(note);
            }
        }
        // The cursor is closed on both branches once its rows are copied, so the adapter holds
        // plain objects rather than the cursor.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // This tells the RecyclerView that its own size does not depend on the adapter's content,
        // so item changes need not trigger a relayout of the list view itself.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(CariDaftarTorsaNo.this, CariDaftarTorsaNo.this, items, 21);
        recyclerView.setAdapter(adapter);
        // The watcher is attached last, so no text change can reach it before the adapter and
        // items are in place.
        searchInput.addTextChangedListener(new ItemSearchWatcher(CariDaftarTorsaNo.this, 23));
    }
}
