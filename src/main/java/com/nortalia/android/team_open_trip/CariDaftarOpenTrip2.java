/*
 * Shows every row from the data helper's queryAll in a vertical list, with a search field and an
 * adaptive banner ad. All setup happens once in onCreate. The banner is sized and loaded first.
 * Then the toolbar is set and the screen is locked to portrait. Last, the cursor rows are copied
 * into notes before the adapter is built on that list. The cursor is closed once its rows are
 * copied, so the adapter works only from the in-memory list.
 */
package com.nortalia.android.team_open_trip;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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
import app.note.list.NoteAdapter;

import search.SearchTextWatcher;
import app.model.NoteData;



public class CariDaftarOpenTrip2 extends BaseActivity {

    /**
     * Filled once in onCreate, one NoteData per cursor row, and then handed to the adapter; it
     * stays empty when the query returns no rows.
     */
    public ArrayList notes;
    public NoteAdapter adapter;
    public DataHelper dbHelper;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public EditText searchField;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(display);
        float deviceDensity = displayMetrics.density;
        // Before the first layout pass a view normally reports a width of 0, so this usually falls
        // back to the full screen width in pixels.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // The adaptive size API expects dp, so pixels are divided by density and truncated; for
        // example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / deviceDensity);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(adRequestBuilder.build());
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new DataHelper(this, 14);
        dbHelper.openLegacy3();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        notes = new ArrayList();

        Cursor cursor = dbHelper.queryAll();

        // With no rows only the empty message is shown; otherwise the first four columns of each
        // row become one NoteData, in cursor order.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                notes.add(new NoteData(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // Closed after copying because nothing reads the cursor again; the list keeps the data.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Lets RecyclerView skip re-measuring itself when its items change.
        recyclerView.setHasFixedSize(true);

        adapter = new NoteAdapter(this, this, notes, 1);
        recyclerView.setAdapter(adapter);
        
        searchField.addTextChangedListener(new SearchTextWatcher(this, 4));
    }
}
