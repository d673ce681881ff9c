/*
 * Shows the stored records in a searchable list and is opened from the list screen's search menu
 * item. onCreate runs in a fixed order. It sizes and loads a banner ad, sets up the toolbar and
 * opens the RecordStore. It then copies each cursor row into items and hands that list to a
 * RowAdapter. Finally it attaches a ListSearchWatcher to the search box.
 */
package com.nortalia.android.aneka_olahraga.team_sepak_bola;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

import app.search.ListSearchWatcher;



import java.util.ArrayList;

import app.adapter2.RowAdapter;
import app.model.NoteData;

public class CariDaftarTeamSepakBola extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public EditText searchEditText;
    public RecordStore database;
    /**
     * Filled once in onCreate from the cursor and given to the adapter, so it is non-null from
     * then on.
     */
    public ArrayList<NoteData> items;
    public RowAdapter adapter;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        //Ads Inisialisasi
        adContainer  = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp: container width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = adContainer.getWidth();
        // For example, a container width of 0 on a 1080-pixel-wide screen at density 2.75 gives
        // adWidth (int)(1080 / 2.75) = 392 dp, and the cast drops any fraction.
        int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = builder.build();
        adView.loadAd(request);

        //Toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //Lock the portrait screen orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 28);
        database.openAltDb15();

        //All views binding
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchEditText = findViewById(R.id.searchNote);

        //Note list initialization
        items = new ArrayList<>();
        Cursor cursor = database.queryRecords();
        // Column order matters: cursor positions 0 to 3 become the four NoteData constructor
        // arguments in that order, and a zero-row result shows emptyText and leaves items empty,
        // so the adapter starts with no rows.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3)));
            }
        }
        // The cursor is closed only after every row has been copied, because the adapter receives
        // the list, not the cursor.
        cursor.close();

        //Configuring the RecycleView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this,this, items, 15);
        recyclerView.setAdapter(adapter);

        //Adding search feature to the EditText
        searchEditText.addTextChangedListener(new ListSearchWatcher(17, this));
    }

}
