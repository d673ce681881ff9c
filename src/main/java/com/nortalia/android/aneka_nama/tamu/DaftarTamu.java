/*
 * Main list screen for the records. It shows them in a RecyclerView with banner and interstitial
 * ads, pull-to-refresh and swipe handling, plus an options menu leading to adding, searching,
 * deleting all, help, about, rating and sharing. onCreate loads every row from
 * RecordStore.queryRecords into NoteData items and binds them through RowAdapter. A refresh
 * recreates the activity, so onCreate runs again and rereads the database. The interstitial load
 * is started in onCreate with a NameCallbackBinder, and onBackPressed shows an ad only while the
 * interstitialAd field is non-null.
 */
package com.nortalia.android.aneka_nama.tamu;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import app.db2.RecordStore;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import adsinit.AdsInitListener;


import app.undo.DeleteAllDialogListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;



public class DaftarTamu extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public ArrayList items;
    public RowAdapter listAdapter;
    public TextView emptyMessage;
    public RecyclerView listRecycler;
    public SwipeRefreshLayout refreshLayout;
    public RecordStore dbHelper;
    /**
     * Null until something assigns a loaded ad; onBackPressed treats null as having no ad to show.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout layout;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public static final int defaultValue = 0;
    /**
     * Built when the activity object is constructed, before onCreate, and attached to listRecycler
     * at the end of onCreate.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 13);

    @Override
    public final void onRefresh() {
        // The spinner is switched off again at once because the reload below is synchronous and
        // needs no progress indicator.
        refreshLayout.setRefreshing(true);
        refreshLayout.setRefreshing(false);
        // recreate() destroys and rebuilds this activity, which repeats the query and the ad setup
        // in onCreate.
        recreate();
        // Uses the application context so the toast is not tied to the activity instance being
        // recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        // === BANNER ADS ===
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width: the container's width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidth = adContainer.getWidth();
        // Same dp conversion as the other screens. For example, a 720 px container at density 2.0
        // requests a 360 dp wide banner.
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
                (int)((adWidth == 0.0F ? metrics.widthPixels : adWidth) / metrics.density)));
        adContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,bannerAd,20);
        bannerAd.loadAd(adRequest.build());

        // === TOOLBAR ===
        Toolbar t = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setTitle(R.string.daftar_tamu);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // === INTERSTITIAL ADS ===
        MobileAds.initialize(this, new AdsInitListener(18));
        AdRequest.Builder request = new AdRequest.Builder();
        // The load is asynchronous, and its outcome goes to the NameCallbackBinder rather than
        // being returned here.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), request.build(), new NameCallbackBinder(this,17));

        // === SWIPE REFRESH ===
        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe);
        // A pull gesture on this layout calls onRefresh above.
        refreshLayout.setOnRefreshListener(this);

        //  Agar orientasi selalu potrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //  Inisialisasi database
        dbHelper = new RecordStore(this, 26);
        dbHelper.openAltDb13();

        listRecycler = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyMessage = (TextView) findViewById(R.id.emptyText);
        layout = (RelativeLayout) findViewById(R.id.relative_layout);
        items = new ArrayList<NoteData>();

        // Load data dari DB
        Cursor cursor = dbHelper.queryRecords();
        // An empty table shows the empty message and leaves items empty; the adapter is still set
        // up on that list.
        if (cursor.getCount() == 0) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(
                new NoteData(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,listRecycler);
        listRecycler.setHasFixedSize(true);
        // Recycler adapter
        listAdapter = new RowAdapter(this, this, items, 13);
        listRecycler.setAdapter(listAdapter);

        // === LOGIC PERINTAH SWIPE KLIK ===
        new ItemTouchHelper(touchCallback).attachToRecyclerView(listRecycler);
    }  //</> ONCREATE TUTUP

    /**
     * Opened from the help menu item and from the delete-all dialog's help button; its single
     * button is wired to a DeleteAllDialogListener.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this,0));
        builder.create().show();
    }  //</> Fungsi showHelpDialog

    @Override
    public final void onBackPressed() {
        // When an ad is present, the back press is not passed on to super; what happens after the
        // ad is left to the NameFileOpener callback.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this,17));
        } else {
            super.onBackPressed();
        }
    }  //</> Fungsi Back sebelum keluar

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings,menu);
        // Returns the superclass result instead of forcing true after inflating the menu.
        return super.onCreateOptionsMenu(menu);
    }  //</> Fungsi Menampilkan Opsi Menu

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Stays true for every item handled in the switch; only unknown ids take the superclass
        // result.
        boolean consumed = true;
        switch (item.getItemId()) {
            case R.id.menu_bantuan:
                showHelpDialog();
                break;
            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog,layoutParams);
                // The dialog is full width and as tall as its content.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((ImageButton) dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissClickListener(this,16,dialog));
                dialog.show();
                // Applied after show(), so these sizes are the last ones the dialog window
                // receives.
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case R.id.menu_add2:
                Intent intent = new Intent(this, TambahTamu.class);
                startActivity(intent);
                break;
            case R.id.menu_hapus_data:
                // Each of the three buttons gets its own DeleteAllDialogListener, told apart only
                // by the number passed to it.
                AlertDialog.Builder ALD = new AlertDialog.Builder(this);
                ALD.setIcon(R.drawable.ic_baseline_delete_24);
                ALD.setTitle(R.string.hapus_semua_daftar);
                ALD.setMessage(R.string.semua_daftar_akan_dihapus);
                ALD.setPositiveButton("Ya", new DeleteAllDialogListener(this,3)); //ini dialog positive
                ALD.setNegativeButton("Bantuan", new DeleteAllDialogListener(this,2)); //ini dialog negative
                ALD.setNeutralButton("Batal", new DeleteAllDialogListener(this,1)); //ini dialog neutral
                ALD.create().show();
                break;
            case R.id.menu_cari:
                Intent ix = new Intent(this, CariDaftarTamu.class);
                startActivity(ix);
                break;
            case R.id.menu_rate:
                try {
                    // The market scheme throws ActivityNotFoundException when no app can handle
                    // it; the catch then opens the same page as a web URL.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.menu_share:
                Intent ii = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                ii.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // The chooser lets the user pick the target app for the text share intent.
                startActivity(Intent.createChooser(ii, "choose one"));
                break;
            default:
                // Ids not listed above, such as system items, fall back to default handling.
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }    //</> Fungsi Perintah MenuItem
}
