/*
 * Main list screen: it builds the same banner, toolbar and record list as the search screen, then
 * adds swipe-to-delete through ItemTouchHelper, pull-to-refresh that recreates the activity, and
 * an interstitial ad loaded at startup. The options menu leads to the add and search screens, a
 * help dialog, a delete-all confirmation, an about dialog, a store rating page and a share
 * chooser. The interstitialAd field is read only in onBackPressed and is not assigned in this
 * class, so back navigation follows whichever branch that null check picks.
 */
package com.nortalia.android.aneka_lomba.benang_jarum;

import app.menu.AppUtils;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import quatelor.QuateLorListener;



import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarBenangJarum extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built when the field is initialized, but attached to the RecyclerView only at the end of
     * onCreate, after the adapter is set.
     */
    public final SwipeDeleteCallback touchCallback =
        new SwipeDeleteCallback(DaftarBenangJarum.this, 9);
    public RecyclerView recyclerView;
    public ItemStore db;
    public TextView emptyText;
    public ItemAdapter adapter;
    public ArrayList items;
    public RelativeLayout layout;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        ///// IKLAN Banner
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width in dp; falls back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.benang_ke_dalam_jarum);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Iklan Full
        MobileAds.initialize(this, new MenuHomeTask(this, 14));
        AdRequest.Builder adIntersRequest = new AdRequest.Builder();
        AdRequest fullRequest = adIntersRequest.build();
        // The load is asynchronous; its outcome goes to the ListenerBinder, not back to this
        // method.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), fullRequest,
                new ListenerBinder(this, 13));
        // pull to refresh
        swipeRefresh = findViewById(R.id.swipe);
        // The activity itself is the refresh listener, so a pull gesture lands in onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Database
        db = new ItemStore(this, 22);
        db.openDb9();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        layout = findViewById(R.id.relative_layout);
        items = new ArrayList<>();
        Cursor cursor = db.queryRecords();
        if (cursor.getCount() == 0) emptyText.setVisibility(View.VISIBLE);
        else {
            emptyText.setVisibility(View.GONE);
            // Column order 0 to 3 must match the NoteData constructor arguments.
            while (cursor.moveToNext())
                items.add(new NoteData(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        AppUtils.setupLayoutManager(LinearLayoutManager.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 9);
        recyclerView.setAdapter(adapter);
        // Attached after setAdapter so swipes act on rows that are already bound.
        new ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intentMenu;
        // Every handled case returns true; an unmatched id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intentMenu = new Intent(DaftarBenangJarum.this, TambahBenangJarum.class);
                startActivity(intentMenu);
                return true;
            case R.id.menu_cari:
                intentMenu = new Intent(DaftarBenangJarum.this, CariDaftarBenangJarum.class);
                startActivity(intentMenu);
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:
                AlertDialog.Builder dialog1 = new AlertDialog.Builder(DaftarBenangJarum.this);
                dialog1.setIcon(R.drawable.ic_baseline_delete_24);
                dialog1.setTitle(R.string.hapus_semua_daftar);
                dialog1.setMessage(R.string.semua_daftar_akan_dihapus);
                // No data is removed in this method. Each of the three buttons gets its own
                // QuateLorListener, and the instances differ only in the number passed.
                dialog1.setPositiveButton("Ya", new QuateLorListener(this, 3));
                dialog1.setNegativeButton("Bantuan", new QuateLorListener(this, 2));
                dialog1.setNeutralButton("Batal", new QuateLorListener(this, 1));
                dialog1.create().show();
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // The layout params start from the dialog window's attributes and only width and
                // height are overridden, so other window settings carry over.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton close_button = dialog.findViewById(R.id.bt_close);
                close_button.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                // Applied after show(), so the displayed window gets full width with height that
                // wraps its content.
                dialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_rate:
                // The market scheme is tried first. If no installed app handles it,
                // ActivityNotFoundException falls back to the web store page for the same package
                // name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                        getPackageName())));
                } return true;
            case R.id.menu_share:
                intentMenu = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                intentMenu.putExtra(Intent.EXTRA_TEXT,
                        "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // Wrapping the share intent in a chooser makes the system show an app picker
                // titled "choose one" instead of a remembered default.
                intentMenu = Intent.createChooser(intentMenu, "choose one");
                startActivity(intentMenu);
                return true;
        } return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The menu is inflated first, and the superclass result decides whether it is shown.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Help text with a single Ok button, reached from the menu.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(DaftarBenangJarum.this);
        dialog.setTitle(R.string.cara);
        dialog.setMessage(R.string.bantuan_hapus);
        dialog.setPositiveButton("Ok", new QuateLorListener(this, 0));
        dialog.create().show();
    }

    @Override
    public final void onRefresh() {
        // Setting refreshing true and then false at once stops the spinner before recreate
        // rebuilds the activity. The rebuild reruns onCreate, which reloads the rows and both ads.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // Uses the application context so the toast does not depend on the activity that recreate
        // is replacing.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    } // onRefresh

    @Override
    public final void onBackPressed() {
        // When an ad is held, super.onBackPressed is not called, so leaving this screen depends on
        // the full-screen callback set next.
        if (null != interstitialAd) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 13));
        } else super.onBackPressed();
    }
}
