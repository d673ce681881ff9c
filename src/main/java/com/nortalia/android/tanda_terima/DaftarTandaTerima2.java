/*
 * Main list screen for the stored rows. It loads them into a RecyclerView, lets a row be swiped
 * through SwipeDeleteCallback, and offers an options menu for adding, searching, help, rating,
 * sharing, deleting everything and an about dialog. onCreate loads a banner, starts loading an
 * interstitial and initialises the Mobile Ads SDK. It then opens the database and copies each row
 * from queryAll into items before the RowAdapter is built. Pull-to-refresh rebuilds the activity
 * with recreate(), so the list is reloaded by running onCreate again, and back presses show the
 * interstitial when one is held.
 */
package com.nortalia.android.tanda_terima;

import app.menu.AppUtils;
import listener.AdCloseListener;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import listener.AdLoadListener;
import adsinit.AdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.data.DataHelper;
import app.adapter2.RowAdapter;
import app.swipe.SwipeDeleteCallback;
import app.undo.DeleteAllDialogListener;
import records.StringQuad;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;

public class DaftarTandaTerima2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE = 0;
    public DataHelper database;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView noteRecyclerView;
    public TextView emptyText;
    public ArrayList<StringQuad> items;
    public RelativeLayout relativeLayout;
    public RowAdapter adapter;
    public FrameLayout adContainer;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Built with the activity itself when the object is constructed, before onCreate runs; it is
     * attached to the RecyclerView through an ItemTouchHelper at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this,
            29);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        //Initialize the View -> this
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Calculate the width of the ad.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Before the first layout pass the container reports width 0, so the display width in
        // pixels is the fallback.
        float widthPixels = adContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = metrics.widthPixels;
        }
        // Width in dp for the banner; for example 720 px at density 2.0 gives 360 dp, and any
        // fraction is truncated by the cast.
        int adWidth = (int) (widthPixels / density);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Remove existing views from adContainer
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        //Actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_tanda_terima);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener(4));

        // Interstitial ad
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        AdRequest adRequestWrapper2 = adRequestBuilder2.build();
        // The result of this load goes to AdLoadListener; within this class interstitialAd is only
        // read, in onBackPressed.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestWrapper2,
                new AdLoadListener(this, 3));

        //Set up SwipeRefreshLayout
        swipeRefresh = findViewById(R.id.swipe);
        // The activity itself handles the pull gesture through onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        //Locked Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Database Legacy
        database = new DataHelper(this, 12);
        database.openLegacy1();

        // Initialize the View
        noteRecyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        // Arraylist items
        items = new ArrayList<>();

        Cursor cursor = database.queryAll();
        // With no rows only emptyText is shown; the adapter below is still created with the empty
        // list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while(cursor.moveToNext()) {
                // Columns 0 to 3 of each row are read as strings, in cursor order.
                items.add(new StringQuad(
                        cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed once its rows are copied, so the list no longer reads from the cursor.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteRecyclerView);
        noteRecyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 29);
        noteRecyclerView.setAdapter(adapter);
        // swipes
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // Swipes on the list are now routed to swipeCallback, which was created together with this
        // activity.
        itemTouchHelper.attachToRecyclerView(noteRecyclerView);
    }
    @Override
    public void onRefresh() {
        // The spinner is switched on and straight off; recreate() then destroys and rebuilds the
        // activity, which re-runs onCreate and so queries the database again.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // The toast uses the application context rather than the activity that is being recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The switch compares against R.id values, so lint's NonConstantResourceId warning is
     * suppressed here.
     */
    @SuppressLint({"NonConstantResourceId", "OnActivityResult"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        final Dialog dialog;
        // Add and search only set intent and break, so they are started by the common check after
        // the switch; every other handled case does its own work and returns true.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahTandaTerima2.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarTandaTerima2.class);
                break;
            case R.id.menu_bantuan:
                showHelp();
                return true;
            case R.id.menu_rate:
                try {
                    // The store app link is tried first; if no activity handles market: URIs, the
                    // same page is opened as a web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                    getPackageName())));
                }
                return true;
            case R.id.menu_share:
                intent =  AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                String txt = "\nInstal Aplikasi Tabelku. Klik Tautan ini: "+
                        "\n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android"+ "\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, txt);
                // Wrapping the send intent in a chooser makes the user pick the receiving app.
                intent = Intent.createChooser(intent, "choose one");
                startActivity(intent);
                return true;
            case R.id.menu_hapus_data:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);

                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener with this activity and differ only
                // in the number passed: 3, 2 and 1.
                alertDialogBuilder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

                alertDialogBuilder.create().show();

                return true;
            case R.id.menu_about:
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams wlmp = new WindowManager.LayoutParams();
                // wlmp is handed to AppUtils.copyWindowAttributes together with the dialog, then
                // set to the full width with its height wrapping the content.
                AppUtils.copyWindowAttributes(dialog, wlmp);
                wlmp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlmp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                ImageButton imgClose = dialog.findViewById(R.id.bt_close);
                // The close button's listener receives this same dialog instance.
                imgClose.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(wlmp);

                return true;
        }
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        // Items not matched above fall back to the base class handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the help menu item; shows a one-button dialog whose Ok button uses
     * DeleteAllDialogListener with the number 0.
     */
    public void showHelp() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(R.string.cara);
        alertBuilder.setMessage(R.string.bantuan_hapus);
        alertBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));

        alertBuilder.create().show();
    }

    @Override
    public void onBackPressed() {
        // With no interstitial held, back behaves as the default; otherwise the ad is shown and an
        // AdCloseListener is set as its full-screen callback, and super.onBackPressed() is not
        // called in that branch.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 3));
        } else {
            super.onBackPressed();
        }

    }
}
