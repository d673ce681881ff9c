/*
 * Main list screen that loads every stored record into a RecyclerView backed by RowAdapter and
 * attaches SwipeDeleteCallback for swipe gestures. Its options menu covers adding, searching,
 * sharing, rating, an about dialog, help and a confirmation dialog driven by
 * DeleteAllDialogListener. onCreate sets up the banner, starts Mobile Ads initialization, and
 * requests an interstitial whose load result goes to NameCallbackBinder. It then opens the
 * RecordStore and fills the list. Pull-to-refresh recreates the activity so onCreate reads the
 * database again, and back shows the interstitial when interstitialAd is set. TambahKaryawan and
 * UpdateKaryawan return here after saving, in a cleared task.
 */
package com.nortalia.android.aneka_nama.karyawan;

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
import android.view.Display;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsinit.AdsInitListener;


import app.dialog.misc.DialogDismissClickListener;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;


import app.undo.DeleteAllDialogListener;


import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarKaryawan extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public AdView adView;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;

    public RecyclerView recyclerView;
    public RecordStore database;
    public TextView emptyText;
    /**
     * Raw list of NoteData rebuilt from the database each time onCreate runs, including after a
     * refresh.
     */
    public ArrayList items;
    public RowAdapter adapter;
    /**
     * Built at field initialization with this activity, before onCreate runs; it only acts once
     * attached to recyclerView at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 1);
    public RelativeLayout relativeLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Mode given to DeleteAllDialogListener by the help dialog's Ok button; the delete dialog's
     * buttons pass 3, 2 and 1 instead.
     */
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onRefresh() {
        // Turns the spinner on and straight off, so the indicator is cleared before recreate()
        // tears down and rebuilds the activity.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);

        // recreate() runs onCreate again, which queries the database and rebuilds items and the
        // adapter; the toast uses the application context so it is not tied to the activity being
        // destroyed.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_karyawan);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Initialization is started before the interstitial load below, and AdsInitListener
        // receives its completion.
        MobileAds.initialize(this, new AdsInitListener(6));
        AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialBuilder.build();

        // Loading is asynchronous: onCreate continues at once and the outcome is delivered to
        // NameCallbackBinder later, not returned here.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), interstitialRequest, new NameCallbackBinder(this, 5));

        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 14);
        database.openAltDb1();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        items= new ArrayList<>();

        // Read after openAltDb1; all rows are copied out and the cursor closed before the adapter
        // exists.
        Cursor cursor = database.queryRecords();

        // An empty result leaves items empty and shows the message. Otherwise each row's columns 0
        // to 3 become one NoteData.
        if(cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }else {
            emptyText.setVisibility(View.GONE);

            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2),cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter= new RowAdapter(this,DaftarKaryawan.this, items, 1);
        recyclerView.setAdapter(adapter);

        (new ItemTouchHelper(this.swipeCallback)).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result rather than a fixed true; the inflated items are in menu
        // either way.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The dialog is built fresh on each call, whether from the menu_bantuan item or from
     * elsewhere, and its Ok button gets DEFAULT_MODE.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);

        helpBuilder.setTitle(R.string.cara);
        helpBuilder.setMessage(R.string.bantuan_hapus);

        helpBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, DEFAULT_MODE));
        helpBuilder.create().show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each handled id returns true to mark the event consumed; any other id goes to the
        // superclass at the end.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahKaryawan.class);
                startActivity(intent);
                return true;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarKaryawan.class);
                startActivity(intent);
                return true;

            case R.id.menu_share:
                // Plain-text ACTION_SEND intent built by AppUtils.createIntent from the action,
                // MIME type and subject extra; the chooser below makes the user pick the target
                // app each time.
                Intent share2 = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                share2.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android" +
                        "\n\n");

                Intent chooser2 = Intent.createChooser(share2, "choose one");
                startActivity(chooser2);
                return true;

            case R.id.menu_rate:
                // Tries the store app's market scheme first; if nothing installed handles it,
                // startActivity throws ActivityNotFoundException and the web page is opened
                // instead.
                try {
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rate);
                } catch(ActivityNotFoundException anfe) {
                    Intent rate2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rate2);
                }

                return true;

            case R.id.menu_about:

                final Dialog tentangAplikasi = new Dialog(this);

                // Must come before setContentView, since Android rejects window features requested
                // after content is set.
                tentangAplikasi.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tentangAplikasi.setContentView(R.layout.dialog_about);
                tentangAplikasi.setCancelable(true);
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

                // wlp is filled through AppUtils.copyWindowAttributes, and then only its width and
                // height are overridden.
                AppUtils.copyWindowAttributes(tentangAplikasi, wlp);

                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton tutupDialog = tentangAplikasi.findViewById(R.id.bt_close);
                tutupDialog.setOnClickListener(new DialogDismissClickListener(this,4, tentangAplikasi));

                tentangAplikasi.show();
                // Applied after show(), so the full-width, content-height size replaces the size
                // the window had when shown.
                tentangAplikasi.getWindow().setAttributes(wlp);
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets its own DeleteAllDialogListener, told apart only by the number
                // passed: 3, 2 or 1.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

                builder.create().show();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // On this path super.onBackPressed() is not called; the ad is shown and NameFileOpener is
        // registered as its full-screen content callback.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 5));
        }else {
            super.onBackPressed();
        }
    }
}
