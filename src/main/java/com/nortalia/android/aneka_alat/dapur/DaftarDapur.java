package com.nortalia.android.aneka_alat.dapur;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;
import app.undo.SwipeDeleteCallback;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;


import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

/** constructor and necessary methods for main page*/

public class DaftarDapur extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    // Declaring views
    public ArrayList items;
    public static final int DEFAULT_VALUE = 0;
    public ItemAdapter adapter;

    public ItemStore database;
    public RelativeLayout rootLayout;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;

    // refreshing the page by recreating the activity
    @Override
    public void onRefresh() {
        // Registered as the swipe listener in onCreate. The spinner is switched off at once
        // because recreate() rebuilds the page, and onCreate reloads the list from the database.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // Uses the application context because recreate() is replacing this activity instance.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        /* create and load banner advert */
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The unmeasured container reports a width of 0 at this point, so the screen width stands
        // in.
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        // Dividing by density converts to dp and the int cast truncates, e.g. 720 px / 2.0 = 360
        // dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // Initializing Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.alat_dapur);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        /* initialize ads and load the interstitial advert */
        MobileAds.initialize(DaftarDapur.this, new MenuHomeTask(this, 8));
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = adRequestBuilder2.build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest2, new ListenerBinder(this, 7));

        // refreshing current page
        swipeRefresh = findViewById(R.id.swipe);
        // This activity is the refresh listener, so a swipe calls l().
        swipeRefresh.setOnRefreshListener(this);

        // limiting orientation for intricate ui
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Creating database instance
        database = new ItemStore(this, 16);
        database.openDb3();

        // Initializing views with proper id's
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        rootLayout = findViewById(R.id.relative_layout);
        items = new ArrayList();

        // Getting values from database and saving it to note arraylist
        Cursor cursor = database.queryRecords();

        // if database is empty
        if (cursor.getCount() == 0) {
            // On an empty table only the message is shown; the adapter is still set up over the
            // empty list.
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // Columns 0 to 3 are passed to NoteData in that order, so the query's column order
            // fixes which field is which.
            while (cursor.moveToNext()) {

                // We create an object of note class and add it to the arraylist items
                // then later we pass this ArrayList to ItemAdapter
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        // We receive the notes here and set up a layout manager for them
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // We set fixed size to true so that it doesn't reevaluate it everytime
        recyclerView.setHasFixedSize(true);

        // We create an ItemAdapter to render out cards and send values
        adapter = new ItemAdapter(this, this, items, 3);
        recyclerView.setAdapter(adapter);

        // swipe to delete implementation
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Created during construction, before onCreate runs and before any view exists.
     */
    public final SwipeDeleteCallback
            swipeCallback = new SwipeDeleteCallback(this, 3);

    // When the user presses the back button
    @Override
    public void onBackPressed() {

        // show the interstitial advert first if one was loaded
        if (interstitialAd != null) {
            // When an ad is present, super.onBackPressed() is not called; leaving the screen is
            // left to the HomeNavigator callback.
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this,7));
        } else
            super.onBackPressed();
    }

    // initialising menu settings from resources
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // menu item selected action
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only these ids enter the switch; every other item, including the home button, goes to
        // the superclass.
        if (id == R.id.menu_add2 || id == R.id.menu_cari || id == R.id.menu_hapus_data
                || id == R.id.menu_share || id == R.id.menu_rate || id == R.id.menu_about || id == R.id.menu_bantuan) {

            Intent intent;
            switch (id) {

                case R.id.menu_add2:

                    // opens up a addactivity page when add icon in menu is touched
                    intent = new Intent(this, TambahDapur.class);
                    startActivity(intent);
                    return true;

                case R.id.menu_cari:

                    // open up the Search page
                    intent = new Intent(this, CariDaftarDapur.class);
                    startActivity(intent);
                    return true;

                case R.id.menu_hapus_data:

                    // display an alert dialog for emptying all data from the database
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setIcon(R.drawable.ic_baseline_delete_24);
                    builder.setTitle(R.string.hapus_semua_daftar);
                    builder.setMessage(R.string.semua_daftar_akan_dihapus);

                    builder.setPositiveButton("Ya", new DeleteAllDialogListener(this,3));
                    builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this,2));
                    builder.setNeutralButton("Batal", new DeleteAllDialogListener(this,1));
                    builder.create().show();

                    return true;

                case R.id.menu_rate:

                // opens up google playstore for ease rating and review of app
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                + getPackageName())));
                    }
                    return true;

                case R.id.menu_share:


                    // share app to other apps like facebook, telegram etc
                    Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                            Intent


                            .EXTRA_SUBJECT, "My application name");

                    // The package name is written out here, not taken from getPackageName(), so
                    // the link does not follow the running package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: " +
                            "\n\n" + "https://play.google.com/store/apps/details?id="
                            + "com.nortalia.android" + "\n\n");
                    // The chooser appears every time, even when the user has a default app for
                    // text/plain.
                    intent = Intent.createChooser(shareIntent, "choose one");
                    startActivity(intent);
                    return true;

                case R.id.menu_about:

                    // dialog showing details about the app

                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.dialog_about);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                    // prepare the dialog window and its layout params
                    AppUtils.copyWindowAttributes(dialog,lp);

                    // setting the width and height of the dialog
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    ImageButton close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    return true;

                case R.id.menu_bantuan:

                    showHelp();
                    return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Help dialog with a single Ok button, shown from the help menu item.
     */
    public void showHelp(){

        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle(R.string.cara);
        build.setMessage(R.string.bantuan_hapus);
        build.setPositiveButton("Ok", new DeleteAllDialogListener(this,0));
        build.create().show();
    }
}
