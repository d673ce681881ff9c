package com.nortalia.android.aneka_alat.alat_bengkel;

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

import androidx.activity.result.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c3_2;
import androidx.recyclerview.widget.RecyclerView;

import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;

import app.adapter.ItemAdapter;

import model.BengkelItemId;

import java.util.ArrayList;

public class CariBengkel extends BaseActivity {

    public ArrayList items;
    public RecyclerView recyclerView;
    public c_2 dbHelper;
    public ItemAdapter adapter;
    public TextView emptyText;
    public EditText searchField;
    public h_2 adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cari_daftar_baris);

        // banner admob add
        adContainer = findViewById(R.id.advertContainer);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, from the container or else the screen
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The container has not been laid out yet in onCreate, so getWidth() is 0 and the screen
        // width is used. For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(g_2.a(getApplicationContext(), adWidth));
        // Empty the container first so the banner is its only child.
        adContainer.removeAllViews();
        x1.f_2 adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.a(new ca.f_2(adRequestBuilder));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        s(toolbar);
        p().b0(R.string.cari_barang_title_bar);
        p().a0(getString(R.string.app_name));
        p().W(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new c_2(this, 15);
        dbHelper.z();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        searchField = (EditText) findViewById(R.id.searchNote);

        items = new ArrayList<>();

        Cursor cursor = dbHelper.I();
        // An empty table only shows the empty-state text. items stays empty and the adapter is
        // still set below, so the list is never null.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // A new cursor sits before the first row, so moveToNext() visits every row, starting
            // with the first.
            while (cursor.moveToNext()) {
                // Column order is 0 id, 1 title, 2 description, 3 description2. It must match the
                // constructor's argument order.
                String id = cursor.getString(0);
                String title = cursor.getString(1);
                String description = cursor.getString(2);
                String description2 = cursor.getString(3);
                BengkelItemId item = new BengkelItemId(id, title, description, description2);
                items.add(item);
            }
        }

        AppUtils.applyLayoutManager(1, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this,this, items,2);
        recyclerView.setAdapter(adapter);

        searchField.addTextChangedListener(new c3_2(this, 4));

    }

}
