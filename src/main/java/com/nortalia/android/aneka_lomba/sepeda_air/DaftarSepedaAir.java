/*
 * Main list screen for the stored records. It shows them in a vertical list with swipe gestures
 * handled by a SwipeDeleteCallback, and its menu opens the add and search screens, a delete-all
 * confirmation, help, about, rating and sharing. onCreate sets up a banner ad, initializes Mobile
 * Ads and starts an interstitial load, then reads every row from RecordStore into items for an
 * ItemAdapter. Pull-to-refresh calls recreate, which runs onCreate again and so rereads the
 * database. When interstitialAd is set, pressing back shows that ad instead of the default back
 * handling.
 */
package com.nortalia.android.aneka_lomba.sepeda_air;

import app.menu.MenuHomeTask;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;



import app.dialog.sepedaair.SepedaAirClickListener;


import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarSepedaAir extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_MODE = 0;
    public RecyclerView recyclerView;
    public RecordStore recordStore;
    public ItemAdapter adapter;
    public FrameLayout adContainer;
    public TextView emptyText;
    public AdView adView;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList items;
    public RelativeLayout relativeLayout;
    /**
     * Never assigned within this class; onBackPressed checks it for null before use.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built by the field initializer, so it already exists when onCreate attaches it to the list
     * through an ItemTouchHelper.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 23);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        this.adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        AdView bannerAdView = new AdView(this);
        this.adView = bannerAdView;
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView bannerAdView2 = this.adView;
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Banner width in dp, falling back to the screen width before layout
        float width = this.adContainer.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Example: a 720-pixel-wide screen at density 2.0 gives (int)(720 / 2.0) = 360 dp for the
        // adaptive banner width.
        bannerAdView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) (width / density)));
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.sepeda_di_atas_air);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Initialization completes asynchronously, and MenuHomeTask receives the completion
        // callback.
        MobileAds.initialize(this, new MenuHomeTask(this, 28));
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialRequestBuilder.build();
        // InterstitialAd.load returns nothing; the loaded ad or the failure arrives later only
        // through the ListenerBinder callback.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), interstitialRequest, new ListenerBinder(this, 27));
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        // This activity answers pull-to-refresh itself through onRefresh.
        this.swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(1);
        this.recordStore = new RecordStore(this, 6);
        this.recordStore.openDb23();
        this.recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        this.emptyText = (TextView) findViewById(R.id.emptyText);
        this.relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        this.items = new ArrayList();
        Cursor cursor = this.recordStore.queryRecords();
        // With no rows the placeholder text is shown and the list stays empty.
        // Otherwise the placeholder is removed.
        if (cursor.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 of each row map to the four NoteData arguments in order.
                this.items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new ItemAdapter(this, this, this.items, 23);
        this.recyclerView.setAdapter(this.adapter);
        // Without this attachment the list would not respond to swipes at all.
        new ItemTouchHelper(this.swipeCallback).attachToRecyclerView(this.recyclerView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each matched branch returns true to consume the item; any other id falls through to the
        // superclass.
        if (id == R.id.menu_add2) {
            Intent intent = new Intent(this, TambahSepedaAir.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_about) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_about);
            dialog.setCancelable(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            AppUtils.copyWindowAttributes(dialog, lp);
            // A full-width dialog that is as tall as its content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            ((ImageButton) dialog.findViewById(R.id.bt_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            return true;
        } else if (id == R.id.menu_bantuan) {
            showHelp();
            return true;
        } else if (id == R.id.menu_hapus_data) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_baseline_delete_24);
            builder.setTitle(R.string.hapus_semua_daftar);
            builder.setMessage(R.string.semua_daftar_akan_dihapus);
            // The three buttons share one listener class and are told apart by the int passed in:
            // 3 for Ya, 2 for Bantuan and 1 for Batal, while showHelp uses 0.
            builder.setPositiveButton("Ya", new SepedaAirClickListener(this, 3));
            builder.setNegativeButton("Bantuan", new SepedaAirClickListener(this, 2));
            builder.setNeutralButton("Batal", new SepedaAirClickListener(this, 1));
            Dialog dialogDelete = builder.create();
            dialogDelete.show();
            return true;
        } else if (id == R.id.menu_rate) {
            try {
                // The store app's market scheme is tried first; if no activity can handle it, the
                // ActivityNotFoundException leads to the web page for the same package id.
                Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                Intent rateIntent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(rateIntent2);
            }
            return true;
        } else if (id == R.id.menu_cari) {
            Intent intent2 = new Intent(this, CariDaftarSepedaAir.class);
            startActivity(intent2);
            return true;
        } else if (id == R.id.menu_share) {
            // Wrapped in a chooser below so the user picks which app receives the shared text.
            Intent sendIntent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
            sendIntent.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
            Intent i = Intent.createChooser(sendIntent, "choose one");
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the help menu item; its single Ok button uses listener variant 0.
     */
    public final void showHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new SepedaAirClickListener(this, 0));
        builder.create().show();
    }

    @Override
    public final void onRefresh() {
        this.swipeRefresh.setRefreshing(true);
        this.swipeRefresh.setRefreshing(false);
        // recreate rebuilds this activity, so onCreate runs again and items is reread from the
        // database.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);
        // Returns the superclass result, unlike the add and edit screens, which return true
        // directly.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial present, the ad is shown and the method returns without calling
        // super, and HomeNavigator is set as the ad's full-screen content callback.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
            this.interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 27));
            return;
        }
        super.onBackPressed();
    }
}
