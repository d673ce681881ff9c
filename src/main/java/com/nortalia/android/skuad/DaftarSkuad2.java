/*
 * Main list screen: shows all stored rows with swipe handling, a pull-to-refresh gesture, a banner
 * ad and an interstitial ad, and routes menu items to the add screen, the search screen, help and
 * about dialogs, a delete-all confirmation, sharing and store rating. onCreate sets up ads,
 * toolbar and refresh listener, then opens the database, reads every row through a cursor into
 * items and gives items to a RowAdapter. Refreshing recreates the activity, which runs onCreate
 * again and so reloads the list. Back presses go through the interstitial when the interstitialAd
 * field holds one, and otherwise follow the default behaviour.
 */
package com.nortalia.android.skuad;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.app.Dialog;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import adsinit.AdsInitListener;

import app.undo.DeleteAllDialogListener;



import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;


public class DaftarSkuad2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int REQUEST_NONE = 0;
    /**
     * Same list object the adapter receives in onCreate; public so objects handed this activity
     * can reach it.
     */
    public ArrayList<Object> items;
    public RowAdapter adapter;
    public DataHelper database;

    public RecyclerView recyclerView;
    public TextView emptyText;

    public RelativeLayout relativeLayout;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Stays null until something assigns it; nothing in this class does, and onBackPressed reads
     * it to decide whether to show an ad.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Built when the activity object is constructed, before onCreate, and attached to the list
     * through an ItemTouchHelper at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 25);

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        refreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        AdView view = adView;

        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        // Pixel width divided by density gives the width in dp; 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        // Clears the container so the banner attached next is its only child.
        adContainer.removeAllViews();

        AdRequest.Builder request = AppUtils.attachAdView(adContainer,adView, 20);
        AdRequest req = request.build();
        adView.loadAd(req);

        // Custom Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.daftar_skuad);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener(0));

        // Interstitial Ad
        AdRequest.Builder requestInterstitial = new AdRequest.Builder();
        AdRequest req1 = requestInterstitial.build();
        // The load result goes to the NameCallbackBinder object built with this activity; the
        // interstitialAd field is not set in this method.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), req1, new NameCallbackBinder(this, 29));

        refreshLayout = findViewById(R.id.swipe);
        // Refresh gestures call onRefresh on this activity.
        refreshLayout.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new DataHelper(this, 8);
        database.openV27();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        Cursor cursor = database.queryAll();
        // With no rows only the empty-state text is shown and the adapter gets an empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Reads columns by position, so the query's column order must match the NoteData
                // constructor's argument order.
                NoteData noteItem = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2),cursor.getString(3));
                items.add(noteItem);
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 25);
        recyclerView.setAdapter(adapter);
        // Without this attach, swipes on rows are not routed to swipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returning the superclass result keeps any items the base activity adds.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds a one-button help dialog; its OK button is handled by a DeleteAllDialogListener built
     * with code 0.
     */
    public void showHelp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;


        // Each handled item returns true to consume the event; unknown ids break out of the switch
        // and go to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahSkuad2.class);
                startActivity(intent);
                return true;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarSkuad2.class);
                startActivity(intent);
                return true;

            case R.id.menu_bantuan:
                showHelp();
                return true;
            case R.id.menu_about:
                final Dialog dialogAbout = new Dialog(this);
                dialogAbout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogAbout.setContentView(R.layout.dialog_about);
                dialogAbout.setCancelable(true);
                WindowManager.LayoutParams lpAbout = new WindowManager.LayoutParams();
                // Starts from the dialog's window attributes as copied by this helper, then
                // overrides width to fill the screen and height to fit the content.
                AppUtils.copyWindowAttributes(dialogAbout, lpAbout);
                lpAbout.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpAbout.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton btnCloseBebas = dialogAbout.findViewById(R.id.bt_close);
                btnCloseBebas.setOnClickListener(new DialogDismissClickListener(this, 29, dialogAbout));
                dialogAbout.show();
                // The adjusted attributes are applied only after show(), once the dialog window is
                // displayed.
                dialogAbout.getWindow().setAttributes(lpAbout);

                return true;
            case R.id.menu_hapus_data:
                AlertDialog.Builder alertHapus = new AlertDialog.Builder(this);
                alertHapus.setIcon(R.drawable.ic_baseline_delete_24);
                alertHapus.setTitle(R.string.hapus_semua_daftar);
                alertHapus.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each of the three buttons gets its own DeleteAllDialogListener, told apart only
                // by the code it is built with.
                alertHapus.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                alertHapus.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                alertHapus.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                alertHapus.create().show();
                return true;
            case R.id.menu_share:
                intent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                intent.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // A chooser is shown so the user picks which app sends the text.
                startActivity(Intent.createChooser(intent, "choose one"));
                return true;
            case R.id.menu_rate:
                try {
                    // Opens the store app's page for this package first; if no activity can handle
                    // that intent, the catch opens the same page in a browser.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    return true;
                }

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial takes over the back press and the default back navigation is
        // skipped here; the callback set next receives the ad's full-screen events.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(DaftarSkuad2.this, 29));
        } else {
            super.onBackPressed();
        }
    }

}
