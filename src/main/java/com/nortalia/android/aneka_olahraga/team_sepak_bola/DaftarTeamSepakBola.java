/*
 * Main list screen for the stored records, and the screen that the add and update forms restart on
 * success. onCreate loads a banner, initialises MobileAds and requests an interstitial. It then
 * fills items from the RecordStore cursor and binds the list to a RowAdapter, with swipe handling
 * through swipeCallback. The options menu opens the add and search screens, help, a delete-all
 * confirmation, store rating, sharing and an about dialog. Because this class reads the database
 * only in onCreate, both pull-to-refresh and the other screens bring new data in by recreating or
 * restarting this activity.
 */
package com.nortalia.android.aneka_olahraga.team_sepak_bola;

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

import app.undo.DeleteAllDialogListener;

import app.dialog.misc.DialogDismissClickListener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;



public class DaftarTeamSepakBola extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public TextView emptyText;
    public RecyclerView recyclerView;
    public RecordStore database;
    public ArrayList<NoteData> items;
    /**
     * Never assigned in this class; onBackPressed treats null as no ad being ready and falls back
     * to normal back navigation.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout rootLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Passed as the listener code for the help dialog's single OK button.
     */
    public static final int DEFAULT_VALUE = 0;

    public AdView adView;
    public FrameLayout adContainer;
    public RowAdapter adapter;
    /**
     * Built at construction with this activity, so it already exists when onCreate attaches it to
     * the RecyclerView through an ItemTouchHelper.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 15);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        //Ads Inisialisasi
        adContainer  = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp: container width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = adContainer.getWidth();
        int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = builder.build();
        adView.loadAd(request);

        //Toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.Daftar_team_sepak_bola);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // MobileAds is initialised after the banner's loadAd call has already been made; the
        // interstitial request below follows this call.
        MobileAds.initialize(this, new AdsInitListener(20));

        AdRequest requestWrapper = new AdRequest.Builder().build();
        String adId = getString(R.string.interstitial_ad_unit_id);
        // InterstitialAd.load finishes asynchronously through NameCallbackBinder, so
        // interstitialAd cannot be relied on right after this line.
        InterstitialAd.load(this, adId, requestWrapper, new NameCallbackBinder(this, 19));

        swipeRefresh = findViewById(R.id.swipe);
        // The activity itself is the refresh listener, so a pull gesture calls onRefresh below.
        swipeRefresh.setOnRefreshListener(this);

        //Lock the portrait screen orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 28);
        database.openAltDb15();

        //All views binding
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);

        //Note list initialization
        items = new ArrayList<>();
        Cursor cursor = database.queryRecords();
        // Cursor columns 0 to 3 map in order to the NoteData arguments; zero rows shows emptyText
        // and leaves items empty.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3)));
            }
        }
        cursor.close();

        //Configuring the RecycleView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this,this, items, 15);
        recyclerView.setAdapter(adapter);

        //Configure Row Item Touch Helper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result after inflating, so the base class decides whether the
        // menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each handled item returns true; any other id falls through to the superclass call at the
        // end.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(DaftarTeamSepakBola.this, TambahTeamSepakBola.class);
                startActivity(intent);
                return true;

            case R.id.menu_cari:
                intent = new Intent(DaftarTeamSepakBola.this, CariDaftarTeamSepakBola.class);
                startActivity(intent);
                return true;

            case R.id.menu_bantuan:
                showHelp();
                return true;

            case R.id.menu_hapus_data:
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(this);
                deleteDialog.setIcon(R.drawable.ic_baseline_delete_24);
                deleteDialog.setTitle(R.string.hapus_semua_daftar);
                deleteDialog.setMessage(R.string.semua_daftar_akan_dihapus);
                // The three buttons share one listener type and differ only in the code passed: 3
                // for Ya, 2 for Bantuan and 1 for Batal.
                deleteDialog.setPositiveButton("Ya", new DeleteAllDialogListener(this,3));
                deleteDialog.setNegativeButton("Bantuan", new DeleteAllDialogListener(this,2));
                deleteDialog.setNeutralButton("Batal", new DeleteAllDialogListener(this,1));
                deleteDialog.create().show();
                return true;

            case R.id.menu_rate:
                // A market: URI needs an installed app that handles it; when none exists,
                // ActivityNotFoundException is thrown and the same package id is opened as a web
                // page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.menu_share:
                // The chooser lets the user pick any app that accepts plain text; the body carries
                // a fixed store link rather than one built from getPackageName().
                Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                return true;

            case R.id.menu_about:
                final Dialog mDialog = new Dialog(DaftarTeamSepakBola.this);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.dialog_about);
                mDialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(mDialog, layoutParams);
                // These width and height overrides change only the copied params and take effect
                // when setAttributes runs after show().
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton CloseInfo = mDialog.findViewById(R.id.bt_close);
                CloseInfo.setOnClickListener(new DialogDismissClickListener(this,18,mDialog));
                mDialog.show();
                mDialog.getWindow().setAttributes(layoutParams);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses DEFAULT_VALUE as the listener code, which keeps this OK button apart from the delete
     * dialog's codes 1 to 3.
     */
    public final void showHelp() {
        AlertDialog.Builder helpDialog = new AlertDialog.Builder(this);
        helpDialog.setTitle(R.string.cara);
        helpDialog.setMessage(R.string.bantuan_hapus);
        helpDialog.setPositiveButton("Ok",new DeleteAllDialogListener(this,DEFAULT_VALUE));
        helpDialog.create().show();
    }

    @Override
    public final void onBackPressed() {
        // A non-null interstitialAd is shown and NameFileOpener is registered as its full-screen
        // callback; super.onBackPressed is not called on this path.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this,19));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRefresh() {
        // The spinner is switched off at once, and recreate() then destroys and rebuilds the
        // activity, so onCreate queries the database again and reloads the ads and the list.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();
    }

}
