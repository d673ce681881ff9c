/*
 * Builds a search screen over the stored records. It places an adaptive banner ad, opens
 * ItemStore, copies every row from queryRecords into NoteData items and hands that list to an
 * ItemAdapter on a vertical RecyclerView. The search field then gets an ItemSearchWatcher built
 * with this activity, whose list, adapter and views are public fields. The watcher is attached
 * last in onCreate, so those fields are already set when the first text change arrives.
 */
package com.nortalia.android.aneka_lomba.daftar_lomba.lomba;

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

public class CariDaftarLomba extends BaseActivity {
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public TextView emptyText;
    public ItemStore dbHelper;
    public EditText searchField;
    /**
     * Filled once in onCreate from the cursor and then given to the adapter. It stays empty when
     * the store has no rows.
     */
    public ArrayList<NoteData> items;

    // Banner Ad variables
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Initialize Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Ad width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Example: during onCreate the container has usually not been measured, so getWidth()
        // gives 0 and the screen width is used instead. 1080 px at density 2.75 gives 392.7, which
        // the int cast truncates to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container so it holds no earlier child before the new banner is attached.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(requestBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Relies on the toolbar installed just above being the support action bar.
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Requesting portrait on a device held in landscape can recreate the activity, which runs
        // onCreate again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Initialize database
        dbHelper = new ItemStore(CariDaftarLomba.this, 23);
        // The store must be opened before queryRecords is called below.
        dbHelper.openDb10();

        // Initialize views
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<>();

        Cursor cursor = dbHelper.queryRecords();
        // With no rows only the empty message is shown and the loop is skipped, so the adapter
        // gets an empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are passed in cursor order, so the query's column order must
                // match the NoteData constructor's parameter order.
                items.add(new NoteData(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                ));
            }
        }
        // Closed once every row has been copied into NoteData, since nothing later reads the
        // cursor.
        cursor.close();

        // Setup RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // resizing itself.
        recyclerView.setHasFixedSize(true);

        // Adapter and RecyclerView
        adapter = new ItemAdapter(this, this, items, 10);
        recyclerView.setAdapter(adapter);

        // Search functionality
        searchField.addTextChangedListener(new ItemSearchWatcher(CariDaftarLomba.this, 12));
    }
}
