/*
 * Shows the stored records as a list and serves as the hub for the other screens. onCreate loads a
 * banner, starts the ads SDK, requests an interstitial, then reads every row from RecordStore into
 * NoteData items that feed an ItemAdapter, with swipe handling attached through
 * SwipeDeleteCallback. Pull-to-refresh recreates the activity, so onCreate runs again and reloads
 * the rows. The options menu opens the add and search screens, a store page, a share sheet, a
 * delete-all confirmation and an about dialog. Back press shows the interstitial when one is set.
 */
package com.nortalia.android.aneka_lomba.makan_kerupuk;

import app.menu.AppUtils;
import app.menu.MenuHomeTask;
import app.menu.ListenerBinder;
import app.menu.HomeNavigator;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;





import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarMakanKerupuk extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public RelativeLayout relativeLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecordStore dbHelper;
    // Used to set and manage TextView when there is no data
    public TextView emptyText;
    /**
     * Read only in onBackPressed; while it is null, back press goes straight to the default
     * behaviour.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdView adView;
    public RecyclerView recyclerView;
    public ArrayList<NoteData> items; //ArrayList of list items
    public ItemAdapter adapter; //Adapter for the RecyclerView
    public static final int DEFAULT_MODE = 0;//INT 0 UNTUK DEFAULT MODE
    /**
     * Built when the activity object is constructed, before onCreate runs; onCreate attaches it to
     * the RecyclerView through an ItemTouchHelper.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this,19); //Create SwipeDeleteCallback Object for swiping items


    @Override
    public final void onRefresh() {
        // The spinner is switched on and straight off, so no indicator lingers. The real refresh
        // is recreate(), which destroys this instance and runs onCreate again, rereading every row
        // from the database.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp, using the screen width while the container has no width yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Inside onCreate the container has not been laid out yet, so getWidth() normally gives 0
        // and the screen width is used. For example, widthPixels 1080 at density 2.75 gives 1080 /
        // 2.75 = 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first leaves only the new banner in it.
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.makan_kerupuk);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // The ads SDK is initialised with a MenuHomeTask listener. The interstitial is then
        // requested, and its load result goes to a ListenerBinder.
        MobileAds.initialize(this, new MenuHomeTask(this,24));

        AdRequest interAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id),
                interAdRequest,
                new ListenerBinder(this,23));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The store is opened here and kept for this instance's life; each recreate() from
        // onRefresh builds a fresh one.
        dbHelper = new RecordStore(DaftarMakanKerupuk.this, 2);
        dbHelper.openDb19();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        items = new ArrayList<>();

        // Columns are read by index 0 to 3, so their order must match the NoteData
        // constructor.
        Cursor cursor = dbHelper.queryRecords();
        // An empty result leaves items empty, so the adapter gets an empty list and only the
        // empty-state text shows.
        if(cursor.getCount() == 0){ //Check whether there is data in the cursor
            emptyText.setVisibility(View.VISIBLE); //Set visibility to visible
        }
        else{
            emptyText.setVisibility(View.GONE); //Set visibility to gone cause there is data
            while(cursor.moveToNext()){ //Iterate through the cursor
                //Create item
                NoteData myEntry = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                items.add(myEntry); //Add item to the ArrayList
            }
        }
        // The cursor is closed in both branches, after every row has been copied into items, so
        // the adapter never reads from the cursor.
        cursor.close();

        //Set LayoutManager for RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, DaftarMakanKerupuk.this, items, 19);

        recyclerView.setAdapter(adapter);

        // Swipe gestures on rows are passed to swipeCallback.
        ItemTouchHelper itemTouchdecor = new ItemTouchHelper(swipeCallback);
        itemTouchdecor.attachToRecyclerView(recyclerView);

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Each handled item returns true to consume the event; unknown ids fall through to the
        // base class.
        switch (item.getItemId()){
            case R.id.menu_add2:
                i = new Intent(this, TambahMakanKerupuk.class);
                startActivity(i);
                return true;


            case R.id.menu_cari:
                i = new Intent(this, CariDaftarMakanKerupuk.class);
                startActivity(i);
                return true;

            case R.id.menu_bantuan:
                showHelp();
                return true;

            case R.id.menu_rate:
                // The market URI opens the store app. When no app can handle it,
                // ActivityNotFoundException is thrown and the same page is opened through a web
                // URL instead.
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName())));
                }catch (ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + getPackageName())));
                }
                return true;

            case R.id.menu_share:
                // The plain-text send intent carries a fixed subject, with the install message
                // below as its body. createChooser lets the user pick the target app each time.
                Intent intent = AppUtils.createIntent(
                        Intent.ACTION_SEND,
                    "text/plain",
                Intent.EXTRA_SUBJECT,
                    "My application name");
                String app_url = "\nInstal Aplikasi Tabelku. " +
                        "Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, app_url);
                startActivity(Intent.createChooser(intent, "choose one"));
                return true;

            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener and are told apart only by the
                // number passed with each.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                Dialog d = builder.create();
                d.show();
                return true;

            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                // hilangkan judul dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                // Starts lp from the dialog window's current attributes, so only the width and
                // height set below change.
                AppUtils.copyWindowAttributes(dialog, lp);

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();
                // Set after show(), so the full-width, wrap-height size is applied to the window
                // that is now on screen.
                dialog.getWindow().setAttributes(lp);
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Przewodnik menu bantuan
     */
    public final void showHelp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        // The Ok button is also wired to DeleteAllDialogListener, with its own number.
        builder.setPositiveButton("Ok",new DeleteAllDialogListener(this, 0));
        Dialog d = builder.create();
        d.show();
    }


    @Override
    public final void onBackPressed() {
        // When an interstitial is present, it is shown and a HomeNavigator is set as its
        // full-screen callback. super.onBackPressed() is not called in this branch, so this
        // activity is not closed here.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this,23));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
