/*
 * Main list screen for the stored records and the entry to the other screens. onCreate loads a
 * banner, starts the ads SDK, requests an interstitial, opens the RecordStore and fills a
 * RecyclerView with NoteData rows from queryRecords. Swipes on rows go to a SwipeDeleteCallback
 * through an ItemTouchHelper, and pull-to-refresh calls recreate() so onCreate runs again and
 * rereads the database. The options menu opens TambahGaji or CariDaftarGaji, the store page, a
 * share chooser, or about, help and delete-all dialogs whose buttons are handled by
 * GajiDialogListener instances told apart by an int code.
 */
package com.nortalia.android.aneka_nama.gaji;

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
import android.view.MenuInflater;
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

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;


import app.adapter.ItemAdapter;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import app.dialog.misc.DialogDismissClickListener;
import app.gaji.dialog.GajiDialogListener;
import adsinit.AdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarGaji extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public RecordStore database;
    public static final int DEFAULT_VALUE = 0;
    public ArrayList items;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Read only by onBackPressed; this class never assigns it, so while it is null the back key
     * behaves normally.
     */
    public InterstitialAd interstitialAd;

    public ItemAdapter adapter;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyText;
    /**
     * Built at construction with this activity, but it only receives swipes once attached to the
     * list at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 29);
    public RelativeLayout relativeLayout;

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        // Create the complete ad request and use it to load a banner ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.density;
        // Before the first layout pass getWidth() is normally 0, which selects the full screen
        // width in pixels.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels divided by density give dp for the adaptive banner, truncated: 720 px at density
        // 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        // Start loading the ad.
        adView.loadAd(adRequest.build());

        Toolbar bar = findViewById(R.id.toolbar);
        setSupportActionBar(bar);
        getSupportActionBar().setTitle(R.string.daftar_gaji);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Starts the ads SDK with an AdsInitListener for completion; the interstitial load right
        // below is issued at once and does not wait for it.
        MobileAds.initialize(this, new AdsInitListener(4));
        // Prepare an interstitial ad.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new NameCallbackBinder(this, 3));

        swipeRefresh = findViewById(R.id.swipe);
        // This activity is the refresh listener, so a pull gesture calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The store is opened here, before queryRecords builds the item list that the adapter and
        // swipe callback work on.
        database = new RecordStore(this, 12);
        database.openDb29();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        items = new ArrayList<Object>();
        Cursor cursor = database.queryRecords();

        // With no rows the empty text is shown and the list stays empty.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility( View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3, so the query's column order must match
                // NoteData's constructor arguments.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 29);
        recyclerView.setAdapter(adapter);

        // Attached after the adapter is set, so swipes act on rows that are already bound.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahGaji.class);
                startActivity(intent);
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarGaji.class);
                startActivity(intent);
                return true;
            case R.id.menu_rate:
                try {
                    // Tries the market: scheme first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the https store page is
                    // opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="
                                            + this.getPackageName()
                                    )
                            )
                    );

                } catch (ActivityNotFoundException ex) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + this.getPackageName()
                                    )
                            )
                    );
                }
                return true;
            case R.id.menu_share:
                // A plain-text SEND intent goes through a chooser so the user picks the receiving
                // app.
                intent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                intent.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n");
                startActivity(Intent.createChooser(intent, "choose one"));
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp is passed to AppUtils.copyWindowAttributes with the dialog before width and
                // height are set, so those two values override whatever that call put there.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 2, dialog));
                dialog.show();
                // Applied after show(), when the dialog window is in place, so the full-width size
                // takes effect on the shown window.
                dialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:
                // AlertDialog.hapusData
                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarGaji.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // The three buttons differ only in the GajiDialogListener code: 3 for Ya, 2 for
                // Bantuan, 1 for Batal; the help dialog uses 0.
                builder.setPositiveButton("Ya", new GajiDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new GajiDialogListener(this, 2));
                builder.setNeutralButton("Batal", new GajiDialogListener(this, 1));
                builder.create().show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Also reached from the menu_bantuan item; its single Ok button is handled by
     * GajiDialogListener code 0.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DaftarGaji.this);
        dialogBuilder.setTitle(R.string.cara);
        dialogBuilder.setMessage(R.string.bantuan_hapus);
        dialogBuilder.setPositiveButton("Ok", new GajiDialogListener(this, 0) );
        dialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is held, back shows it and installs a NameFileOpener callback
        // rather than leaving; otherwise the default back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarGaji.this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 3));
        } else {

            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);
        // Returns the superclass result after inflating, rather than a fixed true.
        return super.onCreateOptionsMenu(menu);
    }
}
