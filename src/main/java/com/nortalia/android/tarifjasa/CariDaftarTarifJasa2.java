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

import ads.AdRequestWrapper;
import ads.AdSizeUtils;
import ads.BannerAdView;

import com.nortalia.android.R;

import java.util.ArrayList;

import app.note.list.NoteAdapter;

import app.data.DataHelper;

import model.TarifData;

import builder.AdRequestBuilder;

import search.SearchWatcher;

/**
 * Search screen over the same rows as DaftarTarifJasa2. Typed text goes to the SearchWatcher
 * attached at the end of onCreate.
 */
public class CariDaftarTarifJasa2 extends BaseActivity {

    public ArrayList items;
    public DataHelper dh;
    public RecyclerView rv;
    public NoteAdapter adapter;
    public EditText editsearch;
    public BannerAdView adView;
    public FrameLayout adContainerView;
    public TextView emptyTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainerView = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // ad width in dp, falling back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainerView.getWidth();
        // For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSizeUtils.getAdaptiveSize(getApplicationContext(), adWidth));
        adContainerView.removeAllViews();
        AdRequestBuilder adRequestBuilder = AppUtils.attachAdView(adContainerView, adView, 20);
        AdRequestWrapper adRequest = new AdRequestWrapper(adRequestBuilder);
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBarToolbar(toolbar);
        getActionBarCompat().setTitle(R.string.cari_barang_title_bar);
        getActionBarCompat().setSubtitle(getString(R.string.app_name));
        getActionBarCompat().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dh = new DataHelper(this, 13);
        dh.openLegacy2();

        rv= findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        editsearch = findViewById(R.id.searchNote);

        items = new ArrayList<>();

        // Columns 0 to 3 are passed, in that order, to the TarifData constructor. An empty result
        // leaves the list empty and only shows the placeholder text.
        Cursor cursor = dh.queryAll();
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new TarifData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        //recycleview
        AppUtils.setupRecyclerView(1, rv);
        // This tells the RecyclerView that adapter content changes never change its own size, so
        // item updates do not re-layout the view itself.
        rv.setHasFixedSize(true);

        adapter = new NoteAdapter(this,this, items, 0);
        rv.setAdapter(adapter);

        editsearch.addTextChangedListener(new SearchWatcher(this, 3));

    }

}
