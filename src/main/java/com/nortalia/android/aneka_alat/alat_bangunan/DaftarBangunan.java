/*
 * Runs the main list screen for the building-tool items. It loads the same banner ad, toolbar and
 * ItemStore-backed RecyclerView as the search screen. On top of that it adds pull-to-refresh,
 * swipe-to-delete through SwipeDeleteCallback, and an interstitial ad shown when the user presses
 * back. Refreshing recreates the activity, so onCreate runs again and re-reads every row from the
 * store. The options menu handles rating, sharing, help, the about dialog and deleting all items.
 * It also opens the add screen (TambahdaftarBangunan) or the search screen (CariDaftarBangunan);
 * the add and update screens later return here with a cleared task.
 */
package com.nortalia.android.aneka_alat.alat_bangunan;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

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
import android.view.ViewGroup;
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



import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;


import app.dialog.misc.DialogDismissClickListener;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;


public class DaftarBangunan extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int defaultValue = 0;
    public ItemStore dbHelper;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ItemAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Raw list of NoteData that backs ItemAdapter. It is filled only in onCreate, so a fresh copy
     * of the data needs a new onCreate, as onRefresh triggers through recreate().
     */
    public ArrayList items;
    public RelativeLayout contentLayout;

    // Banner Ad
    public AdView bannerAd; // publisher BannerAd
    public FrameLayout adContainer;

    // InterstitialAd
    public InterstitialAd interstitialAd;

    //Delete Item
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 1);


    /**
     * Shows a help dialog with a single Ok button, whose click goes to a DeleteAllDialogListener
     * bound to this activity.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.cara);
        adb.setMessage(R.string.bantuan_hapus);
        adb.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        adb.create().show();
    }

    @Override
    public final void onRefresh() {
        //Stop refresh animation
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);

        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    /**
     * Suppresses the warning raised by adding NoteData to the raw ArrayList field.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        // Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Use the screen width while the container has not been laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        // toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_alat_bangunan);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        //AdMob
        MobileAds.initialize(this, new MenuHomeTask(this, 6));

        // Interstitial ad
        AdRequest wrapper = new AdRequest.Builder().build();
        // The load is asynchronous, so its result arrives later at the ListenerBinder callback and
        // not here.
        InterstitialAd.load(this, this.getString(R.string.interstitial_ad_unit_id), wrapper, new ListenerBinder(this, 5));

        // swipe refresh
        swipeRefresh = findViewById(R.id.swipe);
        // This activity itself receives the pull-to-refresh gesture through onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dbHelper = new ItemStore(this, 14);
        dbHelper.openDb1();

        // RecyclerView list
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        contentLayout = findViewById(R.id.relative_layout);
        items = new ArrayList<>();
        Cursor cursor = dbHelper.queryRecords();
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Column order 0 to 3 must match the NoteData constructor.
                // CariDaftarBangunan builds its items the same way.
                items.add(new NoteData(
                        cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, this, items, 1);
        recyclerView.setAdapter(adapter);

        // Delete when swipe
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }


    @Override
    public final void onBackPressed() {
        // When an interstitial is available it is shown, and a HomeNavigator is set as its
        // full-screen callback. The default back handling runs only when no ad is held.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 5));
        } else {
            super.onBackPressed();
        }
    }

    //Navigation
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Items that open another screen assign intent and break out to the single startActivity call
     * at the end. Items that show a dialog or hand off to the store return true directly, and
     * unknown ids go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final Intent intent;
        switch (item.getItemId()) {
            // Rate
            case R.id.menu_rate:
                // The market: URI first targets a store app. If no app can handle it,
                // ActivityNotFoundException is thrown and the same details page is opened as a web
                // URL instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    getPackageName())));
                }
                return true;
            // Share
            case R.id.menu_share:
                // Builds a plain-text ACTION_SEND intent with a subject and a fixed install
                // message, then wraps it in a chooser before it is started below.
                Intent intentShare =
                        AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                                "My application name");
                intentShare.putExtra(Intent.EXTRA_TEXT,
                        "\nInstal Aplikasi Tabelku. Klik Tautan ini: " +
                                "\n" +
                                "\n" +
                                "https://play.google.com/store/apps/details?id=com.nortalia.android" +
                                "\n" +
                                "\n");
                intent = Intent.createChooser(intentShare, "choose one");
                break;
            // Bantuan
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            // ABOUT
            case R.id.menu_about:
                final Dialog about = new Dialog(this);
                about.requestWindowFeature(Window.FEATURE_NO_TITLE);
                about.setContentView(R.layout.dialog_about);
                about.setCancelable(true);
                // A fresh set of params is filled from the dialog's window by
                // AppUtils.copyWindowAttributes, then widened to full width and content height. It
                // is applied with setAttributes after show(), so these sizes are set on the
                // dialog's window once it is showing.
                final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(about, wmlp);
                wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                //Close Dialog About
                final ImageButton closeDialog = about.findViewById(R.id.bt_close);
                // The close button dismisses this specific dialog instance, which is passed into
                // the listener.
                closeDialog.setOnClickListener(new DialogDismissClickListener(this, 0, about));

                about.show();
                about.getWindow().setAttributes(wmlp);

                return true;
            // Hapus Semua Data
            case R.id.menu_hapus_data:
                // Confirms deleting all items. The three buttons (Ya, Bantuan, Batal) each get a
                // DeleteAllDialogListener with a different int argument, so the listener tells the
                // buttons apart by that value.
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setIcon(R.drawable.ic_baseline_delete_24);
                adb.setTitle(R.string.hapus_semua_daftar);
                adb.setMessage(R.string.semua_daftar_akan_dihapus);
                adb.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                adb.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                adb.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                adb.create().show();
                return true;
            case R.id.menu_add2:
                intent = new Intent(this, TambahdaftarBangunan.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarBangunan.class);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Only reached through break, so intent is always assigned here: the share chooser, the
        // add screen or the search screen.
        startActivity(intent);
        return true;
    }
}
