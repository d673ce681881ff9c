package com.nortalia.android.alamat;

import app.adapter.ItemAdapter;
import app.menu.AppUtils;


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

import java.util.ArrayList;
import app.db.ItemStore;
import app.menu.BaseActivity;
import app.model.NoteData;

/**
 * Search screen over the same stored rows as the address list. Every row is loaded once in
 * onCreate and the whole list goes to the adapter, with the search field's listener attached last.
 */
public class CariDaftarAlamat2 extends BaseActivity {

    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList items;
    public ItemAdapter adapter;
    public EditText searchField;
    public FrameLayout adContainer;
    public ItemStore dbHelper;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cari_daftar_baris);

        /**
         *  Tambahkan AdView Banner ke container
         */
        adContainer = findViewById(R.id.advertContainer); // Container iklan banner
        bannerAd = new AdView(this);    // buat banner ad
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id)); // masukkan id banner ad
        // Lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The pixel width is converted to dp and truncated for the size call. For example, a 1080
        // px screen at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth)); // Atur ukuran ad
        adContainer.removeAllViews();   // Kosongkan container
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();  // Masukkan banner ke container dan buat request ad
        bannerAd.loadAd(adRequest);  // Muat iklan

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Paksa orientasi ke mode Portrait vertikal saja
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore(this, 13);
        dbHelper.openDb0();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        searchField = findViewById(R.id.searchNote);

        //Inisialisasi Array List
        items = new ArrayList();

        Cursor res = dbHelper.queryRecords();
        // With no rows the empty text is shown and items stays empty. Otherwise the text is hidden
        // and every row is copied into items.
        if (res.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // Columns are read by position 0 to 3, so the query behind I() must keep returning
            // them in the order the NoteData constructor takes them.
            while (res.moveToNext()) {
                //Inisialisasi dan masukkan nilai dari Class yang telah kita buat
                NoteData alamat2 = new NoteData(res.getString(0), res.getString(1), res.getString(2), res.getString(3));

                //Add note to List data
                items.add(alamat2);
            }
        }
        res.close();

        // Tentukan LayoutManager ke RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // Gunakan recyclerView Ini untuk peningkatan kinerja
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, this, items, 0);
        recyclerView.setAdapter(adapter);


        searchField.addTextChangedListener(new ItemSearchWatcher(this, 2));

    }
}
