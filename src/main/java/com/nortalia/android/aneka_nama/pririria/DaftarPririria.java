/*
 * Runs the main list screen for the stored records. onCreate sets up a banner ad, starts the
 * Mobile Ads SDK, and requests an interstitial whose result goes to a NameCallbackBinder. It then
 * loads every row into PriririaItem objects shown by a RowAdapter. Swiping a row is handled by a
 * SwipeDeleteCallback attached through ItemTouchHelper. Pulling down calls recreate(), which runs
 * onCreate again and so rereads the store. The options menu shares the app, opens its store page,
 * shows an about or help dialog, starts the add or search screen, or asks for confirmation before
 * deleting all records.
 */
package com.nortalia.android.aneka_nama.pririria;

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

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;
import app.dialog.misc.DialogDismissClickListener;
import app.pririria.listener.PriririaDialogListener;
import adsinit.AdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.model.pririria.PriririaItem;
import androidx.appcompat.app.AlertDialog;

public class DaftarPririria extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    
    public static final int NONE= 0;

    public RowAdapter adapter;
    public ArrayList items;

    public TextView emptyText;
    public RelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public RecordStore database;

    public FrameLayout adContainer;
    public AdView adView;

    public InterstitialAd interstitialAd;

    /**
     * Built during field initialization, before onCreate, with this activity; it only takes effect
     * once it is attached to the RecyclerView at the end of onCreate.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 8);

    @Override
    public final void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //advert
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);

        //Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // During onCreate the container is usually unmeasured, so this is 0 and the screen width
        // is used instead.
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        //Create an ad request
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        //Start loading the ad
        adView.loadAd(adRequest);

        // The SDK is initialized after the banner request above has already been sent, and before
        // the interstitial load below.
        MobileAds.initialize(this, new AdsInitListener(13));

        AdRequest.Builder requestBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = requestBuilder2.build();
        // The load finishes asynchronously; the NameCallbackBinder is handed this activity along
        // with the result callback.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest2,
                new NameCallbackBinder(this, 12));


        //toolbar
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.daftar_pririria);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        //refresh
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        // This activity is its own refresh listener, so a pull-to-refresh gesture calls onRefresh
        // below.
        swipeRefresh.setOnRefreshListener(this);

        //Change portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 21);
        // The store must be open before queryRecords is called further down.
        database.openAltDb8();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        Cursor cursor = database.queryRecords();

        int count = cursor.getCount();

        // An empty query shows the placeholder text and leaves items empty; the adapter and swipe
        // helper are still attached.
        if (count == 0){

            emptyText.setVisibility(View.VISIBLE);

        } else {

            emptyText.setVisibility(View.GONE);

            // The cursor starts before the first row, so every row is read once; the first four
            // columns feed the PriririaItem constructor in order.
            while (cursor.moveToNext()){

                items.add(new PriririaItem(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)));

            }
        }
        // Every row has been copied into items by now, so the cursor is not needed later.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);

        adapter = new RowAdapter(this, this, items, 8);

        recyclerView.setAdapter(adapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        // Links the swipe callback to this list; without this call, swipes on rows have no effect.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is held, back shows the ad and does not call super, so the activity
        // is not finished here. With none, back behaves normally.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // The full-screen callback is a NameFileOpener given this activity, so its reaction to
            // the ad is handled there.
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 12));
        }
        else{
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu (Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected (MenuItem item)
    {

        Intent shareIntent;
        Intent chooserIntent;

        // Every handled item returns true to mark the event consumed; any other id goes to super.
        switch (item.getItemId()) {
            case R.id.menu_share:
                // Builds the SEND intent with a plain-text type and a subject extra; the message
                // body is added separately on the next step.
                shareIntent = AppUtils.createIntent("android.intent.action.SEND",
                        "text/plain",
                        "android.intent.extra.SUBJECT", "My application name");

                shareIntent.putExtra("android.intent.extra.TEXT",
                        "\nInstal Aplikasi Tabelku. " +
                                "Klik Tautan ini: \n\n" +
                                "https://play.google.com/store/apps/details?id=com.nortalia.android" +
                                "\n\n");
                // A chooser makes the system show the app picker even when the user has a default
                // app for sharing text.
                chooserIntent = Intent.createChooser(shareIntent, "choose one");
                startActivity(chooserIntent);
                return true;

            case R.id.menu_rate:
                try {
                    // The market: scheme needs an installed store app; if none handles it,
                    // ActivityNotFoundException is caught and the same package page is opened over
                    // https.
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                return true;

            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                // The dialog's current window attributes are copied first, so only width and
                // height change from what the window already has.
                AppUtils.copyWindowAttributes(dialog, wlp);
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton close = dialog.findViewById(R.id.bt_close);
                // The close listener is given the dialog, so tapping the button dismisses this
                // same dialog.
                close.setOnClickListener(new DialogDismissClickListener(this, 11, dialog));

                dialog.show();
                // The attributes are applied after show(), to the window that is already on
                // screen: full width, height wrapping the content.
                dialog.getWindow().setAttributes(wlp);

                return true;

            case R.id.menu_add2:
                //intent to parsing data and class to add activity
                Intent i = new Intent(DaftarPririria.this,
                        TambahPririria.class);
                // Opens the add form; once a save succeeds, that screen restarts this list as a
                // new task.
                startActivity(i);
                return true;

            case R.id.menu_cari:
                //intent to parsing data and class to search activity
                Intent j = new Intent(DaftarPririria.this,
                        CariDaftarPririria.class);
                startActivity(j);
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_hapus_data:
                // The three buttons each get a PriririaDialogListener that differs only in the
                // number passed (3, 2 or 1), so one listener class serves all of them.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                builder.setPositiveButton("Ya", new PriririaDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new PriririaDialogListener(this, 2));
                builder.setNeutralButton("Batal", new PriririaDialogListener(this, 1));
                builder.create().show();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public final void onRefresh() {

        // The spinner is switched off before recreate(), which rebuilds the activity and runs
        // onCreate again, rereading every row from the store.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK",
                Toast.LENGTH_SHORT).show();

    }
    
    /**
     * Shows the help text with a single OK button, whose PriririaDialogListener gets the number 0.
     * The "Bantuan" menu item calls this directly.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new PriririaDialogListener(this, 0));
        builder.create().show();
    }

}
