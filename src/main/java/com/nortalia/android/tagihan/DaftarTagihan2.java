/*
 * Main list screen: it shows every stored row, lets the user swipe a row to delete it, refresh by
 * pulling down, and reach the add, search, rate, share, help, about and delete-all actions from
 * the options menu. onCreate loads a banner ad, starts an interstitial ad load, opens the
 * DataHelper, copies each row from queryAll into NoteData objects in items and binds them through
 * a RowAdapter, then attaches the swipe callback. The interstitial is only shown on back press
 * when interstitialAd holds an ad. A pull-to-refresh rebuilds the whole activity, so the list is
 * re-read from the database by onCreate.
 */
package com.nortalia.android.tagihan;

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

import listener.AdCloseListener;
import listener.AdLoadListener;
import adsinit.AdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.dialog.tagihan.TagihanDialogClickListener;

import java.util.ArrayList;

import app.adapter2.RowAdapter;
import app.data.DataHelper;
import app.swipe.SwipeDeleteCallback;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;

public class DaftarTagihan2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Filled once per onCreate; a refresh replaces it by recreating the activity rather than
     * editing it in place.
     */
    public ArrayList items;
    public DataHelper database;
    public RowAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout rootLayout;
    /**
     * Created with the activity itself, before onCreate runs, and attached to the RecyclerView at
     * the end of onCreate through an ItemTouchHelper.
     */
    public final SwipeDeleteCallback swipeCallback =
            new SwipeDeleteCallback(this, 28);

    // Declare a AdView instance
    public AdView adView;
    // Declare the layout container for the ad
    public FrameLayout adContainer;

    // Declare InterstitialAd variable
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        // Obtain the FrameLayout
        adContainer = findViewById(R.id.advertContainer);
        // Initialize the AdView instance
        adView = new AdView(this);
        // Retrieve the ad unit ID from strings.xml
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Compute the banner size in dp, falling back to the screen width
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // During onCreate the container is usually not laid out yet, so its width is 0 and the
        // screen width is used.
        float containerWidth = adContainer.getWidth();
        // Dividing pixels by density yields dp, truncated by the cast: 1440 px at density 3.5
        // gives 411.4, stored as 411.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);

        // Set the banner width in dp
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Remove any previously added ad views
        adContainer.removeAllViews();
        // Compose a request for a new banner ad
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        // Wrap the builder in an AdRequest
        AdRequest adRequest = requestBuilder.build();
        // Load the banner ad
        adView.loadAd(adRequest);

        Toolbar toolbar1 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setTitle(R.string.daftar_tagihan);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

    //.......... interstitial ..................................................................
        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new AdsInitListener(3));

        // Create a request builder for the interstitial ad
        AdRequest.Builder interstitialBuilder = new AdRequest.Builder();

        // Wrap the builder in an AdRequest
        AdRequest adRequest1 = interstitialBuilder.build();

        // Load the interstitial ad
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit_id),
                adRequest1,
                new AdLoadListener(this, 2));
    //..........End interstitial ...............................................................

        // Slide down the list to refresh
        swipeRefresh = findViewById(R.id.swipe);
        // The activity itself handles the pull gesture in onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        // Value 1 is the platform constant for portrait orientation.
        setRequestedOrientation(1);

        database = new DataHelper(this, 11);
        database.openLegacy0();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyView = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);

        Cursor cursor;
        items = new ArrayList<>();

        cursor = database.queryAll();

        // With no rows the empty-state text is shown and items stays empty; otherwise the text is
        // hidden.
        if (cursor.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);

            // Columns are read by index, so the query must return id, date, montlyname, detail in
            // that order.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String date = cursor.getString(1);
                String montlyname = cursor.getString(2);
                String detail = cursor.getString(3);

                items.add(new NoteData(id, date, montlyname, detail));
            }
        }
        // Closed after copying, so the adapter depends only on items, not on the cursor.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter =
                new RowAdapter(
                        this,
                        this,
                        items, 28);
        recyclerView.setAdapter(adapter);
        // The helper routes swipe gestures on list rows to swipeCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }



    @Override
    public final void onBackPressed() {

        // Shows the interstitial only when one is held; otherwise the normal back handling closes
        // the screen.
        if (interstitialAd != null){
            interstitialAd.show(this);

            // The full-screen callback is set right after show(); on this path the default back
            // handling is not called here.
            interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 2));

        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent = null;
        // Cases that set intent and break share the single startActivity at the end; cases that
        // return true do their own work and skip it.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahTagihan2.class);
                break;

            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarTagihan2.class);
                break;

            case R.id.menu_rate:

                final String hostAppPackage = getPackageName();

                Uri uri = null;
                try {

                    // First tries the store app's market: link for this package.
                    uri = Uri.parse("market://details?id=" + hostAppPackage);

                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } catch (android.content.ActivityNotFoundException anfe) {

                    // If no activity can handle market: links, the same package page is opened
                    // over https instead.
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=" + hostAppPackage);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                // Returns here because startActivity was already called inside the try or catch,
                // so the shared call below would start it twice.
                return true;

            case R.id.menu_share:

                // The share text is plain text; the chooser built below lets the user pick the
                // target app.
                Intent sharingIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String shareBody = "\nInstal Aplikasi Tabelku. Klik Tautan ini: "
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                intent = Intent.createChooser(sharingIntent, "choose one");

                break;

            case R.id.menu_bantuan:

                showHelpDialog();

                return true;

            case R.id.menu_about:

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                // lp is first filled from the dialog window's current attributes, then only width
                // and height are overridden, so other window settings are kept.
                AppUtils.copyWindowAttributes(dialog, lp);

                lp.width = WindowManager.LayoutParams.FILL_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton imgbutton = dialog.findViewById(R.id.bt_close);
                imgbutton.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();

                Window window = dialog.getWindow();
                // The edited attributes are applied to the dialog window after show().
                window.setAttributes(lp);

                return true;

            case R.id.menu_hapus_data:

                // Delete-all asks for confirmation first; each button gets a
                // TagihanDialogClickListener with its own code: 3 for Ya, 2 for Bantuan, 1 for
                // Batal.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                alertDialogBuilder.setPositiveButton("Ya", new TagihanDialogClickListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new TagihanDialogClickListener(this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new TagihanDialogClickListener(this, 1));
                alertDialogBuilder.create().show();

                return true;

            default:
                // Items not handled here, such as the home button, go to the default handling.
                return super.onOptionsItemSelected(item);
        }

        // Reached only by the add, search and share cases, which all set intent before breaking.
        startActivity(intent);

        return true;
    }

    /**
     * Code passed to the help dialog's Ok listener.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Help dialog, also reached from the Bantuan button of the delete-all dialog and the
     * menu_bantuan item.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton(
                "Ok",
                new TagihanDialogClickListener(this, DEFAULT_VALUE));
        alertDialogBuilder.create().show();
    }

    // Slide down refresh method
    @Override
    public final void onRefresh() {
        // The spinner is turned on and off at once, since the reload happens through recreate
        // rather than in the background.
        swipeRefresh.setRefreshing(true);

        swipeRefresh.setRefreshing(false);

        // recreate runs onCreate again, which re-reads every row from the database and rebuilds
        // the list and ads.
        recreate();
        // Uses the application context, not the activity being recreated, so the toast does not
        // depend on the old instance.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }
}
