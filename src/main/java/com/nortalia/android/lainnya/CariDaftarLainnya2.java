/*
 * Shows a searchable list of saved rows. onCreate attaches an adaptive banner ad and sets up the
 * toolbar. It then opens the database, copies every row from queryAll into NoteData items and
 * hands them to a RowAdapter in a vertical RecyclerView. A ListSearchWatcher, given this activity,
 * is attached to the search box last, after the items and adapter exist.
 */
package com.nortalia.android.lainnya;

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

import app.adapter2.RowAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.data.DataHelper;
import app.search.ListSearchWatcher;

import com.nortalia.android.R;

import java.util.ArrayList;
import app.model.NoteData;

@SuppressWarnings("unchecked")
public class CariDaftarLainnya2 extends BaseActivity {

    public RecyclerView recyclerView;
    public TextView emptyTextView;
    public EditText searchInput;
    public RowAdapter adapter;
    public DataHelper database;
    public ArrayList items;
    public AdView adView;
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before layout the container has no width yet, so the screen width is used
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);

        // The adaptive size is asked for in dp, which is why the pixel width is divided by
        // density. For example, 1080 px at density 2.75 gives 392.7, and the int cast keeps 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Removes any child views already in the container before the ad view is attached through
        // AppUtils.attachAdView.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = adRequestBuilder.build();
        adView.loadAd(request);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The activity is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The helper is opened here, before the queryAll call below reads from it.
        database = new DataHelper(this, 4);
        database.openV23();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList();

        final Cursor cursor = database.queryAll();


        // With no rows, the empty-state text is shown and items stays empty, but the adapter is
        // still built over that empty list.
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            // Columns are read by position 0 to 3, so the query's column order must match the
            // NoteData constructor arguments.
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        // The cursor is closed once every row has been copied. The adapter gets the copied list,
        // not the cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full layout pass on each change.
        recyclerView.setHasFixedSize(true);

        adapter = new RowAdapter(this, this, items, 21);
        recyclerView.setAdapter(adapter);

        // Added last, so the watcher is created only after items and adapter are set on this
        // activity.
        searchInput.addTextChangedListener(new ListSearchWatcher(24,this));

    }

}
