package com.nortalia.android.aneka_nama.pembina;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;

import h1.j_2;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import app.ads.AdsInitListener;

import app.dialog.misc.DialogDismissClickListener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;

import app.model.PembinaItem;

import app.dialog.DialogButtonListener;

/**
 * Main list screen. It loads every record into a RecyclerView with swipe-to-delete, shows banner
 * and interstitial ads, and opens the add, search and about screens from the menu.
 */
public class DaftarPembina extends BaseActivity implements j_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    //DB
    public RecordStore database;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public ArrayList dataList;
    public RelativeLayout relativeLayout;

    //TextView jika tidak ada item
    public TextView emptyText;

    public ia.a_2 interstitialAd;
    public h_2 adView;
    public FrameLayout adContainer;

    public SwipeRefreshLayout swipeRefreshLayout;

    // Panggil class SwipeDeleteCallback
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(DaftarPembina.this, 7);

    // Dipanggil saat tarik untuk refresh
    @Override
    public final void l() {
        // The spinner is switched on and off at once. The actual reload comes from recreate(),
        // which runs onCreate again and re-reads all rows from the database.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        //Inisialisasi Banner Admob
        adContainer = findViewById(R.id.advertContainer);

        // Declare AdView
        adView = new h_2(this);

        //Gunakan ID Iklan Banner dari resources values strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displaymetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displaymetrics.density;

        // Not laid out yet during onCreate, so normally 0, and the screen width is used instead.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displaymetrics.widthPixels;
        }

        // Pixels divided by density give dp. For example 1080 px at density 3.0 gives 360; any
        // fraction is truncated.
        int adWidth = (int) (adWidthPixels / widthPixels) ;

        adView.setAdSize(g_2.a(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // Create an Ad Request.
        x1.f_2 builder = AppUtils.attachAdView(adContainer, adView, 20);
        ca.f_2 adRequest = new ca.f_2(builder);

        // Start loading the  ad.
        adView.a(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        p().b0(R.string.daftar_pembina);
        p().a0(getString(R.string.by_daftar_tabelku));

        //Inisialisasi Interstitial Admob
        MobileAds.a(this, new AdsInitListener(12));
        // Create an Ad Request.
        x1.f_2 interstitialBuilder = new x1.f_2(20);
        ca.f_2 adWrapper = new ca.f_2(interstitialBuilder);
        // The load result goes to the callback given here. interstitialAd stays null until
        // something sets it, and onBackPressed branches on that.
        ia.a_2.a(
                this, getString(R.string.interstitial_ad_unit_id),
                adWrapper,
                new NameCallbackBinder(this, 11));

        //pull to refresh
        swipeRefreshLayout = findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(this);

        //lock screen portrait one screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 20);
        database.open();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        dataList = new ArrayList();
        Cursor cursor = database.queryRecords();//memanggil data

        // An empty table shows only the empty-state text; the adapter still gets the empty list.
        if(cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);

        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3, in the order queryRecords returns them.
                dataList.add(new PembinaItem(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        }

        AppUtils.applyLayoutManager(1, recyclerView);

        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, DaftarPembina.this, dataList, 7);
        recyclerView.setAdapter(adapter);

        // Tautkan ke RecyclerView
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Logic here to inflate or edit the menu
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //Logic here to handle menu
        Intent intent;

        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(DaftarPembina.this, TambahPembina.class);
                startActivity(intent);
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_cari:
                intent = new Intent(DaftarPembina.this, CariDaftarPembina.class);
                startActivity(intent);
                return true;
            case R.id.menu_about:
                //custom dialog
                final Dialog dialog = new Dialog(DaftarPembina.this);
                // Must come before setContentView, because requesting a window feature after
                // content is set throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton cancel = (ImageButton) dialog.findViewById(R.id.bt_close);
                cancel.setOnClickListener(new DialogDismissClickListener(this, 10, dialog));
                dialog.show();
                // Applied after show() so the shown window takes the full width and wraps its
                // content height.
                dialog.getWindow().setAttributes(lp);

                return true;
            case R.id.menu_hapus_data:
                // This only builds and shows a confirmation. Nothing is deleted in this method;
                // the three button listeners decide what happens.
                e.j_2 builder = new e.j_2(DaftarPembina.this);
                builder.c(R.drawable.ic_baseline_delete_24);
                builder.j(R.string.hapus_semua_daftar);
                builder.d(R.string.semua_daftar_akan_dihapus);

                DialogButtonListener onOkListener = new DialogButtonListener(DaftarPembina.this, 3);
                builder.h(onOkListener);

                DialogButtonListener onNetralListener = new DialogButtonListener(DaftarPembina.this, 2);
                builder.g(onNetralListener);

                DialogButtonListener onCancelListener = new DialogButtonListener(DaftarPembina.this, 1);
                builder.f(onCancelListener);

                builder.a().show();
                return true;
            case R.id.menu_rate:
                try {
                    // Opens the store app. If no app handles market: links, it falls back to the
                    // web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_share:
                Intent sharingIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");

                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showHelpDialog() {
        e.j_2 builder = new e.j_2(DaftarPembina.this);
        builder.j(R.string.cara);
        builder.d(R.string.bantuan_hapus);

        DialogButtonListener posButton = new DialogButtonListener(DaftarPembina.this, 0);
        builder.i("Ok", posButton);

        builder.a().show();
    }

    @Override
    public final void onBackPressed() {
        // Berfungsi untuk menampilkan Iklan setiap klik tombol Panah kembali
        if (interstitialAd != null) {
            // With an ad present, super.onBackPressed() is not called here, so leaving the screen
            // depends on the listener passed to the ad.
            interstitialAd.c(this);
            interstitialAd.b(new NameFileOpener(this, 11));
        } else {
            super.onBackPressed();
        }
    }

}
