/*
 * Shows a searchable, portrait-only list of stored records under an adaptive banner. onCreate
 * builds the banner and toolbar, opens the RecordStore, copies every row of queryRecords into
 * NoteData items, and gives that list to a RowAdapter on a vertical RecyclerView. A
 * ListSearchWatcher on the search field gets this activity, whose fields are public, so it can
 * reach the adapter and items. The empty-state text is set once, from the row count when the
 * screen is created.
 */
package com.nortalia.android.aneka_nama.mahasiswa;

import app.menu.AppUtils;

import com.google.android.gms.ads.AdRequest;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

import app.adapter2.RowAdapter;

import app.search.ListSearchWatcher;


import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarMahasiswa extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public TextView emptyText;
    /**
     * Filled once in onCreate from the cursor before it goes to the adapter; stays empty when the
     * query returns no rows.
     */
    public ArrayList<NoteData> items;
    public RecordStore database;
    public EditText searchInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Banner width in dp: container width, or screen width if not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // In onCreate the container has not been measured yet, so getWidth() normally returns 0
        // and the screen width is used instead.
        float containerWidth = adContainer.getWidth();
        // Pixels divided by density gives dp; for example 1080 px at density 2.75 gives 392.7,
        // which the int cast truncates to 392.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Empties the container before the banner is attached through AppUtils.attachAdView.
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(R.string.cari_barang_title_bar);
        supportActionBar.setSubtitle(getString(R.string.app_name));
        supportActionBar.setDisplayHomeAsUpEnabled(false);

        // Requested after the layout is set; a device held in landscape may recreate the activity,
        // so onCreate can run a second time.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 16);
        database.openAltDb3();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);

        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList<NoteData>();

        Cursor cursor = database.queryRecords();
        // A count of 0 shows the empty text and skips the loop, leaving items empty; nothing in
        // this class checks this again.
        if (cursor.getCount() == 0){
            emptyText.setVisibility(View.VISIBLE);
        } else{
            emptyText.setVisibility(View.GONE);

            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3, so the query's column order must match the
                // NoteData constructor order.
                items.add (new NoteData(
                        cursor.getString(0) ,
                        cursor.getString(1) ,
                        cursor.getString(2) ,
                        cursor.getString(3) ));
            }
        }
        // Closed only after every row is copied into items, so the adapter does not depend on the
        // cursor.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);

        adapter = new RowAdapter(this, this, items, 3);

        recyclerView.setAdapter(adapter);

        // Search Function
        searchInput.addTextChangedListener(new ListSearchWatcher(5 , this));
    }
}
