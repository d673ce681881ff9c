/*
 * Shows a searchable list of stored records. onCreate does all the work, in this order: it
 * attaches an adaptive banner ad, sets up the toolbar, locks the screen to portrait and opens the
 * record store. It then copies every row of the store's query into PriririaItem objects and shows
 * them through a RowAdapter on a vertical RecyclerView. Typing in the search field drives a
 * ListSearchWatcher, which is given this activity and so can reach its public list, adapter and
 * view fields.
 */
package com.nortalia.android.aneka_nama.pririria;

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
import app.model.pririria.PriririaItem;

public class CariDaftarPririria extends BaseActivity {

    public RowAdapter adapter;
    /**
     * Raw list of PriririaItem objects in query order; the adapter is built over this same list
     * instance, not a copy made here.
     */
    public ArrayList items;

    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;

    public RecordStore database;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //advert
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);

        //Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // In onCreate the layout has not been measured yet, so getWidth() is normally 0 and the
        // screen-width fallback below is the usual path.
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Emptying the container before the new AdView is attached leaves only this banner inside
        // it.
        adContainer.removeAllViews();

        //Create an ad request
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        //Start loading the ad
        adView.loadAd(adRequest);

        //toolbar
        setSupportActionBar((Toolbar) findViewById (R.id.toolbar));
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        //Change portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 21);
        // The store is opened here, before queryRecords reads from it below.
        database.openAltDb8();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        items = new ArrayList<>();

        // Columns 0 to 3 are passed to PriririaItem in that order, so the query's column order
        // must match the constructor.
        Cursor cursor = database.queryRecords();

        int count = cursor.getCount();

        // With no rows, only the placeholder text is shown; items stays empty, but the adapter is
        // still created and attached further down.
        if (count == 0){

            emptyText.setVisibility(View.VISIBLE);

        } else {

            emptyText.setVisibility(View.GONE);

            // A fresh cursor sits before the first row, so moveToNext visits each row, the first
            // included, exactly once.
            while (cursor.moveToNext()){

                items.add(new PriririaItem(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));

            }
        }
        // All values are copied into items first, so nothing later needs the cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // Declares that content changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout on adapter updates.
        recyclerView.setHasFixedSize(true);

        adapter = new RowAdapter(this, this, items, 8);

        recyclerView.setAdapter(adapter);

        // The watcher receives this activity, so later edits to the search text act on the list
        // set up above.
        searchField.addTextChangedListener(new ListSearchWatcher(10, this));

    }

}
