/*
 * Search screen over the same stored records as the main list. onCreate sizes and loads an
 * adaptive banner into advertContainer, sets up a toolbar and locks the screen to portrait. It
 * then opens an ItemStore and turns every row from queryRecords into a NoteData object, which a
 * vertical RecyclerView shows through ItemAdapter. The activity instance is handed both to the
 * adapter and to an ItemSearchWatcher registered on the search field, so typing there calls into
 * that watcher.
 */
package com.nortalia.android.aneka_lomba.hias_masker;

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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import app.search.ItemSearchWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;

import java.util.ArrayList;
import app.model.NoteData;


public class CariDaftarHiasMasker extends BaseActivity {


    public ArrayList notes;
    public ItemStore dbHelper;
    public RecyclerView noteRecyclerView;
    public ItemAdapter adapter;
    public TextView emptyText;
    public EditText searchInput;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar banner adaptif dalam dp, memakai lebar layar bila kontainer belum diukur
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // getWidth() is still 0 during onCreate because no layout pass has run yet, so the screen
        // width is used instead; for example, 1080 px at density 2.75 gives (int)(1080 / 2.75) =
        // 392 dp, truncated rather than rounded.
        int adWidth = (int) ((adWidthPixels == 0.0f ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first keeps only the banner created here inside it.
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, bannerAd,20);
        bannerAd.loadAd(builder.build());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setHomeButtonEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dbHelper = new ItemStore(this,25);
        dbHelper.openDb12();
        noteRecyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);
        notes = new ArrayList();
        // The cursor is read to the end and closed before the adapter is built, so the adapter
        // only ever sees the filled NoteData list, never the cursor.
        Cursor cursor = dbHelper.queryRecords();

        // With no rows the placeholder shows and notes stays empty, but the adapter and the search
        // watcher are still attached to that empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 must stay in the same order as the NoteData constructor
                // arguments.
                notes.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,noteRecyclerView);
        noteRecyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, notes,12);
        noteRecyclerView.setAdapter(adapter);
        searchInput.addTextChangedListener(new ItemSearchWatcher(this,14));

    }

}
