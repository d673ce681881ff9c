/*
 * Main list screen for the stored records. onCreate builds the same adaptive banner and record
 * list as the search screen. It also starts Mobile Ads initialization, requests an interstitial
 * ad, hooks up pull-to-refresh and attaches SwipeDeleteCallback to the rows through an
 * ItemTouchHelper. The options menu routes to the add and search screens, an about dialog, a help
 * dialog, a delete-all confirmation, rating and sharing. Back press shows the interstitial when
 * one is held and otherwise goes back normally.
 */
package com.nortalia.android.aneka_lomba.tariktambang;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;



import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;



import app.adapter.ItemAdapter;


import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarTarikTambang extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int defaultValue = 0;
    public RecyclerView noteList;
    public RecordStore database;
    public RelativeLayout layout;
    public ItemAdapter adapter;
    public ArrayList notes;
    public TextView emptyText;
    /**
     * Checked in onBackPressed, where null means the ordinary back action runs.
     */
    public InterstitialAd interstitialAd;

    public AdView adView;
    public FrameLayout adContainer;
    public SwipeRefreshLayout refreshLayout;
    @Override
    public final void onRefresh() {
        refreshLayout.setRefreshing(true);
        refreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    /**
     * Created as a field initializer, so it already exists when onCreate attaches it to the list
     * through an ItemTouchHelper.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 24);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        // Before layout the container has no width yet, so use the screen width
        if (adWidthPixels == 0){
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Pixels divided by density give the width in dp, truncated, so a 720 px screen at density
        // 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),adWidth));

        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tarik_tambang);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // The initialization result goes to a MenuHomeTask listener, and the interstitial request
        // below is issued right after without waiting for it.
        MobileAds.initialize(this,
                new MenuHomeTask(DaftarTarikTambang.this, 29));

        // Eksekusi iklan interstitial
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequestWrapper = interstitialRequestBuilder.build();
        // Loading is asynchronous: the loaded ad or the failure is reported to the ListenerBinder
        // callback, not returned here.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), interstitialRequestWrapper, new ListenerBinder(DaftarTarikTambang.this, 28));

        refreshLayout = findViewById(R.id.swipe);
        // The activity itself handles the pull gesture through onRefresh().
        refreshLayout.setOnRefreshListener(this);

        //Locking in a Portrait Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 7);
        database.openDb24();

        noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        layout = (RelativeLayout) findViewById(R.id.relative_layout);
        notes = new ArrayList();

        Cursor cursor = database.queryRecords();

        // Zero rows shows the empty text. Otherwise each row is read by column positions 0 to 3
        // into a NoteData, in cursor order.
        if (cursor.getCount() == 0)
        {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext())
            {
                NoteData note = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                notes.add(note);
            }
        }
        // Closed after the loop, and the adapter below gets the filled list, not the cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList );

        noteList.setHasFixedSize(true);

        adapter = new ItemAdapter(this, DaftarTarikTambang.this, notes, 24);
        noteList.setAdapter(adapter);

        // Attach the swipe handler to the list
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // From here on, swipe gestures on list rows go to swipeCallback.
        itemTouchHelper.attachToRecyclerView(noteList);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuSelected = item.getItemId();
        Intent intent;
        Dialog dialogtop;
        switch (menuSelected) {

            case R.id.menu_add2:

                intent = new Intent(DaftarTarikTambang.this, TambahTarikTambang.class);
                startActivity(intent);
                break;

            case R.id.menu_about:

                // custom dialog

                dialogtop = new Dialog(this);
                dialogtop.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogtop.setContentView(R.layout.dialog_about);
                dialogtop.setCancelable(true);
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

                // The helper fills wlp from the dialog before width and height are changed, and
                // the result is applied at the end with setAttributes.
                AppUtils.copyWindowAttributes(dialogtop, wlp);

                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton close = (ImageButton) dialogtop.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogDismissClickListener(this, 0, dialogtop));
                dialogtop.show();
                // The full-width attributes take effect here, after the dialog is shown.
                dialogtop.getWindow().setAttributes(wlp);
                return true;

            case R.id.menu_bantuan:

                showHelpDialog();
                return true;

            case R.id.menu_hapus_data: {

                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarTarikTambang.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener, told apart only by the integer
                // passed, and the help dialog's Ok button uses the same class.
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(DaftarTarikTambang.this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(DaftarTarikTambang.this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(DaftarTarikTambang.this, 1));

                builder.create().show();
                return true;
            }

            case R.id.menu_rate:
                // Tries the store app's market: URI first. If no installed app can open it,
                // ActivityNotFoundException sends the user to the web page for the same package
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));
                }
                return true;

            case R.id.menu_share:
                // AppUtils builds a plain-text ACTION_SEND intent with the given subject. The
                // message text is added below, and a chooser lets the user pick the target app.
                Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String shareMessage = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n";
                // The link uses a fixed package id, whereas the rating case uses getPackageName().
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                return true;

            case R.id.menu_cari:

                intent = new Intent(DaftarTarikTambang.this, CariDaftarTarikTambang.class);
                startActivity(intent);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    /**
     * Used by the help menu item, and its Ok button is wired to DeleteAllDialogListener with the
     * value 0.
     */
    public final void showHelpDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(DaftarTarikTambang.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(DaftarTarikTambang.this, 0));

        builder.create().show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The menu is inflated before the superclass call, whose result decides whether it is
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null){
            interstitialAd.show(DaftarTarikTambang.this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(DaftarTarikTambang.this, 28));
        }else{
            super.onBackPressed();
        }
    }
}
