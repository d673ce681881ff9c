/*
 * The main list screen for the stored rows. onCreate loads a banner and requests an interstitial,
 * reads every row from queryAll into NoteData items, shows them through RowAdapter and attaches a
 * swipe helper. Pull-to-refresh recreates the activity, so onCreate runs again and rereads the
 * database. The options menu opens the add and search screens, asks before deleting everything,
 * shows help, shares the app, opens the store listing or shows an about dialog. Back press shows
 * the interstitial when the field holds one, and otherwise navigates back normally.
 */
package com.nortalia.android.obat;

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
import android.view.ViewGroup;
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
import com.google.android.gms.ads.AdRequest;


import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsinit.AdsInitListener;

import dorlania.NameFileOpener;
import dorlania.NameCallbackBinder;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;


import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;



import app.undo.DeleteAllDialogListener;

import app.dialog.misc.DialogDismissClickListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarObat2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_POSITION = 0;
    public RelativeLayout rootLayout;

    //Swipe Refresh
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView;
    public TextView emptyTextView;
    public ArrayList items;
    public DataHelper database;
    public RowAdapter adapter;
    /**
     * This is built when the field is initialised, with this activity, so it already exists in
     * onCreate, where it is attached to the RecyclerView after the adapter is set.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 23);

    //Iklan Interstitial
    public InterstitialAd interstitialAd;

    //Iklan Baner
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onRefresh() {
        // The refresh indicator is turned off straight away. The actual reload comes from
        // recreate(), which runs onCreate again and queries the database afresh.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        this.recreate();
        // The application context is used so the toast does not depend on the activity instance
        // that is being recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        //Iklan Baner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        //Lebar iklan dalam dp, dari lebar kontainer atau lebar layar
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Same width fallback as before: the container is 0 wide before layout, so the screen
        // width in pixels divided by density gives the ad width in dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequest.build();
        adView.loadAd(adRequestWrapper);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.daftar_obat);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        //Iklan Interstitial
        MobileAds.initialize(this, new AdsInitListener(28));
        AdRequest.Builder adRequestInterstitial = new AdRequest.Builder();
        AdRequest adRequestWrapperInterstitial = adRequestInterstitial.build();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequestWrapperInterstitial, new NameCallbackBinder(this, 27));

        //Swipe Refresh
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        // This activity receives pull-to-refresh events itself, through onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(1);
        database = new DataHelper(this, 6);
        database.openV25();
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyTextView = (TextView) findViewById(R.id.emptyText);

        rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        items = new ArrayList<>();
        Cursor cursor = database.queryAll();
        // An empty table only shows the empty message; the adapter and the swipe helper are still
        // set up on the empty list.
        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns 0 to 3 go to NoteData in this order, so the query's column order must
                // match its parameters.
                NoteData item = new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3));
                items.add(item);
            }
        }
        // The cursor is closed after copying, so the adapter and the swipe callback work on items,
        // not on the cursor.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 23);
        recyclerView.setAdapter(adapter);
        // Attached after the adapter is set, so swipes act on the list that was just loaded.
        ItemTouchHelper dataShelper = new ItemTouchHelper(swipeCallback);
        dataShelper.attachToRecyclerView(recyclerView);
    }

    //Iklan Interstitial
    @Override
    public final void onBackPressed() {
        // An ad is shown only when the field is non-null. The full-screen callback is set right
        // after show(), and super.onBackPressed() is skipped in this branch, so the screen is not
        // closed here.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 27));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The settings menu is inflated into the menu before the superclass result is returned.
        return super.onCreateOptionsMenu(menu);
    }

    //Setting Item Menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // Each handled item returns true so the superclass is not asked to handle it as well.
            case R.id.menu_add2: //Add Daftar
                intent = new Intent(this, TambahObat2.class);
                startActivity(intent);
                return true;

            case R.id.menu_cari: //Cari Daftar
                intent = new Intent(DaftarObat2.this, CariDaftarObat2.class);
                startActivity(intent);
                return true;

            case R.id.menu_hapus_data: //Hapus Semua Daftar
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener with this activity; the number
                // passed is the only thing that differs between them.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_share: //Berbagi apps
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                sendIntent.setType("text/plain");
                // The chooser lets the user pick the app that receives the plain-text message,
                // with its subject and store link.
                Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
                startActivity(shareIntent);
                return true;

            case R.id.menu_rate:
                try {
                    // The store scheme fails with ActivityNotFoundException when no app handles
                    // it, so the same listing is then opened through its web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.menu_about:
                Dialog dialog = new Dialog(DaftarObat2.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // The dialog's existing window attributes are copied first, so only width and
                // height change. Width fills the screen, height wraps the content, and the params
                // are applied after show().
                AppUtils.copyWindowAttributes(dialog, params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ImageButton closeBt = (ImageButton) dialog.findViewById(R.id.bt_close);
                // The listener is given the dialog itself along with this activity.
                closeBt.setOnClickListener(new DialogDismissClickListener(this, 27, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return true;
        }
        // Menu items not handled above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        // The help dialog's single button also uses DeleteAllDialogListener, here with 0.
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();
    }
}
