/*
 * Lists every stored row in a vertical list under an adaptive banner ad, with a text field wired
 * to a search watcher. It is the screen the list screen opens from its search menu item. onCreate
 * does all the work in one pass: it sizes and loads the banner, sets up the toolbar, opens the
 * database, copies all rows from a cursor into items, then hands items to the adapter. The rows
 * are read only once, when the activity is created.
 */
package com.nortalia.android.skuad;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import java.util.ArrayList;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.search.ListSearchWatcher;
import app.model.NoteData;



public class CariDaftarSkuad2 extends BaseActivity {

    /**
     * Holds NoteData rows typed as Object; the same list instance is given to the adapter, so
     * later changes to it are what the adapter sees.
     */
    public ArrayList<Object> items;
    public RowAdapter adapter;
    public DataHelper database;

    public RecyclerView recyclerView;
    public EditText searchInput;
    public TextView emptyText;


    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        AdView view = adView;

        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent units for the adaptive size call; for example
        // 1080 px at density 2.625 gives 411.43, which the int cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        // Empties the container so the banner attached on the next line is its only child.
        adContainer.removeAllViews();

        AdRequest.Builder request = AppUtils.attachAdView(adContainer,adView, 20);
        AdRequest req = request.build();
        adView.loadAd(req);

        // Custom Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new DataHelper(this, 8);
        // The database is opened here, before queryAll below reads from it.
        database.openV27();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        items = new ArrayList<>();

        Cursor cursor = database.queryAll();
        // With no rows only the empty-state text is shown and items stays empty; both branches
        // reach the cursor close below.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are read by position, so the order of the query's columns must
                // match the order of the NoteData constructor's arguments.
                NoteData noteItem = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2),cursor.getString(3));
                items.add(noteItem);
            }
        }
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on them.
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 25);
        recyclerView.setAdapter(adapter);
        // The watcher is attached after the adapter is set and is given this activity, whose
        // public items, adapter and emptyText fields it can reach.
        searchInput.addTextChangedListener(new ListSearchWatcher(28, CariDaftarSkuad2.this));
    }

}
