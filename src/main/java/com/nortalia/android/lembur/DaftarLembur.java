/*
 * Main list screen for the stored rows, and the screen that the add and edit screens restart after
 * saving. onCreate builds and loads the adaptive banner, initializes the Mobile Ads SDK and
 * requests an interstitial, loads every row from DataHelper into NoteData items for a RowAdapter,
 * and attaches touchCallback to the RecyclerView through an ItemTouchHelper. Pull-to-refresh
 * recreates the activity, which reruns onCreate and so reads the table again. The options menu
 * opens the add and search screens, the store page, an about dialog, a share chooser, a help
 * dialog and a delete-all confirmation, and a back press shows the interstitial when one is held.
 */
package com.nortalia.android.lembur;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import app.lembur.dialog.LemburDialogListener;

import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;


public class DaftarLembur extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    public final static int DEFAULT_VALUE = RecyclerView.HORIZONTAL;

    public TextView emptyLabel;

    public DataHelper database;
    public ArrayList items;
    public RowAdapter adapter;

    public SwipeRefreshLayout swipeRefreshLayout;

    // interstitial ad shown on back press once loaded
    public InterstitialAd interstitialAd;
    public RelativeLayout relativeLayout;
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Built when the field is initialized, with this activity passed in, then attached to the
     * RecyclerView in onCreate through an ItemTouchHelper. Because it is final, the same callback
     * serves the activity's whole lifetime.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(
            this, 22);

    @Override
    public void onRefresh() {
        // The spinner is switched off right away rather than after a load, because recreate()
        // below tears down and rebuilds the whole activity, and onCreate fills the list again from
        // the database.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        recreate();
        // The toast uses the application context, not the activity that is being recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));

        // banner width in dp, using the screen width while the container is not laid out yet
        DisplayMetrics displayMetrics = AppUtils
                .getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adContainerWidthFloat = adContainer.getWidth();
        if (adContainerWidthFloat == 0.0f) {
            adContainerWidthFloat = displayMetrics.widthPixels;
        }
        // Example: a container not yet measured on a 720-pixel-wide screen at density 2.0 gives
        // 720 / 2.0 = 360 dp. A fractional result such as 392.7 is truncated to 392.
        int adContainerWidth = (int) (adContainerWidthFloat / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(),
                adContainerWidth));

        // Emptying the container before attaching leaves this banner as its only child.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView,
                20);
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        getSupportActionBar().setTitle(R.string.daftar_lembur);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // INTERSTITIAL

        MobileAds.initialize(this, new AdsInitListener(27) );

        // The interstitial request is built and sent right after the SDK initialization call. The
        // load result goes to a NameCallbackBinder bound to this activity; interstitialAd is not
        // assigned here.
        AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialBuilder.build();
        InterstitialAd.load(this,
                this.getString(R.string.interstitial_ad_unit_id),
                interstitialRequest, new NameCallbackBinder(this, 26));

        // INTERSTITIAL END
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        // This activity is its own refresh listener, so a pull gesture lands in onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new DataHelper(this, 5);
        database.openV24();

        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyLabel = (TextView) findViewById(R.id.emptyText);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        items = new ArrayList();

        Cursor cursor = database.queryAll();
        // An empty table shows only the empty label. Otherwise each cursor row becomes one
        // NoteData, with columns 0 to 3 taken by position, so their order must match the NoteData
        // constructor.
        if (cursor.getCount() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                NoteData item = new NoteData(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3));
                items.add(item);
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL,
                recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 22);
        recyclerView.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        // Attaching touchCallback lets swipe gestures on the list rows reach it.
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * Shows a dialog with one button and a help message. The Ok button uses LemburDialogListener
     * with code 0, the same listener type the delete-all dialog uses with codes 1 to 3.
     */
    public void showHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new LemburDialogListener(this, 0));
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);

        // After inflating, the call goes to the base class, so the base class's return value
        // decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        switch (item.getItemId()) {
            // Opens the add screen on top of this one. After a successful insert, that screen
            // restarts this list in a fresh task.
            case R.id.menu_add2:
                Intent intentAdd = new Intent(this,
                        TambahLembur.class);
                startActivity(intentAdd);
                return true;
            case R.id.menu_rate:
                // Tries the store app's market scheme first. If no activity handles it, the
                // ActivityNotFoundException is caught and the same package page is opened over
                // https instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                return true;

            case R.id.menu_cari:
                Intent intentCari = new Intent(this,
                        CariDaftarLembur2.class);
                startActivity(intentCari);
                return true;
            case R.id.menu_about:
                // Builds an about dialog with no title that the user can cancel. Its close button
                // gets a DialogDismissClickListener that is handed the dialog itself.
                Dialog aboutDialog = new Dialog(this);
                aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(aboutDialog, lp);
                // The copied attributes are overridden to full width and content height, then
                // applied after show().
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton btnClose = (ImageButton) aboutDialog
                        .findViewById(R.id.bt_close);
                btnClose.setOnClickListener(new
                        DialogDismissClickListener(this, 26, aboutDialog) );
                aboutDialog.show();
                aboutDialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_share:

                // A plain-text share with a fixed subject and a body naming a fixed package.
                // createChooser makes the system show the app picker each time.
                Intent shareIntent = AppUtils.createIntent(
                        Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                shareIntent
                        .putExtra(
                                Intent.EXTRA_TEXT,
                                "\nInstal Aplikasi Tabelku. Klik Tautan ini: "
                                        + "\n\nhttps://play.google.com/store/apps/details?id="
                                        + "com.nortalia.android" + "\n\n");
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                return true;
            case R.id.menu_bantuan:
                showHelp();
                return true;
            case R.id.menu_hapus_data:
                // Delete-all goes through a confirmation dialog. Its three buttons share the
                // LemburDialogListener type and differ only in the codes 3, 2 and 1, so those
                // numbers decide what each button does.
                AlertDialog.Builder builderDialog = new AlertDialog.Builder(
                        this);
                builderDialog.setIcon(R.drawable.ic_baseline_delete_24);
                builderDialog.setTitle(R.string.hapus_semua_daftar);
                builderDialog.setMessage(R.string.semua_daftar_akan_dihapus);
                builderDialog.setPositiveButton("Ya", new LemburDialogListener(this, 3));
                builderDialog.setNegativeButton("Bantuan", new LemburDialogListener(this, 2));
                builderDialog.setNeutralButton("Batal", new LemburDialogListener(this, 1));
                builderDialog.create().show();

                return true;
            default:
                // Any other id falls through to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is held, it is shown and the back press is consumed. Returning here
        // skips super.onBackPressed(), so the activity stays open behind the ad, and what follows
        // is left to the NameFileOpener set as its full-screen callback.
        if (null != interstitialAd) {
            InterstitialAd theAd = interstitialAd;
            theAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 26));
            return;
        }
        super.onBackPressed();
    }




}
