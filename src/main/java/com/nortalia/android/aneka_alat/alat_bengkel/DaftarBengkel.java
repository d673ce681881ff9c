/*
 * Main list screen for the records in ItemStore. onCreate loads every row into NoteData items,
 * shows them through ItemAdapter, attaches swipe-to-delete and starts loading a banner ad and an
 * interstitial ad. The options menu opens the add screen (TambahBengkel) or the search screen
 * (CariBengkel), or it shows an about dialog, the store page, a share chooser, a delete-all
 * confirmation or a help dialog. Pull-to-refresh recreates the activity, so onCreate runs again
 * and rereads the store. Back shows the interstitial once interstitialAd has been set; otherwise
 * it leaves normally.
 */
package com.nortalia.android.aneka_alat.alat_bengkel;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

public class DaftarBengkel extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Code passed to DeleteAllDialogListener for the help dialog's OK button; the delete-all
     * dialog uses 1, 2 and 3 instead.
     */
    public static final int INITIAL_VALUE = 0;
    public ArrayList items;
    public RecyclerView recyclerView;
    public ItemStore dbHelper;
    public ItemAdapter adapter;
    public TextView emptyText;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout relativeLayout;
    /**
     * Never assigned in this class; it stays null until other code sets it, and onBackPressed
     * branches on that.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Built at construction with this activity and code 2, then attached to the list at the end of
     * onCreate.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 2);

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate() destroys and rebuilds this activity, so onCreate reruns and the list is read
        // from the store again; the spinner is already off before that.
        recreate(); // Untuk Menyegarkan Halaman
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.daftar_baris);

        // banner admob add
        adContainer = findViewById(R.id.advertContainer);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, from the container or else the screen
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // An unlaid-out container reports 0 width, so the screen width in pixels is divided by
        // density to get dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_alat_bengkel);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Initialises the Mobile Ads SDK, with the MenuHomeTask as its completion listener.
        MobileAds.initialize(this, new MenuHomeTask(this, 7));

        ListenerBinder loadCallback = new ListenerBinder(this, 6);
        // Begin loading your interstitial.
        AdRequest requestInterstitial = new AdRequest.Builder().build();
        // The load runs asynchronously, and its outcome is delivered to loadCallback, which was
        // built with this activity.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), requestInterstitial, loadCallback);

        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore(this, 15);
        dbHelper.openDb2();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        Cursor cursor = dbHelper.queryRecords();
        // With no rows, the empty text is shown and items stays empty, but the adapter is still
        // created.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Same positional column order as the other list screens: 0 id, 1 title, 2 and 3
                // the descriptions.
                String id = cursor.getString(0);
                String title = cursor.getString(1);
                String description = cursor.getString(2);
                String description2 = cursor.getString(3);
                NoteData item = new NoteData(id, title, description, description2);
                items.add(item);
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 2);
        recyclerView.setAdapter(adapter);

        // Swipetodelete
        new ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Handled ids return true to consume the event; any other id falls through to the default
        // handling.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahBengkel.class);
                startActivity(intent);
                return true;

            case R.id.menu_cari:
                intent = new Intent(this, CariBengkel.class);
                startActivity(intent);
                return true;

            case R.id.menu_about:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Starts from a copy of the dialog window's current attributes, so that only width
                // and height change.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();

                // The widened attributes are applied to the window only after the dialog has been
                // shown.
                dialog.getWindow().setAttributes(lp);
                return true;

            case R.id.menu_rate:
                try {
                    // Tries the store app's market scheme first; if no app handles it,
                    // ActivityNotFoundException falls back to the store's web page for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.menu_share:
                // createIntent builds a plain-text ACTION_SEND with a subject extra; the body is
                // added afterwards, and the chooser makes the user pick the target app.
                intent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                intent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                intent = Intent.createChooser(intent, "choose one");
                startActivity(intent);
                return true;

            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets a DeleteAllDialogListener with its own code (3, 2 or 1);
                // showHelp uses 0 for its single button.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;

            case R.id.menu_bantuan:
                showHelp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds and shows a one-button help dialog; it is reached from the help menu item and is
     * public, so other code can call it too.
     */
    public final void showHelp() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setTitle(R.string.cara);
        builder2.setMessage(R.string.bantuan_hapus);
        builder2.setPositiveButton("Ok", new DeleteAllDialogListener(this, INITIAL_VALUE));
        builder2.create().show();
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            // Shows the ad and then sets its full-screen callback; super.onBackPressed() is not
            // called on this branch, so the screen stays open unless the HomeNavigator callback
            // acts.
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 6));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Inflates the menu first and then returns the superclass result.
        return super.onCreateOptionsMenu(menu);
    }
}
