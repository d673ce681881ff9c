/*
 * Main list screen for the records: it shows every row of the ItemStore in a RecyclerView with
 * swipe gestures, pull-to-refresh, a banner ad and an interstitial on back. onCreate loads both
 * ads, opens the store, copies the query into noteList and binds it to an ItemAdapter before
 * attaching the swipe callback. The options menu routes to the add screen (TambahBalapKarung), the
 * search screen (CariDaftarBalapKarung), a delete-all confirmation, help and about dialogs, rating
 * and sharing. Pull-to-refresh rebuilds the whole activity, which is how the list gets reloaded
 * from the store.
 */
package com.nortalia.android.aneka_lomba.balap_karung;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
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

import app.db.ItemStore;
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


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import java.util.ArrayList;


import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarBalapKarung extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to 0 in the static initializer below; a static final field with no initializer must be
     * assigned exactly once there.
     */
    public static final int defaultValue;

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public SwipeRefreshLayout swipeLayout;
    public RelativeLayout relativeLayout;

    public ArrayList noteList;
    public ItemStore noteDb;

    // Swipe gesture callback for the list
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 8);

    public TextView emptyText;
    /**
     * Nothing in this class assigns this field; while it stays null, onBackPressed uses the normal
     * back behaviour.
     */
    public InterstitialAd interstitialAd;

    // Ads
    public FrameLayout adContainer;
    public AdView bannerAd;

    static {
        defaultValue = 0;
    }

    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: the container's width, or the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before layout getWidth() is 0, so a 720 px screen at density 2.0 gives a 360 dp banner;
        // a measured 700 px container would give 350 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.balap_karung);
        getSupportActionBar().setSubtitle(this.getString(R.string.by_daftar_tabelku));

        MobileAds.initialize(this, new MenuHomeTask(this, 13));

        AdRequest.Builder adRequestBuilderForInterstitial = new AdRequest.Builder();
        AdRequest adRequestForInterstitial = adRequestBuilderForInterstitial.build();

        // InterstitialAd.load is asynchronous and reports to the ListenerBinder callback later, so
        // back can be pressed before any ad is available.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestForInterstitial,
                new ListenerBinder(this, 12));

        // For Refresh Layout
        swipeLayout = findViewById(R.id.swipe);
        swipeLayout.setOnRefreshListener(this);

        setRequestedOrientation(1);

        noteDb = new ItemStore(this, 21);
        noteDb.openDb8();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        noteList = new ArrayList();

        Cursor cursor = noteDb.queryRecords();

        // An empty store shows the empty-state text but still gets an adapter and swipe helper
        // below, so the list is wired up when rows appear after a refresh.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query's column order must match the
                // NoteData constructor's argument order.
                noteList.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Safe to close here because every row's strings already live in the NoteData objects held
        // by noteList.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, noteList, 8);
        recyclerView.setAdapter(adapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onRefresh() {
        // The spinner is switched on and off in the same call, so it is already cleared when
        // recreate() destroys this instance and runs onCreate again, which re-reads every row from
        // the store.
        swipeLayout.setRefreshing(true);
        swipeLayout.setRefreshing(false);
        recreate();
        // The toast uses the application context because this activity instance is being torn down
        // by recreate().
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Add, search and share only pick an Intent and break to the shared startActivity below;
        // every other handled item returns true itself, and unknown items go to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_add2: {
                intent = new Intent(DaftarBalapKarung.this, TambahBalapKarung.class);
                break;
            }

            case R.id.menu_cari: {
                intent = new Intent(DaftarBalapKarung.this, CariDaftarBalapKarung.class);
                break;
            }

            case R.id.menu_hapus_data: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener and are told apart only by the
                // integer passed with this activity.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;
            }

            case R.id.menu_bantuan: {
                showHelpDialog();
                return true;
            }

            case R.id.menu_about: {
                final Dialog dialog = new Dialog(DaftarBalapKarung.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                // lp1 starts from whatever AppUtils.copyWindowAttributes puts in it; then only
                // width and height are overridden, giving full width and content height.
                WindowManager.LayoutParams lp1 = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp1);
                lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(lp1);
                return true;
            }

            case R.id.menu_rate: {
                try {
                    // If no installed app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the store's web page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            }

            case R.id.menu_share:
                Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                // The link names a fixed package, com.nortalia.android, not getPackageName(), so
                // it stays the same across build variants.
                String shareMessage = "\nInstal Aplikasi Tabelku. Klik Tautan ini: "+"\n\n"+"https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser makes the system show the app picker every time rather than
                // reusing a default share target.
                intent = Intent.createChooser(shareIntent, "choose one");
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        startActivity(intent);
        return true;
    }

    /**
     * Reached from the help menu item; its single OK button also goes through
     * DeleteAllDialogListener, with its own integer.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is loaded, super.onBackPressed() is not called here, so this method
        // does not close the screen; leaving depends on the HomeNavigator callback set on the ad.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarBalapKarung.this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 12));
        } else {
            super.onBackPressed();
        }
    }

}
