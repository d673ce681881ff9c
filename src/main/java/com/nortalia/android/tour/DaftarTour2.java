/*
 * Main list screen for the stored rows and the hub for the other screens. onCreate loads a banner
 * ad, starts Mobile Ads and requests an interstitial, whose result goes to an AdLoadListener. It
 * then fills a RecyclerView from the database in the same way as the search screen and attaches a
 * SwipeCallback for swipe gestures. Pull-to-refresh calls recreate(), which runs onCreate again
 * and re-reads the database. The options menu opens the add and search screens, a help dialog, a
 * delete-all confirmation, an about dialog, sharing and rating. The back key shows the
 * interstitial whenever interstitialAd is non-null.
 */
package com.nortalia.android.tour;

import app.note.list.NoteAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import adsinit.AdsInitListener;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.data.DataHelper;
import app.undo.DeleteAllDialogListener;
import listener.AdCloseListener;
import listener.AdLoadListener;
import app.note.list.SwipeCallback;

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
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;

public class DaftarTour2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public FrameLayout adContainer;
    public AdView adView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Used both as the empty-cursor count and as the index of the id column.
     */
    public static final int ZERO = 0;
    public DataHelper database;
    /**
     * Only read in onBackPressed. This class never assigns it, so it stays null until some other
     * code sets it.
     */
    public InterstitialAd interstitialAd;
    public NoteAdapter adapter;
    public ArrayList items;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public RelativeLayout relativeLayout;
    /**
     * Built by a field initializer, so it exists before onCreate runs. It is attached to the
     * RecyclerView at the end of onCreate.
     */
    public final SwipeCallback refreshListener = new SwipeCallback(this, 2);

    @Override
    public final void onRefresh() {
        // The spinner is switched off at once, so the indicator is not left running when the
        // activity is rebuilt.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);

        // recreate() tears the activity down and runs onCreate again, which reloads the list from
        // the database and rebuilds the ads.
        recreate();
        // Uses the application context, so the toast does not depend on the activity instance that
        // recreate() is replacing.
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp: the container's width, or the screen's while the container is not laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The same fallback as on the other screens: before layout the container width is 0, so
        // screen pixels divided by density give the dp width.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = builder.build();
        adView.loadAd(adRequestWrapper);
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);
        getSupportActionBar().setTitle(R.string.daftar_tour);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // The interstitial load below is started straight after initialize, without waiting for
        // its listener.
        MobileAds.initialize(this, new AdsInitListener(7));
        AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
        AdRequest adRequestWrapper1 = interstitialBuilder.build();
        // The load runs asynchronously, and its outcome is delivered only to the AdLoadListener.
        // Until then, back navigation goes through the plain super path.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequestWrapper1, new AdLoadListener(this, 6));

        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new DataHelper(this, 15);
        database.openLegacy4();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        items = new ArrayList();
        Cursor cursor = database.queryAll();
        // An empty table shows the empty text and leaves items empty. Otherwise each row becomes a
        // NoteData in column order 0 to 3.
        if (cursor.getCount() == ZERO) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                String id = cursor.getString(ZERO);
                String judul = cursor.getString(1);
                String nama = cursor.getString(2);
                String ket = cursor.getString(3);
                NoteData dataNote = new NoteData(id, judul, nama, ket);
                items.add(dataNote);
            }
        }
        cursor.close();

        // layout
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        // adapter
        adapter = new NoteAdapter(DaftarTour2.this, DaftarTour2.this, items, 2);
        recyclerView.setAdapter(adapter);

        // item touch helper
        new ItemTouchHelper(refreshListener).attachToRecyclerView(recyclerView);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_add2:
                startActivity(new Intent(DaftarTour2.this, TambahTour2.class));
                return true;
            case R.id.menu_cari:
                startActivity(new Intent(DaftarTour2.this, CariDaftarTour2.class));
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:
                // The three buttons each get their own DeleteAllDialogListener, which differ only
                // in the int argument. The actual deletion or help behaviour is decided inside
                // that class.
                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarTour2.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;
            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // lp starts as a copy of the dialog window's attributes, filled in by
                // AppUtils.copyWindowAttributes. Only width and height are then overridden.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                // Applied after show(), so the full-width, content-height size replaces the size
                // the window had when it was first shown.
                dialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_share:
                Intent share = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                share.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // Wrapping the intent in a chooser makes the user pick a target app each time,
                // instead of reusing a saved default.
                startActivity(Intent.createChooser(share, "choose one"));
                return true;
            case R.id.menu_rate:
                try {
                    // Tries the store app first. If no activity handles that scheme, an
                    // ActivityNotFoundException is thrown and the web address of the same listing
                    // is opened instead.
                    Intent rateMe = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateMe);
                } catch (ActivityNotFoundException anfe) {
                    Intent openPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(openPlayStore);
                }
                return true;
            default:
                // Ids not handled above, such as the home button, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A single-button dialog whose Ok action goes through DeleteAllDialogListener, in the same way
     * as the buttons of the delete-all confirmation.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DaftarTour2.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an ad is held, the back press is used to show it and super.onBackPressed is not
        // called here. Leaving the screen then depends on the AdCloseListener registered on the
        // ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 6));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result after inflating menu_settings, so the outcome depends on
        // BaseActivity.
        return super.onCreateOptionsMenu(menu);

    }

}
