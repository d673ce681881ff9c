/*
 * Main list screen for piket records. It loads every row from RecordStore into a RecyclerView,
 * handles swipes on rows through SwipeDeleteCallback, and rebuilds the whole activity on
 * pull-to-refresh. It also shows a banner ad and requests an interstitial up front. The options
 * menu routes to TambahPiket for adding and CariDaftarPiket for searching, and it offers help and
 * about dialogs, sharing, rating and a delete-all confirmation. database_version lives here and
 * the other piket screens read it. onBackPressed shows interstitialAd only when that field is
 * non-null; nothing in this class assigns it, so it depends on code outside this class.
 */
package com.nortalia.android.aneka_nama.piket;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsinit.AdsInitListener;
import app.undo.DeleteAllDialogListener;
import app.dialog.misc.DialogDismissClickListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarPiket extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Version number passed to RecordStore here and by the add, edit and search screens, so
     * changing it affects all four.
     */
    final static int   database_version = 25;
    /**
     * Stays null unless set from outside this class; onBackPressed branches on it.
     */
    public InterstitialAd interstitialAd;
    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public TextView emptyText;
    public RecordStore database;
    /**
     * NoteData rows read in onCreate and handed to the adapter.
     */
    public ArrayList items;

    public RelativeLayout relativeLayout;
    // refresh tampilan daftar -->
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built at field initialisation with this activity; it is attached to the RecyclerView at the
     * end of onCreate.
     */
    public final SwipeDeleteCallback touchHelperCallback = new SwipeDeleteCallback(this, 12);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);


        //-----------------------------------ADVERTISE BANNER---------------------------------

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // container not laid out yet: fall back to the screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Width in dp for the adaptive banner. For example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adWrapper = adBuilder.build();
        adView.loadAd(adWrapper);


        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_piket);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        //admob--
        MobileAds.initialize(this, new AdsInitListener(17));
        AdRequest.Builder adBuilder1 = new AdRequest.Builder();
        AdRequest adRequest = adBuilder1.build();

        // Loads a full-screen ad asynchronously. The result goes to a NameCallbackBinder that is
        // given this activity.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new NameCallbackBinder(this, 16));
        //admob



        //swipe------
        swipeRefreshLayout = findViewById(R.id.swipe);
        // This activity is the refresh listener, so a pull-down gesture calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);

        //vertikal
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this,   database_version );
        database.openAltDb12();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList();
        // Every row is read into memory on each onCreate; columns 0 to 3 go to NoteData in cursor
        // order.
        Cursor cursor =  database.queryRecords();
        // An empty cursor shows the empty-state text. The adapter is still built below over the
        // empty list.
        if(cursor.getCount() == 0){
            emptyText.setVisibility(View.VISIBLE);
        }else{
            emptyText.setVisibility(View.GONE);
            while(cursor.moveToNext()){
                items.add(new NoteData(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // Every row is now in items, so the cursor is no longer needed.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 12);

        recyclerView.setAdapter(adapter);


        //swipe on list rows
        new ItemTouchHelper(touchHelperCallback).attachToRecyclerView(recyclerView);

    }


    // refresh daftar
    @Override
    public final void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        // The list is not reloaded in place. recreate() destroys and rebuilds this activity, so
        // onCreate runs again and re-reads every row from the store.
        recreate();

        // The application context is used because this activity is being torn down by recreate().
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();

    }

    // MENU - BUTTON - DROPDOWN - ACTIONBAR
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Inflate menu items to action bar
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        // Each handled item returns true to mark the event consumed. Any other id falls through to
        // the superclass.
        switch (item.getItemId()) {

            case R.id.menu_add2:
                intent = new Intent(this, TambahPiket.class);
                startActivity(intent);
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarPiket.class);
                startActivity(intent);
                return true;
            //intet share
            case R.id.menu_share:
                // AppUtils builds a plain-text SEND intent with a subject; the store link is added
                // below as the body text.
                Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                // The link is built from a fixed package string, while the rate branch below uses
                // getPackageName().
                String app_uri = "https://play.google.com/store/apps/details?id=" + "com.nortalia.android";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n" + "Instal Aplikasi Tabelku. Klik Tautan ini: " + "\n\n" + app_uri + "\n\n");
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                return true;

            case R.id.menu_rate:
            //intet rate
            try {
                // Tries the store app's market: scheme first. If no activity can handle it, the
                // ActivityNotFoundException drops to the web page for the same package.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
            return true;

            case R.id.menu_about:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // AppUtils.copyWindowAttributes is given the dialog and lp before the width and
                // height are overridden below.
                AppUtils.copyWindowAttributes(dialog, lp);

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                final ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
                // The close button gets a DialogDismissClickListener that holds this dialog.
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 15, dialog)

                );
                dialog.show();
                // The attributes are applied after show(), once the dialog window exists, so the
                // full-width setting takes effect.
                dialog.getWindow().setAttributes(lp);

                return true;

            case R.id.menu_hapus_data:

                //delete all records

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);

                // The three buttons share one listener class with different numeric arguments.
                // Which button each instance is attached to decides whether it answers Ya, Bantuan
                // or Batal.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

                builder.create().show();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Help dialog, reached from the menu. Its Ok button uses the same listener class as the
     * delete-all dialog.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();
    }


   // onBackPressed --Iklan-->
    @Override
    public final void onBackPressed() {
        // When an interstitial is present, back shows it and sets a content callback instead of
        // leaving. Otherwise the normal back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 16));
        } else {
            super.onBackPressed();
        }
    }

}
