/*
 * Shows a search screen over the stored records. onCreate loads an adaptive banner ad, sets up a
 * portrait-only toolbar, opens ItemStore, copies the rows of queryRecords into NoteData objects
 * and hands that list to an ItemAdapter on a vertical RecyclerView. The store is opened with
 * openDb6 before queryRecords is called. The search box is wired last to an ItemSearchWatcher
 * built with this activity, so the list and adapter fields are already set when it is attached.
 */
package com.nortalia.android.aneka_alat.rumahtangga;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;


import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarRumahTangga extends BaseActivity {

  /**
   * Raw list of NoteData rows, shared with the adapter created at the end of onCreate.
   */
  public ArrayList items;
  public ItemStore database;
  public RecyclerView recyclerView;
  public ItemAdapter adapter;
  public TextView emptyText;
  public EditText searchInput;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cari_daftar_baris);
    adContainer = findViewById(R.id.advertContainer);

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));


    DisplayMetrics dis = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float widthPixels = dis.density;
    float adWidthPixels = adContainer.getWidth();
    // The container has no width before layout, so use the screen width instead
    if (adWidthPixels == 0.0F) {
      adWidthPixels = dis.widthPixels;
    }


    // Dividing by density turns pixels into density-independent units: 1080 px at density 2.75
    // gives 392.7, which the int cast truncates to 392, the width the adaptive banner size is
    // computed for.
    int adWidth = (int) (adWidthPixels / widthPixels);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

    // Clears the container before attachAdView receives it together with the fresh AdView.
    adContainer.removeAllViews();
    AdRequest.Builder AdRequest = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest adRequest = AdRequest.build();
    adView.loadAd(adRequest);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
    getSupportActionBar().setSubtitle(getString(R.string.app_name));
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    database = new ItemStore(this, 19);
    database.openDb6();

    recyclerView = findViewById(R.id.noteRecyclerView);
    emptyText = (TextView) findViewById(R.id.emptyText);
    searchInput = (EditText) findViewById(R.id.searchNote);

    items = new ArrayList<>();
    Cursor cursor = database.queryRecords();
    // With no rows the empty text is shown and the loop is skipped, but the adapter below is still
    // created over the empty list.
    if (cursor.getCount() == 0) {
      emptyText.setVisibility(View.VISIBLE);
    } else {
      emptyText.setVisibility(View.GONE);
      while (cursor.moveToNext()) {
        // Columns are read by index, so the read order is free. NoteData takes them as id,
        // title, description, description2, which is columns 0, 1, 2, 3.
        String id = cursor.getString(0);
        String description2 = cursor.getString(3);
        String title = cursor.getString(1);
        String description = cursor.getString(2);
        items.add(new NoteData(id, title, description, description2));
      }
    }
    // The cursor is closed once its rows are copied into NoteData objects, so the list does not
    // read from it afterwards.
    cursor.close();

    AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
    recyclerView.setHasFixedSize(true);
    adapter = new ItemAdapter(this, this, items, 6);
    recyclerView.setAdapter(adapter);

    // The watcher is attached only after the adapter exists, and it receives this activity and the
    // code 8.
    searchInput.addTextChangedListener(new ItemSearchWatcher(this,8));
  }
}
