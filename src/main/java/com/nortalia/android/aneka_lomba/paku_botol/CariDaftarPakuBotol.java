/*
 * Shows a searchable list of every record stored through RecordStore. onCreate sets up a banner ad
 * and the toolbar, locks the screen to portrait, copies all rows returned by queryRecords into
 * NoteData objects, and hands that list to an ItemAdapter on a vertical RecyclerView. A
 * TextWatcher on the search box then rebuilds the adapter's visible items after each edit. It
 * keeps only entries whose title contains the typed text, with both sides lowercased.
 */
package com.nortalia.android.aneka_lomba.paku_botol;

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
import java.util.Locale;
import app.model.NoteData;


public class CariDaftarPakuBotol extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public EditText searchNote;
    public ArrayList<NoteData> noteList;
    public RecordStore database;
    public ItemAdapter adapter;
    public AdView adView;
    public FrameLayout adContainer;

     @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString( R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // falls back to the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // adWidth is in dp. With the fallback, a 1080-pixel-wide screen at density 2.75 gives 1080
        // / 2.75 = 392.7, truncated to 392. The anchored adaptive banner then picks its height for
        // that width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first leaves only the new banner in it once attachAdView adds it.
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer,adView, 20).build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 3);
        database.openDb20();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchNote = findViewById(R.id.searchNote);
        noteList = new ArrayList<>();

        Cursor cursor = database.queryRecords();
        // With no rows the empty message is shown and noteList stays empty, so the adapter starts
        // with no items.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // Columns 0 to 3 fill the four NoteData values in order. The filter below matches on
            // value 1 only.
            while (cursor.moveToNext()) {
                noteList.add(new NoteData(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // The cursor is closed once every row has been copied. From here on the NoteData list, not
        // the cursor, backs the adapter.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // setHasFixedSize tells the RecyclerView that changes to its items do not alter its own
        // size. The full refresh in the filter therefore does not resize the list view itself.
        recyclerView.setHasFixedSize(true);
        // noteList is handed to the adapter. The filter below reads adapter.originalItems and
        // rewrites adapter.items, and never touches noteList directly.
        adapter = new ItemAdapter(this, this, noteList, 20);
        recyclerView.setAdapter(adapter);


        // Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
        // and left empty.
        searchNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box gives an empty query, and every title contains the empty string, so
                // clearing the search lists all rows again. For example, typing "Ab" gives "ab",
                // which matches a title "Cabang" lowercased to "cabang".
                String query = s.toString().toLowerCase();
                ArrayList<NoteData> filteredList = new ArrayList<>();
                // The cast assumes originalItems holds NoteData entries. The loop keeps their
                // order, so filteredList lists matches in the same order as the rows were loaded.
                for(NoteData pair : (ArrayList<NoteData>) adapter.originalItems){
                    String addressName = pair.title.toLowerCase(Locale.ROOT);
                    if(addressName.contains(query)){
                        filteredList.add(pair);
                    }
                }
                // Each keystroke filters the adapter's snapshot of all rows, so deleting
                // characters widens the results again.
                adapter.items.clear();
                adapter.items.addAll(filteredList);
                // notifyDataSetChanged rebinds every row, since filtering can change the list
                // content at any position.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
