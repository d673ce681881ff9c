/*
 * Main list screen for the stored records. onCreate loads an adaptive banner, initializes Mobile
 * Ads, requests an interstitial with a ListenerBinder callback and wires pull-to-refresh. It reads
 * every queryRecords row into NoteData for a vertical RecyclerView and attaches swipe handling
 * through SwipeDeleteCallback. The options menu opens an about dialog, the search and add screens,
 * a delete-all confirmation, help, the store listing and a share chooser. Refresh rebuilds the
 * whole activity so the list is read again, and back navigation shows the interstitial when one is
 * held.
 */
package com.nortalia.android.aneka_lomba.hias_masker;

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

import app.db.ItemStore;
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


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.weldarel.dialog.HiasMaskerDialogListener;


import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarHiasMasker extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Built when the instance is created, and attached to the RecyclerView as the last step of
     * onCreate, after the adapter is set.
     */
    public final SwipeDeleteCallback itemTouchCallback = new SwipeDeleteCallback(this,12);
    public ArrayList notes;
    public ItemStore dbHelper;
    public RecyclerView noteRecyclerView;
    public ItemAdapter adapter;
    public TextView emptyText;
    public RelativeLayout relativeLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Nothing in this class assigns it; onBackPressed only reads it and uses normal back
     * navigation while it is null.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onRefresh() {
        // Turning the indicator on and straight off hides the spinner at once, since the reload is
        // done by recreate() rather than by waiting on work here.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate() builds a new instance, so onCreate runs again and queries the store again;
        // the toast uses the application context so it outlives this instance.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar banner adaptif dalam dp, memakai lebar layar bila kontainer belum diukur
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0f ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, bannerAd,20);
        bannerAd.loadAd(builder.build());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.menghias_masker);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Mobile Ads is initialized after the banner's loadAd call above, and the interstitial
        // load starts right after without waiting for the MenuHomeTask callback.
        MobileAds.initialize(this, new MenuHomeTask(this,17));
        AdRequest.Builder builder2 = new AdRequest.Builder();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id),builder2.build(),new ListenerBinder(this,16));
        swipeRefresh = findViewById(R.id.swipe);
        // Mengaktifkan listener
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dbHelper = new ItemStore(this,25);
        dbHelper.openDb12();
        noteRecyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        notes = new ArrayList();
        Cursor cursor = dbHelper.queryRecords();

        // An empty result shows the placeholder and leaves notes empty. Otherwise each row becomes
        // one NoteData.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 must stay in the same order as the NoteData constructor
                // arguments.
                notes.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,noteRecyclerView);
        noteRecyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, notes,12);
        noteRecyclerView.setAdapter(adapter);
        // mengaply fungsi tarik geser
        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(noteRecyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The menu_settings items are added first, then the superclass result decides whether the
        // menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_about:
                //buat dialog About
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // A fresh LayoutParams is passed to AppUtils.copyWindowAttributes together with
                // the dialog, then its size is overridden to full width and the content's height.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton btn_cls = dialog.findViewById(R.id.bt_close);
                btn_cls.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                // The params are applied after show(), once the dialog's window is on screen.
                dialog.getWindow().setAttributes(params);
                return true;
            case R.id.menu_cari:
                startActivity(new Intent(DaftarHiasMasker.this, CariDaftarHiasMasker.class));
                return true;
            case R.id.menu_add2:
                startActivity(new Intent(DaftarHiasMasker.this, TambahHiasMasker.class));
                return true;
            case R.id.menu_hapus_data:
                // In the delete-all confirmation, the Ya, Bantuan and Batal buttons each get their
                // own HiasMaskerDialogListener, told apart only by the integer passed to it (3, 2
                // and 1).
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                dialogBuilder.setTitle(R.string.hapus_semua_daftar);
                dialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                dialogBuilder.setPositiveButton("Ya", new HiasMaskerDialogListener(this,3));
                dialogBuilder.setNegativeButton("Bantuan", new HiasMaskerDialogListener(this,2));
                dialogBuilder.setNeutralButton("Batal", new HiasMaskerDialogListener(this,1));
                dialogBuilder.create().show();
                return true;

            case R.id.menu_bantuan:
                showHelp();
                return true;

            case R.id.menu_rate:
                try {
                    // The store app's market URI is tried first; if no activity can handle it,
                    // ActivityNotFoundException switches to the web listing for the same package
                    // name, and that second start is not guarded.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + this.getPackageName())));
                }
                return true;

            case R.id.menu_share:
                // Builds a plain-text ACTION_SEND intent; unlike the rate entry, the shared link's
                // package id is fixed text and does not follow getPackageName().
                Intent i = AppUtils.createIntent(Intent.ACTION_SEND,"text/plain",android.content.Intent.EXTRA_SUBJECT,
                    "My application name");
                String sAux = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // The chooser lets the user pick the target app instead of a default handler being
                // used.
                startActivity(Intent.createChooser(i, "choose one"));
                return true;

            default:
                // Any other id, such as the toolbar's home item, is left to the superclass.
                return super.onOptionsItemSelected(item);
        }

    }
    

    /**
     * Help dialog with a single Ok button whose HiasMaskerDialogListener gets code 0; it is
     * reached from the menu_bantuan item.
     */
    public final void showHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok",new HiasMaskerDialogListener(this,0));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is held, back shows it and registers HomeNavigator as its
        // full-screen content callback instead of calling super, so this press does not finish the
        // activity by itself.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarHiasMasker.this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this,16));
        } else {
            super.onBackPressed();
        }
    }
}
