/*
 * Main customer list screen: shows RecordStore rows in a RecyclerView with swipe-to-delete,
 * pull-to-refresh, a banner and an interstitial ad, plus an options menu for adding, searching,
 * help, delete-all, rating, sharing and an about dialog. onCreate loads the ads first, then the
 * toolbar, refresh layout and database, copies cursor rows into customers and attaches the adapter
 * and an ItemTouchHelper wrapping swipeCallback. A refresh rebuilds the activity with recreate, so
 * the list reloads by running onCreate again. Adding opens TambahPelanggan, which comes back here
 * by starting a fresh task.
 */
package com.nortalia.android.aneka_nama.pelanggan;

import app.menu.AppUtils;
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
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;

import adsinit.AdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.dialog.misc.DialogDismissClickListener;
import app.undo.DeleteAllDialogListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarPelanggan extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener{

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;
    public RecordStore database;
    public TextView emptyTextView;
    public ArrayList  customers;
    public RowAdapter adapter;

    /**
     * onBackPressed shows this ad when it is non-null and otherwise uses the default back
     * handling.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;

    public RelativeLayout rootLayout;
    public SwipeRefreshLayout swipeRefreshLayout;  //Swipe refresh button

    // Swipe delete item ---
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 6);
    // ---

    @Override
    public final void onRefresh() { // aktiv untuk Swipe refresh button
        // The spinner is switched on and off in the same call, so it is already cleared when
        // recreate runs. recreate destroys and rebuilds the activity, re-running onCreate, which
        // reloads the list, both ads and the database connection.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        //Advert
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);// Create an ad.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));// Set the ad unit.

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float screenDensity = metrics.density;
        // The container is not yet measured in onCreate, so its width is normally 0 and the full
        // screen width in pixels is used.
        float containerWidth = adContainer.getWidth();
        float adWidth;

        if (containerWidth == 0) {adWidth = metrics.widthPixels;}// Note that screen width may still be unavailable.
        else {adWidth = containerWidth;}
        // The cast drops any fraction. For example, a 720 px screen at density 2.0 gives exactly
        // 360 dp.
        int adWidthInDp = (int) (adWidth / screenDensity);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthInDp));// Set the ad size.

        // Clear the ad container.
        adContainer.removeAllViews();

        // Construct the ad request.
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the request and load the banner.
        AdRequest bannerAdRequest = adRequestBuilder.build();
        adView.loadAd(bannerAdRequest);


        // ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Daftar Pelanggan");
        getSupportActionBar().setSubtitle("By Daftar Tabelku");

        //INTERSTITIAL AD ----------------------
        MobileAds.initialize(this, new AdsInitListener(11));
        // Load the interstitial ad.
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();

        // The interstitial request carries no extras. InterstitialAd.load reports its result
        // asynchronously to the NameCallbackBinder built with this activity and 10.
        AdRequest interstitialAdRequest = adRequestBuilder2.build();
        InterstitialAd.load(
                DaftarPelanggan.this,
                getString(R.string.interstitial_ad_unit_id),
                interstitialAdRequest,
                new NameCallbackBinder(DaftarPelanggan.this, 10)
        );

        // This is header Pullt refresh layout
        swipeRefreshLayout = findViewById(R.id.swipe);
        // A pull-down gesture on this layout calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Open the database
        database = new RecordStore(this, 19);
        database.openAltDb6();

        // Set up the RecyclerView
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);
        customers = new ArrayList<>();

        // Ambil data dari sqlite
        Cursor cursor = database.queryRecords();
        // An empty cursor shows the empty-text view and leaves customers empty; the adapter is
        // still attached with that empty list.
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position (0 to 3) and must stay in the order the
                // NoteData constructor expects.
                customers.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        // Set up the RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);

        // The adapter holds the same customers list and gets the number 6, the same number
        // swipeCallback was built with.
        adapter = new RowAdapter(this, DaftarPelanggan.this, customers, 6);
        recyclerView.setAdapter(adapter);

        // Swipe delete item ---
        ItemTouchHelper helper = new ItemTouchHelper(swipeCallback);
        // Attaching routes swipe gestures on each row to swipeCallback.
        helper.attachToRecyclerView(recyclerView);
        // ---
    }

    // Tombol BACK App with InterstitialAd
    @Override
    public final void onBackPressed() {
        // With an ad present, the ad is shown and super.onBackPressed is not called, so this
        // method does not leave the screen itself. The NameFileOpener set next receives the ad's
        // full-screen events. With no ad, the default back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener (DaftarPelanggan.this, 10));
        } else {
            super.onBackPressed();
        }
    }

    // Add Menu Bar
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; any other id goes to the superclass through the default
        // branch.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                // After a successful insert, the add screen restarts this list in a new, cleared
                // task, so the list is rebuilt from the database.
                Intent intent = new Intent(DaftarPelanggan.this, TambahPelanggan.class);
                startActivity(intent);
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_hapus_data:
                // Only shows a confirmation dialog; nothing is deleted until one of its button
                // listeners runs.
                alertButton2();
                return true;

            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about); //Lock View
                dialog.setCancelable(true);

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // layoutParams is filled through AppUtils.copyWindowAttributes, then its width and
                // height are overridden. The result is applied to the dialog window only after
                // show().
                AppUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                // The close button gets a DialogDismissClickListener with code 9 and the dialog it
                // should act on.
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 9, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return true;

            case R.id.menu_rate:
                try {
                    // The market scheme needs an installed store app. When none can handle it,
                    // ActivityNotFoundException falls back to the web page for the same package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.menu_share:
                // AppUtils.createIntent builds the send intent with a subject extra; the message
                // text is added next, and the user picks the receiving app from a chooser.
                Intent i = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String sAux = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
                return true;

            case R.id.menu_cari:
                // The search screen builds its own list from the database in its own onCreate.
                Intent intent2 = new Intent(DaftarPelanggan.this, CariDaftarPelanggan.class);
                startActivity(intent2);
                return true;

            default: // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

   public final void showHelpDialog() {
        // Help alert with a single Ok button, whose DeleteAllDialogListener gets code 0.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.cara);
       alert.setMessage(R.string.bantuan_hapus);

        alert.setPositiveButton("Ok", new DeleteAllDialogListener(DaftarPelanggan.this, 0));

        alert.create().show();

    }

  // Popup dialog Delete All
   public void alertButton2(){

       // Delete-all confirmation: each button gets its own DeleteAllDialogListener with a distinct
       // code (3 for Ya, 2 for Bantuan, 1 for Batal). This method itself deletes nothing.
       AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_baseline_delete_24);
        builder.setTitle(R.string.hapus_semua_daftar);
        builder.setMessage(R.string.semua_daftar_akan_dihapus);
        builder.setPositiveButton("Ya", new DeleteAllDialogListener(DaftarPelanggan.this, 3));
        builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(DaftarPelanggan.this, 2));
        builder.setNeutralButton("Batal", new DeleteAllDialogListener(DaftarPelanggan.this, 1));

        // show the AlertDialog on the screen
        builder.create().show();

    }
}
