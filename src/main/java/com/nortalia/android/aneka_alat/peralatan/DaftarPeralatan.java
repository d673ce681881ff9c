/*
 * Shows the stored equipment records as a vertical list and routes the toolbar menu to the search,
 * add, rate, share, about, help and delete-all actions. onCreate first builds an adaptive banner,
 * starts the mobile ads SDK and requests an interstitial. It then opens ItemStore, copies every
 * record into items and hands that list to ItemAdapter, with swipe-to-delete attached. The list,
 * adapter, database and layouts are public fields, so helpers built with this activity, such as
 * SwipeDeleteCallback and the DeleteAllDialogListener instances, can reach them. Pull-to-refresh
 * rebuilds the screen through recreate(), which runs onCreate again and reloads the records.
 */
package com.nortalia.android.aneka_alat.peralatan;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.menu.MenuHomeTask;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.undo.SwipeDeleteCallback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so onCreate can register the activity itself as
 * the swipe layout's refresh listener.
 */
public class DaftarPeralatan extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Raw list of NoteData filled from the cursor in onCreate; the same list object is passed to
     * ItemAdapter, and each run of onCreate starts a new empty list.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ItemStore database;
    public TextView emptyTextView;
    public RelativeLayout rootLayout;
    /**
     * Created along with the activity object, before onCreate runs, and attached to the
     * RecyclerView through an ItemTouchHelper at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 5);
    public SwipeRefreshLayout swipeRefresh;
    public static final int DEFAULT_VALUE = 0;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Checked in onBackPressed; while it is null the back key keeps its default behaviour.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float widthDp = displayMetrics.density;
        // onCreate runs before layout, so the container usually reports width 0 and the screen
        // width in pixels is used instead; dividing by density gives dp, for example 1080 px at
        // density 2.75 is 392.7, truncated to 392 dp for the adaptive banner.
        float adWidthValue = adContainer.getWidth();
        if (adWidthValue == 0) adWidthValue = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthValue / widthDp);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_peralatan);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // The SDK is initialised with a MenuHomeTask callback, and the interstitial load starts
        // right after; its result goes to the ListenerBinder passed as the load callback, not back
        // into this method.
        MobileAds.initialize(this, new MenuHomeTask(this, 10));
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(),
                new ListenerBinder(this, 9)
        );
        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        // Menampilkan semua catatan dari database di sini
        // Loop melalui catatan dan menambahkan setiap item dalam array

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Membuat koneksi ke database
        database = new ItemStore(this, 18);
        // Membuat database baru
        database.openDb5();

        // Variabel recyclerView akan terhubung ke RecyclerView dalam
        // file daftar_baris.xml
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);

        // Variabel emptyTextView akan terhubung ke TextView Tidak Ada catatan di daftar_baris.xml
        emptyTextView = (TextView) findViewById(R.id.emptyText);

        // Variabel rootLayout akan terhubung ke RelativeLayout di daftar_baris.xml
        rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        // Mengambil semua record dari database
        // Menyimpannya dalam variabel kursor
        Cursor cursor = database.queryRecords();

        // An empty cursor only shows the empty-state text and leaves items empty, so the adapter
        // starts with zero rows; otherwise columns 0 to 3 of each row are read as strings into one
        // NoteData per row.
        if (cursor.getCount() == 0) {
            // Menampilkan text Tidak Ada Catatan
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            // Jika ada catatan yang ditambahkan, hilangkan teks Tidak Ada Catatan
            emptyTextView.setVisibility(View.GONE);

            // Looping melalui setiap record untuk mengambil nilai masing-masing kolom
            // lalu menambahkannya ke ArrayList pengelola dataset
            while (cursor.moveToNext()) {
                // Membuat instance baru NoteData dari nilai-nilai kolom record tersebut
                NoteData item = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));

                // Menambahkan item catatan tersebut ke manajer dataset ArrayList
               items.add(item);
            }
        }
        // Closed on both branches once every row has been copied into items, since nothing reads
        // the cursor afterwards.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // Pengenal komponen ketinggian tetap
        recyclerView.setHasFixedSize(true);

        // Membuat instance adapter baru dengan dataset manajer
        adapter = new ItemAdapter(this, this, items, 5);

        // Menyetel adapter ke recycler view
        recyclerView.setAdapter(adapter);

        // Menambahkan dukungan gestur sapuan untuk menghapus item
        (new ItemTouchHelper(swipeCallback)).attachToRecyclerView(recyclerView);
    }

    // Membuat Menu Bar dengan file XML
    @Override
    public final boolean onCreateOptionsMenu( Menu menu ) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cases that open another screen only set intent and break to the shared startActivity at the
     * end; cases handled in place return true at once, and unknown ids go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.menu_bantuan:
                showHelp();
                return true;

            // All three buttons use the same listener type, differing only in the number passed
            // along with this activity.
            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarPeralatan.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;

            case R.id.menu_cari:
                intent = new Intent(DaftarPeralatan.this, CariDaftarPeralatan.class);
                break;

            case R.id.menu_add2:
                intent = new Intent(DaftarPeralatan.this, TambahPeralatan.class);
                break;

            case R.id.menu_rate:
                // The store app is tried first through its details URI for this package; if no
                // activity handles that scheme, ActivityNotFoundException is caught and the same
                // details page is opened as a web address.
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException exception) {
                    Intent rateUrlIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rateUrlIntent);
                }
                return true;

            case R.id.menu_share:
                // The send intent is wrapped by createChooser, so the shared startActivity below
                // opens a chooser rather than a single target.
                intent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                intent.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android"+"\n\n");
                intent = Intent.createChooser(intent, "choose one");
                break;


            case R.id.menu_about:
                // custom dialog
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // Width and height are set after copyWindowAttributes, so MATCH_PARENT and
                // WRAP_CONTENT replace whatever that call leaves in those two fields; the params
                // are applied to the dialog window only after show().
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
                // The close button gets a listener that holds this dialog; setCancelable(true)
                // also lets the back key cancel it.
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(lp);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only from the search, add and share cases, and each of them has set intent, so
        // it is not null here.
        startActivity(intent);
        return true;
    }

    /**
     * Shows the one-button help dialog opened from the help menu entry.
     */
    public final void showHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DaftarPeralatan.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is held it is shown and a HomeNavigator is set as its full-screen
        // callback, and super.onBackPressed() is skipped on this path.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarPeralatan.this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 9));
        } else {
            super.onBackPressed();
        }
    }

}
