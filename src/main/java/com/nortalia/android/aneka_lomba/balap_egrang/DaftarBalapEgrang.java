/*
 * Main list screen for the records. onCreate sets up a banner ad and starts loading an
 * interstitial. It fills a RecyclerView from ItemStore.queryRecords() and attaches
 * SwipeDeleteCallback through an ItemTouchHelper. The options menu opens the add and search
 * screens, sharing, store rating, an about dialog and a delete-all confirmation. Pull-to-refresh
 * recreates the activity so onCreate reloads the list, and back shows the interstitial when one is
 * held.
 */
package com.nortalia.android.aneka_lomba.balap_egrang;

import app.menu.HomeNavigator;
import app.menu.MenuHomeTask;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.ListenerBinder;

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

import app.adapter.ItemAdapter;

import app.undo.SwipeDeleteCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.interstitial.InterstitialAd;




import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarBalapEgrang extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Listener index that showHelpDialog passes to DeleteAllDialogListener.
     */
    public static final int defaultIndex = 0;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;
    public ArrayList items;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ItemStore dbHelper;
    public ItemAdapter adapter;
    public SwipeRefreshLayout swipe_refresh;
    public RelativeLayout rootLayout;
    /**
     * Built at construction with this activity, and attached to the list at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 7);


    @Override
    public final void onRefresh() {
        swipe_refresh.setRefreshing(true);
        swipe_refresh.setRefreshing(false);
        // recreate() destroys and rebuilds the activity, so onCreate runs again and reloads items
        // from the store; the toast is posted right after.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }
        @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
            adContainer = findViewById(R.id.advertContainer);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            // Banner width in dp: the container's width, or the screen's while the container is not laid out yet
            DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = displayMetrics.density;
            float adWidthPixels = adContainer.getWidth();
            // Uses the same width rule as the other screens: a 720 px screen at density 2.0 gives
            // 360 dp while the container reads 0.
            int adWidth = (int) ((adWidthPixels == 0.0f ? displayMetrics.widthPixels : adWidthPixels) / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
            adContainer.removeAllViews();
            AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.balap_egrang);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // MobileAds is initialised with a MenuHomeTask as its completion listener; the
        // interstitial load that follows reports back through a ListenerBinder.
        MobileAds.initialize(this, new MenuHomeTask(this, 12));
        final int adType = 20;
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = adRequestBuilder2.build();
        // The interstitial request carries no extra targeting, and its result arrives
        // asynchronously, so interstitialAd can still be null when back is pressed.
        InterstitialAd.load(DaftarBalapEgrang.this, getString(R.string.interstitial_ad_unit_id),adRequest2, new ListenerBinder(this,11));
        swipe_refresh = findViewById(R.id.swipe);
        // This activity is its own refresh listener; see onRefresh.
        swipe_refresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore( DaftarBalapEgrang.this,20);
        // The store is opened before queryRecords() reads from it.
        dbHelper.openDb7();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);

        items = new ArrayList();

        Cursor c = dbHelper.queryRecords();

        // With no rows, only the empty text is shown and the adapter receives an empty list.
        if (c.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);

        } else {
            emptyText.setVisibility(View.GONE);

            while (c.moveToNext()) {
                // Columns 0 to 3 of each row become one NoteData, in cursor order.
                items.add(new NoteData(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        c.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(DaftarBalapEgrang.this,this, items,7);
        recyclerView.setAdapter(adapter);

        // Swipe gestures on list rows are routed to swipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = null;

        // Each handled id returns true; any other id falls through to the superclass.
        switch (item.getItemId()) {
             case R.id.menu_add2:
                intent = new Intent(this, TambahBalapEgrang.class);
                startActivity(intent);
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarBalapEgrang.class);
                startActivity(intent);
                return true;
            case R.id.menu_share:
                // Share sends a plain-text message holding a store link through a chooser, so the
                // user picks the target app.
                intent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String sAux = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, sAux);
                intent = Intent.createChooser(intent, "choose one");
                startActivity(intent);
                return true;
            case R.id.menu_rate:
                // The market: scheme needs a store app to handle it; when none does,
                // ActivityNotFoundException sends the user to the web page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp goes through AppUtils.copyWindowAttributes before width and height are set,
                // so these two values are the ones that hold afterwards.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                // The layout params are applied once the dialog is showing, sizing it to full
                // width and content height.
                dialog.getWindow().setAttributes(lp);

                return true;

            case R.id.menu_hapus_data: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DaftarBalapEgrang.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each of the three buttons gets its own DeleteAllDialogListener index: Ya uses 3,
                // Bantuan uses 2 and Batal uses 1.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

                builder.create().show();
                return true;
            }

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the help text in a one-button dialog whose Ok listener uses defaultIndex (0).
     */
    public final void showHelpDialog() {
        final AlertDialog.Builder builder= new AlertDialog.Builder(DaftarBalapEgrang.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, defaultIndex));
        builder.create().show();
    }


    @Override
    public final void onBackPressed (){
            // When an interstitial is held, back shows it and sets a HomeNavigator as its
            // full-screen content callback, and super.onBackPressed() is not called.
            if (interstitialAd != null) {
                interstitialAd.show(DaftarBalapEgrang.this);
                interstitialAd.setFullScreenContentCallback(new HomeNavigator(this,11));
            } else {
                super.onBackPressed();
            }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The inflated menu_settings items are the ones handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }
}
