/*
 * Builds a search screen over the stored rows. It sizes and loads an adaptive banner, sets up a
 * portrait toolbar screen, opens the database, copies every row returned by queryAll into NoteData
 * items and shows them in a vertical RowAdapter. Typing in the search field is passed to a
 * ListSearchWatcher that is given this activity, and it is attached last, after the items and the
 * adapter exist.
 */
package com.nortalia.android.obat;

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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;


import com.nortalia.android.R;

import java.util.ArrayList;

import app.data.DataHelper;

import app.adapter2.RowAdapter;


import app.search.ListSearchWatcher;
import app.model.NoteData;

//Cari Obat
public class CariDaftarObat2 extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView emptyTextView;
    public EditText searchField;
    public RowAdapter adapter;
    public ArrayList items;
    public DataHelper database;

    //Banner
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        //Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        //Lebar iklan dalam dp, dari lebar kontainer atau lebar layar
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // During onCreate, layout has not run yet, so the container width is usually 0 and the
        // screen width is used instead. Dividing pixels by density gives dp: for example, 1080 px
        // at density 2.75 gives 392.7, which the int cast turns into 392.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // The container is emptied first so the new AdView is its only child when attachAdView
        // adds it.
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequest.build();
        adView.loadAd(adRequestWrapper);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // 1 is the portrait orientation constant, so this screen stays in portrait.
        setRequestedOrientation(1);
        database = new DataHelper(this, 6);
        database.openV25();
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyTextView = (TextView) findViewById(R.id.emptyText);
        searchField = (EditText) findViewById(R.id.searchNote);
        items = new ArrayList<>();
        final Cursor cursor = database.queryAll();

        // With no rows, the empty message is shown and the adapter still gets the empty list, so
        // the RecyclerView is set up but shows nothing.
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            // moveToNext starts before the first row, so each row is read exactly once and the
            // loop stops after the last one.
            while (cursor.moveToNext()) {
                // Columns 0 to 3 go to NoteData in this order, so the query's column order must
                // match its parameters.
                NoteData item = new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3));
                items.add(item);
            }
        }
        // The cursor is closed once every row has been copied into items; the adapter works only
        // with those copies.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 23);
        recyclerView.setAdapter(adapter);
        searchField.addTextChangedListener(new ListSearchWatcher(26, this));
    }
}
