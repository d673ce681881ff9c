/*
 * Main list screen for the records. It loads them into a RecyclerView, supports swipe gestures
 * through SwipeDeleteCallback and pull-to-refresh, and links to the add and search screens from
 * the options menu. onCreate sets up a banner ad, starts loading an interstitial ad, opens the
 * record store and fills dataList from a single query. A refresh recreates the activity, so
 * onCreate runs again and re-reads the store. The menu also opens about, help, rate and share
 * actions and a three-button dialog whose listeners differ only by a number. A back press shows
 * the interstitial when one is held.
 */
package com.nortalia.android.aneka_nama.pembina;

import app.menu.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import adsinit.AdsInitListener;

import app.dialog.misc.DialogDismissClickListener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;


import app.undo.DeleteAllDialogListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarPembina extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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

    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;

    public SwipeRefreshLayout swipeRefreshLayout;

    // Panggil class SwipeDeleteCallback
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(DaftarPembina.this, 7);

    // Dipanggil saat tarik untuk refresh
    @Override
    public final void onRefresh() {
        // The spinner is switched on and off at once. The real reload comes from recreate(), which
        // destroys this activity and runs onCreate again, so the store is queried afresh.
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
        adView = new AdView(this);

        //Gunakan ID Iklan Banner dari resources values strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Same dp sizing as the other screens: pixel width divided by density. For example, 1440
        // px at density 3.5 gives 411 dp.
        DisplayMetrics displaymetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displaymetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displaymetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / widthPixels) ;

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // Create an Ad Request.
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        // Start loading the  ad.
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_pembina);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        //Inisialisasi Interstitial Admob
        MobileAds.initialize(this, new AdsInitListener(12));
        // Create an Ad Request.
        AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
        AdRequest adWrapper = interstitialBuilder.build();
        InterstitialAd.load(
                this, getString(R.string.interstitial_ad_unit_id),
                adWrapper,
                new NameCallbackBinder(this, 11));

        //pull to refresh
        swipeRefreshLayout = findViewById(R.id.swipe);
        // This activity implements OnRefreshListener, so a pull gesture calls onRefresh above.
        swipeRefreshLayout.setOnRefreshListener(this);

        //lock screen portrait one screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 20);
        database.openAltDb7();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        dataList = new ArrayList();
        // Rows are read only here. Later changes to the store appear only after a refresh, or when
        // another screen restarts this activity.
        Cursor cursor = database.queryRecords();//memanggil data

        // With zero rows the empty text is shown. Otherwise the first four string columns of each
        // row become one NoteData, in query order.
        if(cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);

        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                dataList.add(new NoteData(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, DaftarPembina.this, dataList, 7);
        recyclerView.setAdapter(adapter);

        // Tautkan ke RecyclerView
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // Attaching the helper lets swipeCallback receive swipe gestures on the rows that the
        // adapter shows.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Logic here to inflate or edit the menu
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The superclass result is returned after inflating, so the base class still decides
        // whether the menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //Logic here to handle menu
        Intent intent;

        // Each handled item returns true to mark the event consumed. Any other id falls through to
        // the superclass.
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
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // lp is filled from the dialog by AppUtils.copyWindowAttributes. Only width and
                // height are then overridden, so the dialog spans the screen width and fits its
                // content height.
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton cancel = (ImageButton) dialog.findViewById(R.id.bt_close);
                cancel.setOnClickListener(new DialogDismissClickListener(this, 10, dialog));
                dialog.show();
                // The params are applied after show(), once the dialog window has been created and
                // displayed.
                dialog.getWindow().setAttributes(lp);

                return true;
            case R.id.menu_hapus_data:
                // This dialog's three buttons each get a DeleteAllDialogListener that differs only
                // by the number passed: 3, 2 and 1. showHelpDialog uses 0 with the same class.
                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarPembina.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);

                DeleteAllDialogListener onOkListener = new DeleteAllDialogListener(DaftarPembina.this, 3);
                builder.setPositiveButton("Ya", onOkListener);

                DeleteAllDialogListener onNetralListener = new DeleteAllDialogListener(DaftarPembina.this, 2);
                builder.setNegativeButton("Bantuan", onNetralListener);

                DeleteAllDialogListener onCancelListener = new DeleteAllDialogListener(DaftarPembina.this, 1);
                builder.setNeutralButton("Batal", onCancelListener);

                builder.create().show();
                return true;
            case R.id.menu_rate:
                // The market: URI opens a store app directly. If no app handles it,
                // ActivityNotFoundException leads to the web page for the same package instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_share:
                // The share intent goes through a chooser, so the user picks the target app when
                // several can handle plain text.
                Intent sharingIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");

                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Single-button dialog whose Ok listener is a DeleteAllDialogListener built with 0.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DaftarPembina.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);

        DeleteAllDialogListener posButton = new DeleteAllDialogListener(DaftarPembina.this, 0);
        builder.setPositiveButton("Ok", posButton);

        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // Berfungsi untuk menampilkan Iklan setiap klik tombol Panah kembali
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 11));
        } else {
            super.onBackPressed();
        }
    }

}
