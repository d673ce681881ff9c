/*
 * Main list screen for the records in RecordStore, with add, search, delete-all, help, rate, share
 * and about actions in its menu. onCreate loads a banner ad, initializes Mobile Ads and starts
 * loading an interstitial. It then opens the store, copies every row of queryRecords into items
 * for an ItemAdapter, and attaches swipeCallback so rows react to swipes. Pull-to-refresh rebuilds
 * the whole activity through recreate(), which reruns onCreate and so re-reads the store. Back
 * shows the interstitial when one is held, otherwise it navigates back normally.
 */
package com.nortalia.android.aneka_lomba.koin_jeruk;

import app.adapter.ItemAdapter;
import app.db2.RecordStore;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;
import app.undo.SwipeDeleteCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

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

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarKoinJeruk extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    public static final int DEFAULT_VALUE = 0;

    public TextView emptyText;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ArrayList<NoteData> items;
    public RelativeLayout relativeLayout;
    public RecordStore database;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Stays null until something assigns it; onBackPressed reads it to choose between showing the
     * ad and a plain back.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Built as a field initializer with this activity, but only attached to recyclerView at the
     * end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 17);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        // Google Ad
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For a container not yet measured, a 720 px screen at density 2.0 gives 720 / 2.0 = 360
        // dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.gigit_koin_jeruk);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // The MenuHomeTask instance receives the completion callback of this SDK initialization.
        MobileAds.initialize(DaftarKoinJeruk.this,
                new MenuHomeTask(DaftarKoinJeruk.this, 22));

        AdRequest.Builder adRequestBuilderITI =
                new AdRequest.Builder();
        AdRequest adRequestITI = adRequestBuilderITI.build();
        // The interstitial loads asynchronously with ListenerBinder as its load callback.
        // onBackPressed shows an ad only if interstitialAd is non-null by then.
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id), adRequestITI,
                new ListenerBinder(DaftarKoinJeruk.this, 21));

        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 0);
        database.openDb17();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList<>();
        Cursor c = database.queryRecords();
        // With zero rows only the empty text changes; items stays empty and the adapter is still
        // created.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (c.moveToNext()) {
                // Columns 0 to 3 must stay in the order the NoteData constructor expects.
                items.add(new NoteData(c.getString(0), c.getString(1),
                        c.getString(2), c.getString(3)));
            }
        }

        c.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items,
                17);
        recyclerView.setAdapter(adapter);
        // The ItemTouchHelper is what turns swipe gestures on rows into calls on swipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onRefresh() {
        // The indicator is switched off straight away rather than after loading. recreate() then
        // tears the activity down and reruns onCreate, which re-queries the store and rebuilds the
        // list and ads.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        // Cases that assign intent break to the shared startActivity after the switch. Every other
        // case returns first, so intent is read only when a break case has set it.
        switch (id) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahKoinJeruk.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarKoinJeruk.class);
                break;
            case R.id.menu_hapus_data:
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertBuilder.setTitle(R.string.hapus_semua_daftar);
                alertBuilder.setMessage(R.string.semua_daftar_akan_dihapus);

                // Each button gets its own DeleteAllDialogListener with a distinct number (3, 2
                // and 1), and that number is all that tells the three handlers apart here.
                alertBuilder.setNegativeButton("Ya", new DeleteAllDialogListener(this,
                        3));
                alertBuilder.setNeutralButton("Bantuan", new DeleteAllDialogListener
                        (this, 2));
                alertBuilder.setPositiveButton("Batal", new DeleteAllDialogListener(this,
                        1));
                alertBuilder.create().show();
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_rate:
                // If no installed app handles the market: scheme, startActivity throws
                // ActivityNotFoundException, and the same package id is opened as a web page
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                    getPackageName())));
                }
                return true;
            case R.id.menu_share:
                Intent sendIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                String ShareSub =
                        "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps" +
                                "/details?id=com.nortalia.android\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareSub);
                // The chooser wraps the ACTION_SEND intent so the user picks the target app; the
                // shared startActivity after the switch launches it.
                intent = Intent.createChooser(sendIntent, "choose one");
                break;
            case R.id.menu_about:
                final Dialog dialogAbout = new Dialog(this);
                dialogAbout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogAbout.setContentView(R.layout.dialog_about);
                dialogAbout.setCancelable(true);
                // layoutParams starts from whatever copyWindowAttributes sets from the dialog.
                // Only width and height are overridden, so the dialog spans the screen width and
                // fits its content height.
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                AppUtils.copyWindowAttributes(dialogAbout, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                //Close Button
                ImageButton imageButton = dialogAbout.findViewById(R.id.bt_close);

                imageButton.setOnClickListener(new DialogDismissClickListener(this, 0, dialogAbout));
                dialogAbout.show();
                Window window = dialogAbout.getWindow();
                // The widened parameters are applied to the dialog's window once it has been
                // shown.
                window.setAttributes(layoutParams);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only from the add, search and share cases, which are the ones that break instead
        // of returning.
        startActivity(intent);
        return true;

    }

    /**
     * Also opened from the help menu item. Its single button carries code 0, distinct from the 1
     * to 3 used by the delete-all dialog.
     */
    public final void showHelpDialog() {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

        alertBuilder.setTitle(R.string.cara);
        alertBuilder.setMessage(R.string.bantuan_hapus);
        alertBuilder.setPositiveButton("Ok",new DeleteAllDialogListener(this,
                0));

        alertBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // Show an ad if one is ready, otherwise, just do a normal back.
        if (interstitialAd != null) {
            // The full-screen callback is set right after show(), and HomeNavigator handles what
            // follows the ad. super.onBackPressed is not called on this path.
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 21));
        } else {
            super.onBackPressed();
        }
    }
}
