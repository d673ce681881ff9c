/*
 * Shows a read-only, searchable list of the rows stored through DataHelper, with an adaptive
 * banner ad above or below it. All the work happens once in onCreate. It sizes and loads the
 * banner, sets up the toolbar and opens the database. It then copies every row returned by
 * queryAll into NoteData objects and gives that list to a NoteAdapter on a vertical RecyclerView.
 * Filtering as the user types is left to the SearchTextWatcher attached to the search field, so
 * the list starts full and the empty-state text is decided only once, at load time.
 */
package com.nortalia.android.tour;

import app.note.list.NoteAdapter;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.data.DataHelper;
import search.SearchTextWatcher;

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
import app.model.NoteData;

public class CariDaftarTour2 extends BaseActivity {

    public FrameLayout adContainer;
    public AdView adView;
    public DataHelper database;
    public EditText searchField;
    public NoteAdapter adapter;
    /**
     * Raw list that holds only NoteData objects, built before the adapter is created. The adapter
     * is given this same instance.
     */
    public ArrayList items;
    public TextView emptyText;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp: the container's width, or the screen's while the container is not laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate no layout pass has run yet, so getWidth() is normally 0 and the screen width
        // is used. For example, 1080 px at density 2.75 gives 392.7, and the int cast truncates it
        // to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container so that the banner attached next is its only child.
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = builder.build();
        adView.loadAd(adRequestWrapper);
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new DataHelper(this, 15);
        database.openLegacy4();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        items = new ArrayList();
        Cursor cursor = database.queryAll();
        // With no rows, the empty text is shown and the loop is skipped, leaving items empty. The
        // adapter is still installed below.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3 and passed to NoteData in that order. A
                // change to the column order in the query must be matched here.
                String id = cursor.getString(0);
                String judul = cursor.getString(1);
                String nama = cursor.getString(2);
                String ket = cursor.getString(3);
                NoteData dataNote = new NoteData(id, judul, nama, ket);
                items.add(dataNote);
            }
        }
        // The cursor is closed once every row has been copied, so the adapter works only on the
        // NoteData copies and never on the cursor.
        cursor.close();

        // layout
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        // adapter
        adapter = new NoteAdapter(CariDaftarTour2.this, CariDaftarTour2.this, items, 2);
        recyclerView.setAdapter(adapter);
        searchField.addTextChangedListener(new SearchTextWatcher(this, 5));

    }

}
