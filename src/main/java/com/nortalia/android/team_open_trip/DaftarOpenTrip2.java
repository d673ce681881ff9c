/*
 * Main list screen that loads every stored row into a swipe-enabled RecyclerView and routes the
 * toolbar menu to the add, search, rate, about, help, share and delete-all actions. onCreate sets
 * up ads first, including the adaptive banner, the Mobile Ads initialization and an interstitial
 * load request. It then reads the database cursor into notes and attaches the adapter and an
 * ItemTouchHelper. Pull-to-refresh does not reload rows in place. It recreates the activity, so
 * onCreate runs again and queries the database afresh. The back key shows the interstitial when
 * one is held and leaves the screen otherwise.
 */
package com.nortalia.android.team_open_trip;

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
import android.view.MenuInflater;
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

import adsinit.AdsInitListener;
import listener.AdCloseListener;
import listener.AdLoadListener;

import java.util.ArrayList;

import app.note.list.SwipeCallback;

import app.note.list.NoteAdapter;

import app.data.DataHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import app.undo.DeleteAllDialogListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;


public class DaftarOpenTrip2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Rows copied from the cursor in onCreate; after a refresh, a new instance builds it again
     * through recreate().
     */
    public ArrayList notes;
    public NoteAdapter adapter;
    public DataHelper dbHelper;
    public TextView emptyText;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public RelativeLayout relativeLayout;
    /**
     * Read only in onBackPressed; while null, back simply finishes the screen.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    /**
     * Swipe handling for list items, created together with the activity and attached to the
     * RecyclerView at the end of onCreate.
     */
    public final SwipeCallback refreshListener = new SwipeCallback(this, 1);

        @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(display);
        float deviceDensity = displayMetrics.density;
        // Before layout the container usually reports width 0, so the screen width is used; for
        // example 1440 px at density 3.5 gives 411 dp after truncation.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / deviceDensity);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(adRequestBuilder.build());

        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
         
        getSupportActionBar().setTitle(R.string.daftar_open_trip);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // The listener is built with its own integer code, separate from the interstitial load
        // listener below.
        MobileAds.initialize(this, new AdsInitListener(6));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        String interstitialAdUnitId = getString(R.string.interstitial_ad_unit_id);
        
        InterstitialAd.load(this, interstitialAdUnitId, interstitialRequest, new AdLoadListener(this, 5));

        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new DataHelper(this, 14);
        dbHelper.openLegacy3();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        notes = new ArrayList();

        // An empty cursor only makes the empty message visible; otherwise the first four columns
        // of each row become one NoteData, in cursor order.
        Cursor cursor = dbHelper.queryAll();

        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                notes.add(new NoteData(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new NoteAdapter(this, this, notes, 1);
        recyclerView.setAdapter(adapter);
        
         // Attached after the adapter is set, so swipes act on the list that was just loaded.
         ItemTouchHelper itemTouchHelper = new ItemTouchHelper(refreshListener);
         itemTouchHelper.attachToRecyclerView(recyclerView);
         
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);
        // Delegating to super keeps any items the base activity adds, alongside this menu.
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Cases that only show something return true at once; the add, search and share cases
        // break and share the single startActivity call at the end.
        switch (item.getItemId()) {
            case R.id.menu_rate:
                try {
                    // Tries the store app first; if no activity can handle the market URI, the web
                    // store page for the same package id is opened instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;
                
            case R.id.menu_about:
                final Dialog aboutDialog = new Dialog(this);
                aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);
                WindowManager.LayoutParams aboutParams = new WindowManager.LayoutParams();
                // aboutParams changes the dialog only when passed back through setAttributes,
                // which happens after show() so the width applies to the visible window.
                AppUtils.copyWindowAttributes(aboutDialog, aboutParams);
                aboutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                aboutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ImageButton exit_button = aboutDialog.findViewById(R.id.bt_close);
                exit_button.setOnClickListener(new DialogDismissClickListener(this, 0, aboutDialog));
                aboutDialog.show();
                aboutDialog.getWindow().setAttributes(aboutParams);
                return true;

            
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

                
            case R.id.menu_add2:
                intent = new Intent(this, TambahOpenTrip2.class);
                break;
                
                
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarOpenTrip2.class);
                break;

            case R.id.menu_hapus_data:
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each of the three buttons gets its own listener instance, told apart only by the
                // integer passed with it.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;
                
                
            case R.id.menu_share:
                Intent sendIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Instal Aplikasi Tabelku. Klik Tautan ini: " + "\n\n"
                        + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n");

                // The chooser wraps the send intent, so the user picks the target app each time.
                intent = Intent.createChooser(sendIntent, "choose one");

                break;

            default:
                // Unhandled ids go to the base activity, and its result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }

        startActivity(intent);

        return true;
    }
    
    public final void showHelpDialog() {
        AlertDialog.Builder helpDialog = new AlertDialog.Builder(this);
        helpDialog.setTitle(R.string.cara);
        helpDialog.setMessage(R.string.bantuan_hapus);
        helpDialog.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        helpDialog.create().show();
    }

    // Shows the loaded interstitial first; otherwise leaves right away
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 5));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRefresh() {
        // The spinner is turned on and off at once because recreate() below rebuilds the whole
        // screen, including the list.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // The toast uses the application context, which outlives this activity instance while it
        // is being recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }
}
