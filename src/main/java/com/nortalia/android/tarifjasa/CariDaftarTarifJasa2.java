/*
 * Shows every row returned by DataHelper.queryAll as NoteData items in a vertical list beneath an
 * adaptive banner, and passes the search field's text changes to a SearchTextWatcher. Everything
 * happens once, in onCreate. The banner is sized and loaded, then the toolbar is set and the
 * database helper opened. Rows are read into items and the cursor is closed, and only then are the
 * adapter and the watcher built, so both start from the fully loaded list.
 */
package com.nortalia.android.tarifjasa;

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

import app.note.list.NoteAdapter;

import app.data.DataHelper;



import search.SearchTextWatcher;
import app.model.NoteData;

/**
 * Search screen over the same rows as DaftarTarifJasa2. Typed text goes to the SearchTextWatcher
 * attached at the end of onCreate.
 */
public class CariDaftarTarifJasa2 extends BaseActivity {

    public ArrayList items;
    public DataHelper dh;
    public RecyclerView rv;
    public NoteAdapter adapter;
    public EditText editsearch;
    public AdView adView;
    public FrameLayout adContainerView;
    public TextView emptyTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainerView = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // ad width in dp, falling back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainerView.getWidth();
        // Worked example: a container not yet laid out reports width 0, so on a 1080 px wide
        // screen with density 2.75 this gives 1080 / 2.75 = 392.7, which the int cast truncates to
        // 392.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first leaves this banner as its only child.
        adContainerView.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainerView, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dh = new DataHelper(this, 13);
        dh.openLegacy2();

        rv= findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        editsearch = findViewById(R.id.searchNote);

        items = new ArrayList<>();

        // Columns 0 to 3 are passed, in that order, to the NoteData constructor. An empty result
        // leaves the list empty and only shows the placeholder text.
        Cursor cursor = dh.queryAll();
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // The adapter is handed the items list, never the cursor, so the cursor can be closed
        // before the list is built.
        cursor.close();
        //recycleview
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, rv);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full relayout when items change.
        rv.setHasFixedSize(true);

        adapter = new NoteAdapter(this,this, items, 0);
        rv.setAdapter(adapter);

        // Attached last, after items and adapter are assigned, so no keystroke can reach the
        // watcher before those fields exist.
        editsearch.addTextChangedListener(new SearchTextWatcher(this, 3));

    }

}
