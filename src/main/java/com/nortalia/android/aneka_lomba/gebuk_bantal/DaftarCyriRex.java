/*
 * Main list screen: it shows the rows from queryRecords, serves a banner, loads an interstitial,
 * and routes the options menu to the about, delete-all, help, add, search, rate and share actions.
 * onCreate runs in a fixed order: banner, toolbar, ads SDK initialization and interstitial load,
 * swipe-to-refresh, then the ItemStore query that fills items for the ItemAdapter. A
 * pull-to-refresh recreates the activity, so the list is rebuilt by running onCreate again. Row
 * swipes go to the SwipeDeleteCallback held in refreshHandler. The back key shows the interstitial
 * whenever interstitialAd is non-null.
 */
package com.nortalia.android.aneka_lomba.gebuk_bantal;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;
import app.adapter.ItemAdapter;
import app.cyrirex.dialog.CyriRexDialogListener;
import app.undo.SwipeDeleteCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarCyriRex extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * No method of this class assigns it; while it is null, onBackPressed falls back to normal
     * back navigation.
     */
    public InterstitialAd interstitialAd;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ItemStore database;
    public ArrayList<NoteData> items;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout relativeLayout;
    public ItemAdapter adapter;
    /**
     * Built when the activity object is constructed, with this activity passed in. It is attached
     * to the RecyclerView through an ItemTouchHelper at the end of onCreate.
     */
    public final SwipeDeleteCallback refreshHandler = new SwipeDeleteCallback(this, 11);

    // BANNER BELOW THIS
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onRefresh() {
        // The spinner is switched on and straight off, so no progress indicator lingers.
        // recreate() then destroys and rebuilds the activity, which reruns onCreate and queries
        // the store again.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // Uses the application context because recreate() is tearing down this activity instance.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.daftar_baris);


        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // For example, a 720-pixel screen at density 2.0 yields 360 dp when the container has not
        // been measured yet.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.gebuk_bantal_guling);

        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // MenuHomeTask receives the callback for when SDK initialization completes.
        MobileAds.initialize(this, new MenuHomeTask(this,16));

        AdRequest.Builder requestBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = requestBuilder2.build();

        // The load is asynchronous and its result goes to the ListenerBinder callback, so this
        // call does not itself set interstitialAd.
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id),
                adRequest2,
                new ListenerBinder(this,15));

        swipeRefresh = findViewById(R.id.swipe);
        // This activity is the listener, so a pull gesture lands in onRefresh above.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(1);
        database = new ItemStore(this, 24);
        database.openDb11();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        items = new ArrayList<>();
        Cursor c = database.queryRecords();

        // With no rows, the empty message shows and the adapter gets an empty list.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);

            while (c.moveToNext()) {

                // Cursor columns 0 to 3 feed the NoteData constructor in order, so the two must
                // stay aligned.
                items.add(new NoteData(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        c.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, DaftarCyriRex.this, items, 11);
        recyclerView.setAdapter(adapter);


        //ini untuk SWAP
        new ItemTouchHelper(refreshHandler).attachToRecyclerView(recyclerView);
    }

    //BAGIAN ATAS INI LAYOUT
    //BAGIAN BAWAH INI MENU ATAS



    @Override
    public final boolean onCreateOptionsMenu(Menu m) {
        getMenuInflater().inflate(R.menu.menu_settings, m);
        return super.onCreateOptionsMenu(m);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.menu_about:
                // About dialog: it has no title, can be cancelled, and closes through
                // DialogDismissClickListener on its close button.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                // The dialog and lp are passed to copyWindowAttributes before only width and
                // height are overridden below.
                AppUtils.copyWindowAttributes(dialog,lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();
                // The params are applied after show(), so the full-width, content-height size is
                // set on the window that is already displayed.
                dialog.getWindow().setAttributes(lp);
                return true;

            case R.id.menu_hapus_data:
                // Nothing is deleted here; the delete happens, if at all, in the listener attached
                // to the chosen button.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);

                // The three listeners share one class and differ only by their int code: 3 for
                // positive, 2 for negative, 1 for neutral. Keep these codes in step with
                // CyriRexDialogListener.
                builder.setPositiveButton("Ya", new CyriRexDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new CyriRexDialogListener(this, 2));
                builder.setNeutralButton("Batal", new CyriRexDialogListener(this, 1));

                builder.create().show();
                return true;

            case R.id.menu_bantuan:
                showHelp();
                return true;
            case R.id.menu_add2:
                intent = new Intent(this, com.nortalia.android.aneka_lomba.gebuk_bantal.TambahCyriRex.class);   //ini intent
                startActivity(intent);
                return  true;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarCyriRex.class);   //ini intent
                startActivity(intent);
                return  true;

            case R.id.menu_rate:
                try {
                    // Tries the store app through the market scheme first. If no activity handles
                    // that scheme, ActivityNotFoundException falls back to the store's web page in
                    // a browser.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_share:
                // A plain-text share intent wrapped in a chooser, so the user picks the target
                // app.
                intent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                intent.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                Intent shareIntent = Intent.createChooser(intent, "choose one");
                startActivity(shareIntent);
                return true;
        }

        // Item ids not matched above, such as ones added by the base class, fall through to it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A help dialog with a single button. Its listener gets code 0, distinct from codes 1 to 3
     * used by the delete-all dialog.
     */
    public final void showHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);

        builder.setPositiveButton("Ok", new CyriRexDialogListener(this, 0));

        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is present, the back press is not passed on. The ad is shown
        // instead, and what happens after it closes depends on the HomeNavigator callback set on
        // it.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this,15));
        }else{
            super.onBackPressed();
        }
    }
}
