/*
 * Main list screen for the stored records, combining banner and interstitial ads, pull-to-refresh,
 * swipe-to-delete and an options menu. onCreate builds the banner, starts the Mobile Ads SDK and
 * requests an interstitial whose result goes to a NameCallbackBinder. It then reads every row from
 * RecordStore into items for a RowAdapter and attaches the swipe callback through an
 * ItemTouchHelper. The menu leads to help, delete-all, about, rating, search, share and the add
 * screen. Refreshing recreates the activity so onCreate reloads everything from the database, and
 * back shows the interstitial when interstitialAd is non-null.
 */
package com.nortalia.android.aneka_nama.pekerja;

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


import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import app.undo.DeleteAllDialogListener;


import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarPekerja extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView noteRecyclerView;
    public FrameLayout llHeaderContainer;
    public RowAdapter rowAdapter;
    public TextView emptyText;
    public RelativeLayout relativeLayout;
    public RecordStore recordStore;
    public ArrayList<NoteData> items;
    /**
     * Nothing in this class assigns this field; onBackPressed only reads it, so it stays null
     * unless set from outside.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built at field initialisation with this activity, then attached to the list at the end of
     * onCreate.
     */
    public final SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(this, 5);

    @Override
    public final void onRefresh() {
        this.swipeRefreshLayout.setRefreshing(true);
        this.swipeRefreshLayout.setRefreshing(false);
        // recreate() destroys and rebuilds the activity, so onCreate runs again: the database is
        // re-queried, the list rebuilt and both ads requested anew.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        this.llHeaderContainer = findViewById(R.id.advertContainer);
        this.bannerAdView = new AdView(this);
        this.bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        /* adaptive banner width in dp, falls back to the screen width before layout */
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = this.llHeaderContainer.getWidth();
        // Before layout the container width is 0, so the screen width is used: 1080 pixels at
        // density 2.75 gives 392.7, cast down to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        this.bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        this.llHeaderContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(this.llHeaderContainer, this.bannerAdView, 20);
        this.bannerAdView.loadAd(bannerRequestBuilder.build());
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle((int) R.string.daftar_pekerja);
        getSupportActionBar().setSubtitle((CharSequence) getString(R.string.by_daftar_tabelku));
        /* initializes admob library */
        MobileAds.initialize(this, new AdsInitListener(10));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest= builder.build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new NameCallbackBinder(this, 9));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(this);
        /* locks screen orientation to portrait */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /* opens the database */
        this.recordStore = new RecordStore(this, 18);
        this.recordStore.openAltDb5();
        this.noteRecyclerView = (RecyclerView)findViewById(R.id.noteRecyclerView);
        this.emptyText = (TextView)findViewById(R.id.emptyText);
        this.relativeLayout = (RelativeLayout)findViewById(R.id.relative_layout);
        this.items = new ArrayList();
        /* gets data from database */
        Cursor data =recordStore.queryRecords();
        // An empty cursor only shows the empty message; the adapter is still built with an empty
        // list.
        if (data.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            while (data.moveToNext()) {
                // Column order 0 to 3 must match the NoteData constructor, the same as on the
                // search screen.
                this.items.add(new NoteData(data.getString(0), data.getString(1), data.getString(2), data.getString(3)));
            }
        }
        // Closed after all rows are copied, so the list no longer needs the cursor.
        data.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.noteRecyclerView);
        this.noteRecyclerView.setHasFixedSize(true);
        this.rowAdapter = new RowAdapter(this, this, this.items, 5);
        this.noteRecyclerView.setAdapter(this.rowAdapter);
        // Attached only after the adapter is set, so swipes act on the rows just loaded.
        new ItemTouchHelper(this.swipeDeleteCallback).attachToRecyclerView(this.noteRecyclerView);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id is matched in turn; ids not handled here fall through to super at the end.
        int id = item.getItemId();
        if (id == R.id.menu_bantuan) {
            showHelpDialog();
            return true;
        } else if (id == R.id.menu_hapus_data) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setIcon(R.drawable.ic_baseline_delete_24);
            alertDialog.setTitle((int) R.string.hapus_semua_daftar);
            alertDialog.setMessage((int) R.string.semua_daftar_akan_dihapus);
            // All three buttons use the same DeleteAllDialogListener class, told apart only by the
            // int passed in; what each one does is decided there.
            alertDialog.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
            alertDialog.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
            alertDialog.setNeutralButton("Batal", new DeleteAllDialogListener( this, 1));
            alertDialog.create().show();
            return true;
        } else if (id == R.id.menu_about) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_about);
            dialog.setCancelable(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // The dialog's current window attributes are copied into lp, so that only the width
            // and height set next differ.
            AppUtils.copyWindowAttributes(dialog,lp);
            // A full-width dialog whose height fits its content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            ((ImageButton) dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissClickListener(this,8, dialog));
            dialog.show();
            // The adjusted attributes are applied after show(), replacing the window layout the
            // dialog had when it was shown.
            dialog.getWindow().setAttributes(lp);
            return true;
        } else if (id == R.id.menu_rate) {
            // The store app's market scheme is tried first; if no app handles it,
            // ActivityNotFoundException falls back to the web address, and both paths report the
            // item as handled.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                return true;
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                return true;
            }
        } else {
            Intent intent;
            if (id == R.id.menu_cari) {
                intent = new Intent(this, CariDaftarPekerja.class);
                startActivity(intent);
                return true;
            } else if (id == R.id.menu_share) {
                // Builds a plain-text SEND intent with a subject; the text is added next and a
                // chooser lets the user pick the target app.
                intent = AppUtils.createIntent( "android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                intent.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                startActivity(Intent.createChooser(intent, "choose one"));
                return true;
            } else if (id != R.id.menu_add2) {
                return super.onOptionsItemSelected(item);
            } else {
                startActivity(new Intent(this, TambahPekerja.class));
                return true;
            }
        }
    }

    /**
     * Single-button help dialog; the Ok button uses the same listener class as the delete dialog,
     * with its own int.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle((int) R.string.cara);
        alertDialogBuilder.setMessage((int) R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        alertDialogBuilder.create().show();
    }


    @Override
    public final void onBackPressed() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
            // The full-screen callback is installed right after show(). Returning here skips
            // super.onBackPressed, so the activity stays open while the ad is up, and what follows
            // is left to the NameFileOpener.
            this.interstitialAd.setFullScreenContentCallback(new NameFileOpener(this,9));
            return;
        }
        super.onBackPressed();
    }
}
