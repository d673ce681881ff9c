/*
 * Reads every saved entry once into a list and shows it in a vertical RecyclerView through
 * ItemAdapter. As the user types, an ItemSearchWatcher bound to this activity filters the list.
 * The banner ad is sized and loaded first, then the toolbar is set up, then the store is opened
 * and read. Rows are not reloaded while the screen stays open, so changes made elsewhere appear
 * only after the activity is created again.
 */
package com.nortalia.android.aneka_lomba.jogetbalon;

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

import app.adapter.ItemAdapter;

import java.util.ArrayList;

import app.db.ItemStore;
import app.model.NoteData;


/**
 * Search screen for the saved entries. All rows are loaded once in onCreate, and the search
 * field's listener is attached only after the adapter exists.
 */
public class CariDaftarJogetBalon extends BaseActivity {

    public FrameLayout adContainer;
    public AdView adView;

    public ItemStore database;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public EditText searchInput;
    public ItemAdapter adapter;
    /**
     * Raw list passed to the adapter. It holds the NoteData objects built from the cursor in
     * onCreate.
     */
    public ArrayList items;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager()
                .getDefaultDisplay());

        // Adaptive banner width in dp; the screen width is used before the container is laid out
        float widthPixels = adContainer.getWidth() == 0
                ? displayMetrics.widthPixels
                : adContainer.getWidth();

        // Converts pixels to dp and truncates. For example, 1080 px at density 2.75 is 392.7, so
        // the banner is 392 dp wide.
        int adWidth = (int) (widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequest.build();
        adView.loadAd(adRequestWrapper);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(this.getString(R.string.app_name));
        getSupportActionBar().setHomeButtonEnabled(false);
        // Locking to portrait keeps rotation from recreating the activity, so the one-time load
        // below is not repeated on a turn.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new ItemStore(this, 28);
        // The store is opened before queryRecords reads it.
        database.openDb15();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        items = new ArrayList<NoteData>();

        Cursor cursor = database.queryRecords();
        // An empty table shows the placeholder text and leaves the list empty, though the adapter
        // is still attached below.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // The cursor starts before the first row, so moveToNext() visits every row. Columns 0
            // to 3 are read as strings in that order.
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // A fixed size tells the RecyclerView that content changes do not resize it, so it skips
        // relayout of itself when the search updates the list.
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, this, items, 15);
        recyclerView.setAdapter(adapter);
        searchInput.addTextChangedListener(new ItemSearchWatcher(this, 17));
    }
}
