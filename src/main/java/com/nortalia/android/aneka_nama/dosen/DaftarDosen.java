/*
 * Runs the main list screen for the stored records. onCreate loads a banner, starts the Mobile Ads
 * SDK and an interstitial load, then reads every row of queryRecords into NoteData objects. It
 * shows those rows through an ItemAdapter, with swipe gestures handled by SwipeDeleteCallback. The
 * options menu leads to the add screen, the search screen, a delete-all confirmation, help,
 * rating, sharing and an about dialog. Pull-to-refresh rebuilds the whole activity so the list is
 * re-read from the store. Back shows the interstitial when the interstitialAd field holds one.
 */
package com.nortalia.android.aneka_nama.dosen;

import app.menu.AppUtils;
import app.menu.BaseActivity;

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
import android.widget.LinearLayout;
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

import adsinit.AdsInitListener;


import app.adapter.ItemAdapter;

import dorlania.NameCallbackBinder;

import app.dialog.misc.DialogDismissClickListener;

import app.search.DosenDialogListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import dorlania.NameFileOpener;



import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarDosen extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_VALUE;

    public TextView emptyText;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ArrayList entries;
    public RelativeLayout rootLayout;
    public RecordStore database;
    public SwipeRefreshLayout swipeRefresh;

    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Built during construction, before onCreate runs, and attached to the RecyclerView only after
     * the adapter has been set there.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 28);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = this.findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // the container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels ;
        }
        // Example: a 720 px screen width at density 2.0 gives an adWidth of 360.
        int adWidth =  (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder builder  = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();


        adView.loadAd(adRequest);




        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.daftar_dosen);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // setup MobileAds
        MobileAds.initialize(this, new AdsInitListener(3));



        // setup InterstitialAd's
        AdRequest.Builder iBuilder  = new AdRequest.Builder();
        AdRequest iAdRequest = iBuilder.build();

        // The interstitial loads asynchronously and its result goes to NameCallbackBinder, which
        // is handed this activity. Nothing in this class assigns interstitialAd, so Back takes the
        // plain path until another object sets it.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), iAdRequest, new NameCallbackBinder(this, 2));


        swipeRefresh = this.findViewById(R.id.swipe);
        // This activity is the refresh listener, so pulling down on the list calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);


        setRequestedOrientation(1);
        database = new RecordStore(this, 11);
        database.openDb28();

        recyclerView = this.findViewById(R.id.noteRecyclerView);
        emptyText = this.findViewById(R.id.emptyText);
        rootLayout = this.findViewById(R.id.relative_layout);
        entries = new ArrayList<NoteData>();

        Cursor cursor = database.queryRecords();
        // An empty table shows the empty-state text and still hands the adapter an empty, non-null
        // list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);

        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 go to NoteData in this order, so the query's column order must
                // stay the same.
                entries.add(new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, entries, 28);
        recyclerView.setAdapter(adapter);
        // Swipe gestures on list rows are routed to touchCallback, which was created with this
        // activity.
        new ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView);


    }

    @Override
    public final void onRefresh() {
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
        int menuId = item.getItemId();
        Intent intent;
        switch (menuId) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahDosen.class);
                startActivity(intent);
                return true;
            case R.id.menu_hapus_data:
                AlertDialog.Builder builder  = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each of the three buttons gets its own DosenDialogListener built with this
                // activity and a different integer, so what each button does lives in that
                // listener.
                builder.setPositiveButton("Ya", new DosenDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DosenDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DosenDialogListener(this, 1));
                builder.create().show();
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarDosen.class);
                startActivity(intent);
                return true;
            case R.id.menu_bantuan:
                showHelp();
                return true;
            // rate application
            case R.id.menu_rate:
                try {
                    // If no installed app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the same store page is opened by its web
                    // address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }

                return true;
            case R.id.menu_share:
                intent = AppUtils.createIntent(android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "My application name");
                intent.putExtra(
                        android.content.Intent.EXTRA_TEXT,
                        "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n"
                                + "https://play.google.com/store/apps/details?id=com.nortalia.android"
                                + "\n\n");

                // createChooser makes the system ask which app to share with each time rather than
                // using a default.
                startActivity(Intent.createChooser(intent, "choose one"));
                return true;

            // populating the about-dialog
            case R.id.menu_about:

                final Dialog dialog1 = new Dialog(this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog1.setContentView(R.layout.dialog_about);

                // Lets Back cancel the about dialog as well as the close button.
                dialog1.setCancelable(true);

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();

                // params starts from whatever copyWindowAttributes puts into it for dialog1, and
                // the width and height set next override those two values.
                AppUtils.copyWindowAttributes(dialog1, params);

                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;


                ImageButton btn_close = dialog1.findViewById(R.id.bt_close);
                btn_close.setOnClickListener(new DialogDismissClickListener(this, 1, dialog1));

                dialog1.show();
                dialog1.getWindow().setAttributes(params);


                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows the help text with a single Ok button whose listener gets the integer 0, unlike the
     * delete dialog's 1 to 3. It is reached from the help menu item.
     */
    public final void showHelp() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);

        b.setTitle(R.string.cara);
        b.setMessage(R.string.bantuan_hapus);
        b.setPositiveButton("Ok", new DosenDialogListener(this, 0));
        b.create().show();
    }


    @Override
    public final void onBackPressed() {

        // With an interstitial present, Back shows it and sets NameFileOpener as its full-screen
        // callback, and the superclass back handling is not called on this path. Without one, Back
        // behaves as usual.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 2));
        } else {
            super.onBackPressed();
        }


    }


}
