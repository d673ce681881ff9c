/*
 * Main list screen. It loads every row from DataHelper.queryAll into NoteData items and shows them
 * in a swipeable RecyclerView under an adaptive banner. An options menu offers about, share, rate,
 * delete-all, add, search and help. Adding and searching open TambahTarifJasa2 and
 * CariDaftarTarifJasa2. A pull-to-refresh, or a successful save on the add or update screen,
 * builds a new instance of this activity, so the list is read again from the database. An
 * interstitial ad is loaded in onCreate after MobileAds is initialised, and back presses show it
 * whenever the interstitialAd field is set.
 */
package com.nortalia.android.tarifjasa;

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

import java.util.ArrayList;

import app.undo.DeleteAllDialogListener;
import app.note.list.SwipeCallback;

import app.note.list.NoteAdapter;

import app.data.DataHelper;



import listener.AdLoadListener;
import listener.AdCloseListener;

import adsinit.AdsInitListener;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;

public class DaftarTarifJasa2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ArrayList items;
    public DataHelper dh;
    public TextView emptyTextView;
    public RelativeLayout rl;
    public RecyclerView rv;
    public NoteAdapter adapter;
    /**
     * Created at field initialisation with this activity, and attached to the list only at the end
     * of onCreate, through an ItemTouchHelper.
     */
    public final SwipeCallback swipeTouchCallback = new SwipeCallback(this, 0);
    public SwipeRefreshLayout swipeRefreshLayout;
    public AdView adView;
    public FrameLayout adContainerView;
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onRefresh() {
        // The spinner is switched on and straight off, so it disappears at once. recreate() then
        // tears down and rebuilds the activity, which runs onCreate again and rereads all rows.
        // The toast appears whatever the reload finds.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        adContainerView = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // ad width in dp, falling back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainerView.getWidth();
        // Same sizing as the other screens: a container not yet laid out reports 0, so the screen
        // width in pixels is divided by density instead, e.g. 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainerView.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainerView, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.jasa_tarif);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // The SDK is initialised before the interstitial load below, and the load's result goes to
        // an AdLoadListener built with this activity.
        MobileAds.initialize(this, new AdsInitListener(5));
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialAdRequest = interstitialRequestBuilder.build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                interstitialAdRequest, new AdLoadListener(this, 4));

        swipeRefreshLayout = findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dh = new DataHelper(this, 13);
        dh.openLegacy2();

        rv= findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        rl = findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        // Columns 0 to 3 are passed, in that order, to the NoteData constructor. An empty result
        // leaves the list empty and only shows the placeholder text.
        Cursor cursor = dh.queryAll();
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed before the adapter is built; the adapter receives only the items list.
        cursor.close();

        //recycleview
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, rv);
        rv.setHasFixedSize(true);


        adapter = new NoteAdapter(this,this, items, 0);
        rv.setAdapter(adapter);
        //itemtouch swipe
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeTouchCallback);
        itemTouchHelper.attachToRecyclerView(rv);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass chain's result instead of true, so whether the menu shows follows
        // that chain, unlike the add and update screens, which return true directly.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent goto_screen;
        Dialog customDialog;
        android.view.WindowManager.LayoutParams lp;
        ImageButton closeDialogButton;

        switch (item.getItemId()) {
            case R.id.menu_about:
                customDialog = new Dialog(this);
                customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDialog.setContentView(R.layout.dialog_about);
                customDialog.setCancelable(true);
                lp = new android.view.WindowManager.LayoutParams();
                 // lp is filled from customDialog by AppUtils.copyWindowAttributes before width
                 // and height are set, so those two assignments override whatever was copied.
                 AppUtils.copyWindowAttributes(customDialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                closeDialogButton = customDialog.findViewById(R.id.bt_close);
                closeDialogButton.setOnClickListener(new DialogDismissClickListener(this, 0, customDialog));
                customDialog.show();
                Window window = customDialog.getWindow();
                // Applied after show(), so the full-width, wrap-content size replaces the size the
                // window takes when it is shown.
                window.setAttributes(lp);

                return true;

            case R.id.menu_share:
                Intent sendIntent =  AppUtils.createIntent(Intent.ACTION_SEND,"text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                String shareBody = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser asks the user to pick a sharing app every time, even when a default
                // handler exists.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                return true;

            case R.id.menu_rate:
                // The store-app URI is tried first. If no activity can handle it, an
                // ActivityNotFoundException is thrown and the same page is opened over https
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                }
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.menu_hapus_data:
                AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(DaftarTarifJasa2.this);
                deleteDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                deleteDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                deleteDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets its own DeleteAllDialogListener, told apart only by the int
                // argument; building and showing the dialog changes nothing by itself.
                deleteDialogBuilder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                deleteDialogBuilder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                deleteDialogBuilder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                deleteDialogBuilder.create().show();
                return true;

            case R.id.menu_add2:
                // The add screen is started on top of this one. After a successful insert it
                // relaunches this class in a cleared task, so the list is rebuilt rather than this
                // instance reused.
                goto_screen = new Intent(DaftarTarifJasa2.this,TambahTarifJasa2.class);
                startActivity(goto_screen);
                return true;

            case R.id.menu_cari:
                goto_screen = new Intent(DaftarTarifJasa2.this,CariDaftarTarifJasa2.class);
                startActivity(goto_screen);
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showHelpDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DaftarTarifJasa2.this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        // The Ok button here also uses DeleteAllDialogListener, with its own int argument.
        alertDialogBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        alertDialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // While an interstitial is held, a back press shows it and never calls super, so the
        // activity stays open here; the default back action runs only when interstitialAd is null.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 4));
        } else {
            super.onBackPressed();
        }
    }
}
