package com.nortalia.android.aneka_alat.peralatan;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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

import com.nortalia.android.R;

import java.util.ArrayList;
import app.model.NoteData;

public class CariDaftarPeralatan extends BaseActivity {

    public EditText searchInput;
    public ArrayList items;
    public ItemAdapter adapter;
    public TextView emptyTextView;
    public RecyclerView recyclerView;
    public ItemStore database;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up views inside it.
        setContentView(R.layout.cari_daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float widthDp = displayMetrics.density;
        float adWidthValue = adContainer.getWidth();
        if (adWidthValue == 0) adWidthValue = displayMetrics.widthPixels;
        // The container has not been laid out yet inside onCreate, so its width is usually 0 and
        // the screen width is used. Dividing by density turns pixels into dp, for example 1080 px
        // / 2.75 = 392.7, cast down to 392.
        int adWidth = (int) (adWidthValue / widthDp);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        // Clearing the container first means it holds only this banner.
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cari_barang_title_bar);
        // Menampilkan judul berupa
        // Nama Aplikasi pada bagian atas Aktivitas
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Membuat koneksi ke database
        database = new ItemStore(this, 18);

        // Membuat database baru
        database.openDb5();

        // Variabel recyclerView akan terhubung ke RecyclerView dalam
        // file cari_daftar_baris.xml
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);

        // Variabel emptyTextView akan terhubung ke TextView Tidak Ada catatan di cari_daftar_baris.xml
        emptyTextView = (TextView) findViewById(R.id.emptyText);

        searchInput = findViewById(R.id.searchNote);
        // The adapter below gets this same list, so it must exist before the cursor rows are
        // added.
        items = new ArrayList<>();
        // Mengambil semua record dari database
        // Menyimpannya dalam variabel kursor
        Cursor cursor = database.queryRecords();
        // With no rows the list stays empty but the adapter is still built, so the screen shows
        // only the empty text.
        if (cursor.getCount() == 0) {
            // Menampilkan text Tidak Ada Catatan
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            // Jika ada catatan yang ditambahkan, hilangkan teks Tidak Ada Catatan
            emptyTextView.setVisibility(View.GONE);
            // Looping melalui setiap record untuk mengambil nilai masing-masing kolom
            // lalu menambahkannya ke ArrayList pengelola dataset
            while (cursor.moveToNext()) {
                // Membuat instance baru NoteData dari nilai-nilai kolom record tersebut
                NoteData item = new NoteData(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2), cursor.getString(3));

                // Menambahkan item catatan tersebut ke manajer dataset ArrayList
                items.add(item);
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // Pengenal komponen ketinggian tetap
        recyclerView.setHasFixedSize(true);

        // Membuat instance adapter baru dengan dataset manajer
        adapter = new ItemAdapter(this, this, items, 5);

        // Mengatur adapter ke Recycler View
        recyclerView.setAdapter(adapter);

        searchInput.addTextChangedListener(
                new ItemSearchWatcher(this, 7));

    }

}
