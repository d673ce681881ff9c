/*
 * Main list screen for the futsal team records. It loads the rows from RecordStore into a
 * RowAdapter and lets rows be swiped through swipeCallback. An options menu offers add, search,
 * share, rate, delete-all, help and about. Besides the adaptive banner, it initializes Mobile Ads
 * and requests an interstitial whose load result goes to a NameCallbackBinder. Pull-to-refresh,
 * the add screen and the update screen all refresh the list by running onCreate again, either
 * through recreate or by starting this activity in a cleared task.
 */
package com.nortalia.android.aneka_olahraga.team_futsal;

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

import androidx.annotation.NonNull;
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
import app.dialog.futsal.FutsalDialogClickListener;
import app.dialog.misc.DialogDismissClickListener;
import app.swipe.SwipeDeleteCallback;
import app.adapter2.RowAdapter;

import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarTeamFutsal extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_VALUE = 0;
    public RecordStore database;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public ArrayList noteList;
    public TextView emptyLabel;
    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * This class never assigns it itself; onBackPressed falls back to normal back navigation while
     * it is null.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout relativeLayout;

    @Override
    public final void onRefresh() {
        // The spinner is switched on and straight off, so it disappears at once. The reload itself
        // comes from recreate, which rebuilds this activity and runs onCreate again, querying the
        // store anew.
        refreshLayout.setRefreshing(true);
        refreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        //  initializing the views
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width: the container width, or the screen width before layout
        AdView adView = bannerAd;
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // With a width of 0 before layout, a 720 px screen at density 2.0 gives 720 / 2.0 = 360
        // dp. A laid-out 1000 px container at density 3.0 gives 333.3, which is truncated to 333.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest bannerRequest = bannerRequestBuilder.build();
        bannerAd.loadAd(bannerRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_team_futsal);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Mobile Ads is initialized here, after the banner above has already been asked to load.
        MobileAds.initialize(this, new AdsInitListener(19));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load result goes to NameCallbackBinder, which is built with this activity, not to a
        // method of this class.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new NameCallbackBinder(this, 18));

        refreshLayout = findViewById(R.id.swipe);
        refreshLayout.setOnRefreshListener(this);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.database = new RecordStore(this, 27);
        database.openAltDb14();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyLabel = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        noteList = new ArrayList();

        // Rows are copied into noteList before the adapter is built, so the adapter starts with
        // the full result. An empty cursor only shows emptyLabel.
        Cursor data = database.queryRecords();
        if (data.getCount() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            while (data.moveToNext()) {
                // Columns are read by position, so queryRecords must return them in the
                // NoteData constructor order.
                noteList.add(new NoteData (
                        data.getString(0),
                        data.getString(1),
                        data.getString(2),
                        data.getString(3)
                ));
            }
        }
        data.close();
        //  This will pass the ArrayList to our Adapter
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, noteList, 14);
        recyclerView.setAdapter(adapter);
        // This piece of code is used for swiping our RecyclerView items
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Built during construction, before onCreate, with this activity passed in; at that moment
     * recyclerView, adapter and noteList are still null.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 14);

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Cases that only choose a screen set intent and break to the shared startActivity at the
        // end. Cases that do their own work return true early, and unknown ids go to the
        // superclass.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahTeamFutsal.class);
                break;

            case R.id.menu_share:
                // AppUtils.createIntent is given the send action, the plain text type and a
                // subject. The body text is added next, and the chooser wraps the result.
                Intent share = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                share.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                intent = Intent.createChooser(share, "choose one");
                break;

            case R.id.menu_rate:
                // The market: URI is tried first. If no activity handles it, the
                // ActivityNotFoundException path opens the same details page as an https URI
                // instead.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                // Returns here because the intent was already started in the try or the catch;
                // breaking would start it a second time.
                return true;

            case R.id.menu_hapus_data:
                AlertDialog.Builder dialogBuilder;
                dialogBuilder = new AlertDialog.Builder(DaftarTeamFutsal.this);
                dialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                dialogBuilder.setTitle(R.string.hapus_semua_daftar);
                dialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // The three buttons share FutsalDialogClickListener and differ only in the number
                // passed, so the listener, not this method, acts on the choice.
                dialogBuilder.setPositiveButton("Ya", new FutsalDialogClickListener(this, 3));
                dialogBuilder.setNegativeButton("Bantuan", new FutsalDialogClickListener(this, 2));
                dialogBuilder.setNeutralButton("Batal", new FutsalDialogClickListener(this, 1));
                dialogBuilder.create().show();
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp gets its values through AppUtils.copyWindowAttributes, and then only width
                // and height are overridden, so the dialog fills the available width and wraps its
                // content height.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; //Controlling width and height.
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton iibbuutt = dialog.findViewById(R.id.bt_close);

                //----------------------------------------------dismis------------------------------------------------------//
                iibbuutt.setOnClickListener(new DialogDismissClickListener(this, 17, dialog));
                dialog.show();  //Important, this should be before below line.
                dialog.getWindow().setAttributes(lp);
                return true;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarTeamFutsal.class);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * Public, so it can also be called from outside the menu handler. The Ok button goes to
     * FutsalDialogClickListener with 0, the same listener class the delete dialog uses.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.cara);
        dialogBuilder.setMessage(R.string.bantuan_hapus);
        dialogBuilder.setPositiveButton("Ok", new FutsalDialogClickListener(this, 0));
        dialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When the ad is set, it is shown and a NameFileOpener is installed as its full-screen
        // callback. super.onBackPressed is not called on this path, so leaving the screen depends
        // on that callback.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarTeamFutsal.this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 18));
        } else {
            super.onBackPressed();
        }
    }
}
