package com.nortalia.android.tour;

import app.note.list.NoteAdapter;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.data.DataHelper;
import model.TourData;
import search.SearchTextWatcher;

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

import ca.f_2;
import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;

import java.util.ArrayList;

/**
 * Search screen over the same table as DaftarTour2. It loads every row into items once, then
 * attaches the text watcher after the adapter exists.
 */
public class CariDaftarTour2 extends BaseActivity {

    public FrameLayout adContainer;
    public h_2 adView;
    public DataHelper database;
    public EditText searchField;
    public NoteAdapter adapter;
    public ArrayList items;
    public TextView emptyText;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp: the container's width, or the screen's while the container is not laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // getWidth() is 0 during onCreate, so the screen width is used: 1080 px at density 2.75
        // gives 392 dp, because the int cast drops the .7.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(g_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        x1.f_2 builder = AppUtils.attachAdView(adContainer, adView, 20);
        f_2 adRequestWrapper = new f_2(builder);
        adView.a(adRequestWrapper);
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        s(toolbarTop);
        p().b0(R.string.cari_barang_title_bar);
        p().a0(getString(R.string.app_name));
        p().W(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new DataHelper(this, 15);
        database.openLegacy4();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);
        items = new ArrayList();
        Cursor cursor = database.queryAll();
        // An empty table only shows emptyText. items stays empty and the adapter is still
        // attached.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query must return them in the order id,
                // judul, nama, ket.
                String id = cursor.getString(0);
                String judul = cursor.getString(1);
                String nama = cursor.getString(2);
                String ket = cursor.getString(3);
                TourData dataNote = new TourData(id, judul, nama, ket);
                items.add(dataNote);
            }
        }

        // layout
        AppUtils.applyLinearLayout(1, recyclerView);
        recyclerView.setHasFixedSize(true);

        // adapter
        adapter = new NoteAdapter(CariDaftarTour2.this, CariDaftarTour2.this, items, 2);
        recyclerView.setAdapter(adapter);
        // Added last so that no text change can fire before recyclerView has its adapter.
        searchField.addTextChangedListener(new SearchTextWatcher(this, 5));

    }

}
