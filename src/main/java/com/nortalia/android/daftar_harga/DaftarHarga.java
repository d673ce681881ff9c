/*
 * Main list screen for the stored rows. onCreate sets up a banner, starts the Mobile Ads SDK and
 * requests an interstitial. It then reads every row into noteItems, binds them to the RecyclerView
 * and attaches swipeCallback through an ItemTouchHelper. The toolbar menu opens the add and search
 * screens, a delete-all confirmation, store rating, an about dialog, sharing and help. The list is
 * refreshed only by running onCreate again, either through recreate() on pull-to-refresh or by the
 * add and update screens restarting this activity.
 */
package com.nortalia.android.daftar_harga;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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


import adsinit.AdsInitListener;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import app.dialog.harga.HargaClickListener;

import app.model.export.ExportRecord;
import androidx.appcompat.app.AlertDialog;


public class DaftarHarga extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener {

    public static final int INITIAL_VALUE = 0;

    public RecyclerView noteList;
    public RowAdapter noteAdapter;
    public TextView emptyText;
    public RelativeLayout layout;
    public ArrayList<ExportRecord> noteItems;
    public DataHelper noteDatabase;
    public InterstitialAd interstitialAd;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Built during field initialisation with a reference to this activity, before onCreate runs;
     * it only takes effect once attached to the list near the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(DaftarHarga.this, 18);

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        /**Banner**/
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(DaftarHarga.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Before layout the container width is 0, so the screen width in pixels is used, then
        // divided by density to get the dp width the adaptive size call expects.
        float ad_Width = adContainer.getWidth();
        if(ad_Width==0){
            ad_Width = widthPixels;
        }
        int adWidth = (int) (ad_Width / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        /**End Banner**/


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.daftar_harga));
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        /** admob initialize */
        MobileAds.initialize(DaftarHarga.this, new AdsInitListener(23));

        /** admob interstitial initialization */
        //admob
        AdRequest adRequestWrapper = new AdRequest.Builder().build();

        // Interstitial loading
        InterstitialAd.load(DaftarHarga.this, getString(R.string.interstitial_ad_unit_id), adRequestWrapper, new NameCallbackBinder(DaftarHarga.this,22));

        refreshLayout = findViewById(R.id.swipe);
        refreshLayout.setOnRefreshListener(DaftarHarga.this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        noteDatabase = new DataHelper(this,1);
        noteDatabase.openV18();

        noteList = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        layout = findViewById(R.id.relative_layout);

        noteItems = new ArrayList<>();
        Cursor noteCursor = noteDatabase.queryAll();
        // An empty table shows only the placeholder text; the adapter is still attached to the
        // empty list.
        if(noteCursor.getCount() == 0){
            emptyText.setVisibility(View.VISIBLE);
        }else{
            emptyText.setVisibility(View.GONE);
            while(noteCursor.moveToNext()){
                ExportRecord exportRecord = new ExportRecord(noteCursor.getString(0), noteCursor.getString(1), noteCursor.getString(2), noteCursor.getString(3));
                noteItems.add(exportRecord);
            }
        }
        noteCursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList);
        noteList.setHasFixedSize(true);
        noteAdapter = new RowAdapter(DaftarHarga.this, DaftarHarga.this, noteItems, 18);
        noteList.setAdapter(noteAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(noteList);
    }

    @Override
    public final void onRefresh() {
        // Switching the spinner on and straight off only clears the pull indicator. The actual
        // reload is recreate(), which rebuilds the activity so onCreate queries the database
        // again.
        refreshLayout.setRefreshing(true);
        refreshLayout.setRefreshing(false);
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
        Intent intent = null;

        // Cases that only build an Intent break out to the shared startActivity below. Cases that
        // show a dialog or start an activity themselves return true at once.
        switch (id){
            case R.id.menu_add2:
                intent = new Intent(DaftarHarga.this, TambahDaftarHarga2.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(DaftarHarga.this, CariDaftarDaftarHarga2.class);
                break;
            case R.id.menu_hapus_data:
                AlertDialog.Builder alertDialogBuilder =  new AlertDialog.Builder(DaftarHarga.this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each of the three buttons gets a HargaClickListener bound to this activity, told
                // apart only by the integer passed.
                alertDialogBuilder.setPositiveButton("Ya", new HargaClickListener(DaftarHarga.this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new HargaClickListener(DaftarHarga.this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new HargaClickListener(DaftarHarga.this, 1));
                alertDialogBuilder.create().show();
                return true;
            case R.id.menu_rate:
                // The market scheme needs a store app to handle it. If none does,
                // ActivityNotFoundException is caught and the same details page opens as a web
                // link instead.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.menu_about:
                Dialog myDialog = new Dialog(DaftarHarga.this);
                myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myDialog.setContentView(R.layout.dialog_about);
                myDialog.setCancelable(true);
                // lp takes the dialog window's attributes through AppUtils, and only width and
                // height are then overridden. It is applied to the window after show().
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(myDialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton tutup = myDialog.findViewById(R.id.bt_close);
                tutup.setOnClickListener(new DialogDismissClickListener(DaftarHarga.this,22, myDialog));
                myDialog.show();
                myDialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_share:
                intent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String app_url = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, app_url);
                // Wrapping the send intent in a chooser makes the system offer the app picker
                // every time instead of going straight to a default app.
                intent = Intent.createChooser(intent, "choose one");
                break;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            default:
                break;
        }
        // intent is still null for the default case and for any id not listed, so the item falls
        // through to the superclass.
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showHelpDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DaftarHarga.this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);

        alertDialogBuilder.setPositiveButton("Ok", new HargaClickListener(DaftarHarga.this, 0));

        alertDialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is held it is shown instead of leaving, and super.onBackPressed is
        // not called on this path. What follows the ad is left to the NameFileOpener callback,
        // while with no ad back behaves normally.
        if (interstitialAd != null) {
            interstitialAd.show( this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(DaftarHarga.this,22));
        } else {
            super.onBackPressed();
        }
    }

}
