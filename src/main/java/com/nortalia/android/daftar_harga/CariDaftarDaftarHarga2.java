/*
 * Lists the stored rows in a searchable view. onCreate places an adaptive banner ad, sets up the
 * toolbar and reads every database row into ExportRecord objects. It then binds those records to a
 * vertical RecyclerView through RowAdapter. Text typed in the search field goes to a
 * ListSearchWatcher built with this activity, and the database is not read again after onCreate.
 */
package com.nortalia.android.daftar_harga;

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

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.model.export.ExportRecord;

import app.search.ListSearchWatcher;


import java.util.ArrayList;

public class CariDaftarDaftarHarga2 extends BaseActivity {

    public RowAdapter noteAdapter;
    public TextView emptyText;
    public RecyclerView noteList;
    public EditText searchInput;
    public ArrayList noteItems;
    public DataHelper noteDatabase;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari_daftar_baris);

        /**Banner**/
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(CariDaftarDaftarHarga2.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // In onCreate the container has not been laid out yet, so getWidth() normally returns 0
        // and the screen width in pixels is used instead.
        float ad_Width = adContainer.getWidth();
        if(ad_Width==0){
            ad_Width = widthPixels;
        }
        // The adaptive size call takes dp, so pixels are divided by density. For example, 1080 px
        // at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (ad_Width / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Removing all children first means the container holds only what attachAdView adds for
        // this banner.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        /**End Banner**/

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        this.getSupportActionBar().setSubtitle(this.getString(R.string.app_name));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        noteDatabase = new DataHelper(this,1);
        noteDatabase.openV18();

        noteList = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchInput = findViewById(R.id.searchNote);

        noteItems = new ArrayList<>();
        Cursor noteCursor = noteDatabase.queryAll();
        // On an empty table only the placeholder text is shown, and the adapter below is still
        // attached to an empty list.
        if(noteCursor.getCount() == 0){
            emptyText.setVisibility(View.VISIBLE);
        }else{
            emptyText.setVisibility(View.GONE);
            while(noteCursor.moveToNext()){
                // Each row's first four columns, in order, become one ExportRecord. The cursor is
                // closed once the loop ends, so afterwards only the copied list is used.
                ExportRecord exportRecord = new ExportRecord(noteCursor.getString(0), noteCursor.getString(1), noteCursor.getString(2), noteCursor.getString(3));
                noteItems.add(exportRecord);
            }
        }
        noteCursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList);
        noteList.setHasFixedSize(true);
        noteAdapter = new RowAdapter(CariDaftarDaftarHarga2.this, CariDaftarDaftarHarga2.this, noteItems, 18);
        noteList.setAdapter(noteAdapter);

        searchInput.addTextChangedListener(new ListSearchWatcher(20, CariDaftarDaftarHarga2.this));
    }
}
