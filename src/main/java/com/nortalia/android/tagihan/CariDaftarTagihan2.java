/*
 * Shows a searchable list of the stored rows under an adaptive banner ad. onCreate builds and
 * loads the banner, sets up the toolbar, opens the DataHelper, copies every row from queryAll into
 * NoteData objects in items, and hands that list to a RowAdapter on a vertical RecyclerView. A
 * SearchTextWatcher on the search field is given this activity, whose fields are public, so it can
 * reach items, adapter and emptyView.
 */
package com.nortalia.android.tagihan;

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

import search.SearchTextWatcher;

import java.util.ArrayList;

import app.adapter2.RowAdapter;
import app.data.DataHelper;
import app.model.NoteData;

public class CariDaftarTagihan2 extends BaseActivity {

    public EditText searchInput;
    public RowAdapter adapter;
    public DataHelper database;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public ArrayList items;

    // Declare a AdView instance
    public AdView adView;
    // Declare the layout container for the ad
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        // Obtain the FrameLayout
        adContainer = findViewById(R.id.advertContainer);
        // Initialize the AdView instance
        adView = new AdView(this);
        // Retrieve the ad unit ID from strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Compute the banner size in dp, falling back to the screen width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // During onCreate the container has not been laid out yet, so getWidth() normally returns
        // 0 and the screen width is used instead.
        float containerWidth = adContainer.getWidth();
        // Pixels are divided by density to get dp, and the cast truncates: 1080 px at density 2.75
        // gives 392.7, stored as 392.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // Set the banner width in dp
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Remove any previously added ad views
        adContainer.removeAllViews();
        // Compose a request for a new banner ad
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the builder in an AdRequest
        AdRequest adRequest = requestBuilder.build();
        // Load the banner ad
        adView.loadAd(adRequest);




        Toolbar toolbar1 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Value 1 is the platform constant for portrait, so this screen does not rotate.
        setRequestedOrientation(1);

        database = new DataHelper(this, 11);
        database.openLegacy0();


        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyView = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        Cursor cursor;
        items = new ArrayList<>();
        cursor = database.queryAll();
        // An empty result shows the empty-state text and leaves items empty, so the adapter starts
        // with no rows; otherwise the text is hidden and rows are copied.
        if (cursor.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // The cursor starts before the first row, so moveToNext visits each row once; columns
            // are read by position, so the query must keep the order id, date, montlyname, detail.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String date = cursor.getString(1);
                String montlyname = cursor.getString(2);
                String detail = cursor.getString(3);

                items.add(new NoteData(id, date, montlyname, detail));
            }
        }
        // The cursor is closed once every row is copied, so from here on the adapter works only on
        // the items list.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells the RecyclerView that adapter changes do not change its own size, so it need not
        // re-measure itself when items change.
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(
                this,
                this,
                items, 28);
        recyclerView.setAdapter(adapter);

        // Registered last, after adapter and items exist, so the watcher never sees them unset
        // when the user types.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
    }

}
