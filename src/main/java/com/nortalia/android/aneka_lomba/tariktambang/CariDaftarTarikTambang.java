/*
 * Shows the stored records as a searchable list. onCreate attaches an adaptive banner ad and opens
 * the RecordStore. It copies every row from queryRecords() into NoteData objects and gives that
 * list to an ItemAdapter on a vertical RecyclerView. Text typed in the search field is handed to
 * an ItemSearchWatcher. The rows are read only once, in onCreate, so the list shows the database
 * as it was when the screen opened.
 */
package com.nortalia.android.aneka_lomba.tariktambang;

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
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;

import app.adapter.ItemAdapter;



import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarTarikTambang extends BaseActivity {
    public RecordStore database;
    public EditText searchInput;
    public RecyclerView noteList;
    public ItemAdapter adapter;
    /**
     * Raw list of NoteData filled in onCreate before it is passed to the ItemAdapter.
     */
    public ArrayList notes;
    public TextView emptyText;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        // Before layout the container has no width yet, so use the screen width
        if (adWidthPixels == 0){
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Divides pixels by density to get dp for the adaptive size, and the cast truncates: 1080
        // px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),adWidth));

        // Clears the container first so that the ad view attached next is its only child.
        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //Locking in a Portrait Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 7);
        database.openDb24();

        noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchInput = (EditText) findViewById(R.id.searchNote);
        notes = new ArrayList();

        // With zero rows only the empty text is shown, and the adapter below is still created over
        // an empty list.
        Cursor cursor = database.queryRecords();

        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 are read by position, so NoteData depends on the column order
                // returned by queryRecords().
                NoteData note = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                notes.add(note);
            }
        }
        // Closed after the loop has copied each row, and nothing below reads the cursor again.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList );
        // Tells RecyclerView that item changes do not alter the list's own size, so it can skip
        // relayout of the list itself.
        noteList.setHasFixedSize(true);
        adapter = new ItemAdapter(this, CariDaftarTarikTambang.this, notes, 24);
        noteList.setAdapter(adapter);

        // Search functionality
        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 26));
    }

}
