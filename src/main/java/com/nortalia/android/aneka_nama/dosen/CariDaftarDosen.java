/*
 * Builds a search screen over the stored records. It loads an adaptive banner, opens the record
 * store and reads every row of queryRecords into NoteData objects. It hands that list to an
 * ItemAdapter on a vertical RecyclerView and attaches a ListSearchWatcher to the search field. All
 * setup happens in onCreate. The public fields are reachable by the objects given this activity,
 * such as the adapter and the watcher.
 */
package com.nortalia.android.aneka_nama.dosen;

import app.menu.AppUtils;
import app.menu.BaseActivity;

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

import app.db2.RecordStore;

import app.adapter.ItemAdapter;

import app.search.ListSearchWatcher;



import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarDosen extends BaseActivity  {


    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ArrayList entries;

    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);


        adContainer = (FrameLayout) this.findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // the container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels ;
        }
        // Converts the pixel width to density-independent units for the adaptive banner. For
        // example, a 1080 px fallback width at density 2.75 gives 392.7, which the cast truncates
        // to 392.
        int adWidth =  (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Any view already in the container is removed before the container and the new banner go
        // to attachAdView.
        adContainer.removeAllViews();

        AdRequest.Builder builder  = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();


        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(1);

        database = new RecordStore(this, 11);
        // openDb28 is called before queryRecords below, in the same order every screen in this
        // package uses.
        database.openDb28();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        entries = new ArrayList<NoteData>();

        Cursor cursor = database.queryRecords();
        // An empty result shows the empty-state text and leaves entries an empty list, which the
        // adapter still receives.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);

            while (cursor.moveToNext()) {
                // Columns 0 to 3 go to NoteData in this order, so the query's column order must
                // stay the same.
                entries.add(new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        // The cursor is closed only after every row has been copied into its own NoteData object.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells the RecyclerView that item changes never alter its own size, so it can skip
        // relaying itself out.
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, entries, 28);
        recyclerView.setAdapter(adapter);

        // The watcher is notified on each edit of the search text and is given this activity,
        // whose public fields expose the search field, the entries list and the adapter.
        searchField.addTextChangedListener(new ListSearchWatcher(0, this));


    }
}
