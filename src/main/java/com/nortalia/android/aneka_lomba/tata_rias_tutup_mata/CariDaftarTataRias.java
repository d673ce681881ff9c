/*
 * Shows every stored record in a vertical list and narrows that list as the user types in the
 * search field. onCreate places a banner ad, sets up the toolbar and portrait orientation, opens
 * the store and copies all rows into items. It then hands that list to an ItemAdapter. Each text
 * change passes the whole current query to the adapter's filter, so filtering works on the rows
 * read once when the screen was created.
 */
package com.nortalia.android.aneka_lomba.tata_rias_tutup_mata;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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



import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarTataRias extends BaseActivity {

  public EditText searchField;
  public TextView emptyText;
  public RecyclerView recyclerView;
  public ItemAdapter adapter;
  public ArrayList items;
  public RecordStore database;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cari_daftar_baris);

    // Ad
    adContainer = (FrameLayout) findViewById(R.id.advertContainer);
    // The banner is built in code, and removeAllViews empties adContainer before attachAdView
    // receives the container and this AdView.
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // adaptive banner width in dp, falling back to the screen width
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float width = adContainer.getWidth();
    // Inside onCreate the container has not been laid out yet, so getWidth is normally 0 and the
    // screen width is used. For example, 1080 px at density 2.75 gives 392.7, which the int cast
    // truncates to 392 dp.
    int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();
    AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest request = requestBuilder.build();
    adView.loadAd(request);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
    getSupportActionBar().setSubtitle(getString(R.string.app_name));
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    // landscape/portrait
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    // The store is opened here, before queryRecords reads from it below.
    database = new RecordStore(this, 8);
    database.openDb25();

    recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
    emptyText = (TextView) findViewById(R.id.emptyText);
    searchField = (EditText) findViewById(R.id.searchNote);

    items = new ArrayList<>();

    // Rows are read by column position 0 to 3, so the query's column order must match the argument
    // order of the NoteData constructor. An empty result shows emptyText and leaves items
    // empty.
    Cursor cursor = database.queryRecords();
    if (cursor.getCount() == 0) {
      emptyText.setVisibility(View.VISIBLE);
    } else {
      emptyText.setVisibility(View.GONE);
      // A new cursor sits before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while (cursor.moveToNext()) {
        NoteData item =
            new NoteData(
                cursor.getString(0),
                (cursor.getString(1)),
                (cursor.getString(2)),
                cursor.getString(3));
        items.add(item);
      }
    }
    // The cursor is closed once every row has been copied into a NoteData, so from here on the
    // screen works only on items.
    cursor.close();
    AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
    // recyclerView har a fixed-size, so we can optimise recyclerView
    recyclerView.setHasFixedSize(true);
    // The adapter receives this same items list, so it shows and filters the rows loaded above.
    adapter = new ItemAdapter(this, this, items, 25);
    recyclerView.setAdapter(adapter);

    searchField.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every keystroke, deletion or paste with the full current text, not just the
            // changed part. An empty query is passed on too when the field is cleared.
            adapter.getFilter().filter(s);
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }
}
