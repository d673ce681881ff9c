/*
 * Main list screen for the stored records. onCreate sets up a banner ad, starts the interstitial
 * load, reads every row of the record store into the list behind a RecyclerView and attaches swipe
 * handling through touchCallback. Pull-to-refresh recreates the activity, which runs onCreate
 * again and so re-reads the database. The options menu opens the add and search screens, a
 * delete-all confirmation, and the about, help, share and rate actions. Back press shows the
 * interstitial when interstitialAd holds one and otherwise behaves normally.
 */
package com.nortalia.android.aneka_nama.peserta;

import app.menu.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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

import app.adapter2.RowAdapter;
import app.barcode.model.BarcodeRecord;
import app.db2.RecordStore;
import app.dialog.misc.DialogDismissClickListener;
import app.swipe.SwipeDeleteCallback;
import app.undo.DeleteAllDialogListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import adsinit.AdsInitListener;
import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;
import app.menu.BaseActivity;
import androidx.appcompat.app.AlertDialog;

public class DaftarPeserta extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    public RelativeLayout rootLayout;
    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public RecyclerView noteList;
    public TextView emptyText;
    public RecordStore database;
    public ArrayList<BarcodeRecord> notes;
    public RowAdapter noteAdapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Built when the activity object is constructed, before onCreate runs, and attached to the
     * list only after the adapter is set.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 11);
    /**
     * Code handed to the shared dialog listener for the help dialog's OK button.
     */
    public static final int defaultCode = 0;

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // Rebuild the activity so the list is read again
        DaftarPeserta.this.recreate();
        // Shown with the application context, which outlives this instance as it is being
        // recreated.
        Toast.makeText(this.getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, falling back to the screen width while the container has no width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // On a 720-pixel-wide screen at density 2.0 with an unmeasured container, this gives 720 /
        // 2.0 = 360 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        /**
         * Toolbar
         */
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_peserta);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        /**
         * Interstitial ad integration
         */
        MobileAds.initialize(this, new AdsInitListener(16));
        AdRequest request = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), request, new NameCallbackBinder(this, 15));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        // This activity is the refresh listener, so a pull gesture calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);


        /**
         * Lock screen orientation to portrait
         */
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        /**
         * Initialize the databse inorder to be usable
         */
        database = new RecordStore(this, 24);
        database.openAltDb11();
        noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        notes = new ArrayList<>();

        Cursor result = database.queryRecords();
        // With no rows the placeholder text is shown and the adapter gets an empty list.
        if (result.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (result.moveToNext()) {
                // Columns 0 to 3 of each row form one record, in cursor order.
                notes.add(new BarcodeRecord(result.getString(0), result.getString(1), result.getString(2), result.getString(3)));
            }
        }
        result.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList);
        noteList.setHasFixedSize(true);
        noteAdapter = new RowAdapter(this, DaftarPeserta.this, notes, 11);
        noteList.setAdapter(noteAdapter);
        // Swipe gestures on rows are routed to touchCallback once the list has its adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(noteList);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled item returns true to mark the click as consumed, and unknown ids fall
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahPeserta.class);
                startActivity(intent);
                return true;
            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);

                // The three buttons share one listener class and differ only by the code passed: 3
                // for Ya, 2 for Bantuan, 1 for Batal.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarPeserta.class);
                startActivity(intent);
                return true;
            case R.id.menu_about:
                final Dialog dialog2 = new Dialog(this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_about);
                dialog2.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                // The dialog's current window attributes are copied into lp, then widened to full
                // width with wrapped height, and are applied only after show().
                AppUtils.copyWindowAttributes(dialog2, lp);

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton btClose = (ImageButton) dialog2.findViewById(R.id.bt_close);



                btClose.setOnClickListener(new DialogDismissClickListener(this, 14, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_share:
                // A plain-text share goes through a chooser, so the user picks the target app each
                // time.
                Intent sendIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                intent = Intent.createChooser(sendIntent, "choose one");
                startActivity(intent);
                return true;
            case R.id.menu_rate:
                // The market: URI needs an installed app that handles it. When none does,
                // startActivity throws ActivityNotFoundException and the web store page is opened
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        // defaultCode (0) identifies this OK button to the shared listener.
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, defaultCode));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // interstitialAd is only read in this class. When it is null, the back press closes the
        // screen directly.
        if (interstitialAd != null) {
            interstitialAd.show(this);

            // After show(), full-screen events go to a NameFileOpener, and the default back action
            // is not run on this path.
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 15));
        } else {
            super.onBackPressed();
        }
    }
}
