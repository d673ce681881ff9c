/*
 * Main list screen for the stored records. It shows every row from RecordStore in a RecyclerView
 * and hands row swipes to SwipeDeleteCallback. Toolbar menu choices lead to the add and search
 * screens, a delete-all dialog, sharing, an about dialog, help and store rating. onCreate sets up
 * a banner ad, initialises Mobile Ads, requests an interstitial with ListenerBinder as the load
 * callback, then loads the list. Pull-to-refresh recreates the activity so onCreate rereads the
 * database, and back press shows the interstitial when interstitialAd is set.
 */
package com.nortalia.android.aneka_lomba.paku_botol;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;

import app.adapter.ItemAdapter;

import java.util.ArrayList;




import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarPakuBotol extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Action number passed to the listener of the help dialog's single Ok button.
     */
    public static final int INITIAL_VALUE = 0;
    public ArrayList<NoteData> items;
    public RecordStore database;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout rootLayout;
    public TextView emptyText;
    public InterstitialAd interstitialAd;
    public SwipeRefreshLayout swipeRefresh;
    public AdView adView;
    public FrameLayout adContainer;


    @Override
    public final void onRefresh() {
        // The indicator is switched on and straight off, so it is already hidden when recreate()
        // rebuilds the screen.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate() destroys and restarts this activity, so onCreate runs again and rereads every
        // row. The toast uses the application context, so it is not tied to the activity being
        // replaced.
        recreate();
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();
    }

    /**
     * Built together with the instance, before onCreate runs. The end of onCreate attaches it to
     * the RecyclerView, and from then on swipe gestures on rows are handed to it.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 20);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString( R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // falls back to the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer,adView, 20).build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.paku_ke_dalam_botol);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Mobile Ads is initialised with MenuHomeTask as the completion listener. The interstitial
        // request below is issued right away and does not wait for that callback.
        MobileAds.initialize(this, new MenuHomeTask(this, 25));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Nothing in this class assigns interstitialAd. While it is null, onBackPressed falls
        // through to the default back behavior.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id),adRequest2,new ListenerBinder(this, 24));
        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new RecordStore(this, 3);
        database.openDb20();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);
        items = new ArrayList<>();

        // An empty table shows emptyText and leaves items empty. Otherwise each row's columns 0 to
        // 3 become one NoteData, in cursor order.
        Cursor cursor = database.queryRecords();
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new NoteData(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));
            }
        }
        // Closed after the copy loop, so the adapter below works only from the items list.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 20);
        recyclerView.setAdapter(adapter);
        // ItemTouchHelper routes swipe and drag events on the list rows to touchCallback.
        new ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled case returns true to mark the menu event consumed. Unknown ids fall through
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahPakuBotol.class);
                startActivity(intent);
                return true;
            case R.id.menu_hapus_data:
                // Each of the three buttons gets its own DeleteAllDialogListener with a distinct
                // number. One listener class can thus tell Ya (3), Bantuan (2) and Batal (1)
                // apart.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                alertDialogBuilder.setPositiveButton("Ya",
                        new DeleteAllDialogListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan",
                        new DeleteAllDialogListener(this,2));
                alertDialogBuilder.setNeutralButton("Batal",
                        new DeleteAllDialogListener(this, 1));
                alertDialogBuilder.create().show();
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarPakuBotol.class);
                startActivity(intent);
                return true;
            case R.id.menu_share:
                // A plain-text ACTION_SEND carries the invitation text with the store link.
                // Wrapping it in a chooser lets the user pick any app that can receive it.
                intent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String shareMessage= "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent = Intent.createChooser(intent, "choose one");
                startActivity(intent);
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(DaftarPakuBotol.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // Fresh LayoutParams are filled from the dialog window through AppUtils, then set
                // to full width and wrapped height.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                final ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // The attributes are applied after show(), once the dialog window is on screen, so
                // the full-width size is set on the displayed window.
                dialog.getWindow().setAttributes(layoutParams);
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_rate:
                try {
                    // The market: scheme targets an installed store app. If no activity handles
                    // it, ActivityNotFoundException triggers the web page fallback for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this,INITIAL_VALUE));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // The ad is shown first, and HomeNavigator is then registered as its full-screen content
        // callback. This activity is not finished on this path.
        if (interstitialAd != null){
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 24));
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // menu_settings supplies the item ids handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
