/*
 * Main list screen for stored rows. It loads every row from DataHelper into a RecyclerView, shows
 * a banner ad, starts loading an interstitial ad, and routes toolbar menu items to the add,
 * search, share, rate, about, help and delete-all actions. Pull-to-refresh calls recreate(), which
 * reruns onCreate and so reads the database again. An ItemTouchHelper driven by the
 * SwipeDeleteCallback handles touch gestures on the rows. onBackPressed reads interstitialAd:
 * while it is null, back works as usual; once it is set, the ad is shown instead.
 */
package com.nortalia.android.surat_jalan;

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

import listener.AdCloseListener;
import listener.AdLoadListener;
import app.undo.DeleteAllDialogListener;

import adsinit.AdsInitListener;


import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;



import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;

public class DaftarSuratJalan2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in a static initializer rather than inline, so it is not a compile-time constant
     * and other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DataHelper dbHelper;
    public RowAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public ArrayList items;
    public RelativeLayout rootLayout;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Built together with the activity instance, before onCreate runs. It is attached to the
     * RecyclerView at the end of onCreate.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(DaftarSuratJalan2.this, 26);

    // advert
    public FrameLayout adContainer;
    public AdView adView;

    // interstitial, set once it has loaded
    public InterstitialAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, from the container or else the screen
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Same width rule as the other screens: a container width of 0 (not yet laid out) falls
        // back to widthPixels, and the dp result is truncated toward zero by the cast.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // Start loading the ad in the background.
        AdRequest.Builder ar = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adWrapper = ar.build();
        adView.loadAd(adWrapper);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.daftar_surat_jalan);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));


        // interstitial ad
        MobileAds.initialize(this, new AdsInitListener(1));
        AdRequest adRequestInt = new AdRequest.Builder().build();
        AdLoadListener aoll = new AdLoadListener(DaftarSuratJalan2.this, 0);

        // Loading is asynchronous and its outcome goes to the AdLoadListener built with this
        // activity. interstitialAd stays null until it is assigned, so back presses keep their
        // default behaviour until then.
        InterstitialAd.load(DaftarSuratJalan2.this,
                getString(R.string.interstitial_ad_unit_id),
                adRequestInt,
                aoll);

        swipeRefresh = findViewById(R.id.swipe);
        // This activity is its own refresh listener; see onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dbHelper = new DataHelper(DaftarSuratJalan2.this, 9);
        dbHelper.openV28();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyView = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);

        // mengambil data
        items = new ArrayList<>();
        Cursor res = dbHelper.queryAll();
        // With no rows the empty text is shown, and the adapter below gets an empty list.
        if(res.getCount()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
            while (res.moveToNext()){
                // Columns 0 to 3 must stay in the order the NoteData constructor takes them.
                items.add(new NoteData(res.getString(0),
                        res.getString(1),
                        res.getString(2),
                        res.getString(3)));
            }
        }
        // The cursor is closed after every row has been copied into NoteData, before the adapter
        // is built.
        res.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(DaftarSuratJalan2.this, DaftarSuratJalan2.this, items, 26);
        recyclerView.setAdapter(adapter);

        //***** touch handler
        ItemTouchHelper ith = new ItemTouchHelper(touchCallback);
        // The gesture handler is attached after setAdapter, so it works on rows the adapter has
        // already bound.
        ith.attachToRecyclerView(recyclerView);

    }

    @Override
    public final void onRefresh() {
        // The spinner is turned on and straight off again, so no refresh indicator is left showing
        // while recreate() rebuilds the activity.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate() destroys this instance and runs onCreate on a new one, which queries the
        // database again and rebuilds the adapter, ads and toolbar.
        recreate();
        // The toast uses the application context, so it is not tied to the activity instance that
        // recreate() is replacing.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        // Each handled case returns true to mark the selection as consumed; any other id goes to
        // the superclass in the default case.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahSuratJalan2.class);
                startActivity(intent);
                return true;
            case R.id.menu_rate:
                // The store app's market URI is tried first. If no app can handle it,
                // ActivityNotFoundException is caught and the web store page for the same package
                // name is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_share:
                Intent intent2 = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");

                // The shared text is a fixed sentence and store link, surrounded by blank lines,
                // set as EXTRA_TEXT on the send intent.
                String app_url = "\nInstal Aplikasi Tabelku. Klik Tautan ini: "
                        + "\n\n" + "https://play.google.com/store/apps/details?id=com.nortalia.android"
                        + "\n\n";

                intent2.putExtra(Intent.EXTRA_TEXT, app_url);
                // Wrapping the send intent in a chooser makes the system ask which app to share
                // with.
                intent = Intent.createChooser(intent2, "choose one");
                startActivity(intent);
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(DaftarSuratJalan2.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp starts from whatever AppUtils.copyWindowAttributes writes into it; only its
                // width and height are overridden afterwards.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton btnClose = dialog.findViewById(R.id.bt_close);
                btnClose.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();
                // The attributes are applied after show(), when the dialog's window is in place,
                // so the dialog spans the screen width and wraps its content height.
                dialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarSuratJalan2.class);
                startActivity(intent);
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarSuratJalan2.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener and differ only in the int passed
                // to it: 3, 2 and 1 here.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(DaftarSuratJalan2.this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(DaftarSuratJalan2.this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(DaftarSuratJalan2.this, 1));
                builder.create().show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called from the menu_bantuan case. Its single button uses DeleteAllDialogListener with 0, a
     * different code from the 1 to 3 used in the delete-all dialog.
     */
    public final void showHelpDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(DaftarSuratJalan2.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(DaftarSuratJalan2.this, 0));
        builder.create().show();

    }

    @Override
    public final void onBackPressed() {
        // Once an interstitial has been assigned, pressing back shows it instead of leaving, and
        // an AdCloseListener is registered as its full-screen content callback.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 0));
        } else {
            super.onBackPressed();
        }
    }

}
