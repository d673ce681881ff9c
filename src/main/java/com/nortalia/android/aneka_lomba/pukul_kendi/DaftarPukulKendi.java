/*
 * Main list screen for the records. onCreate builds the banner ad, starts the Mobile Ads SDK and
 * requests an interstitial. It then loads every row from the RecordStore into an ItemAdapter and
 * attaches a swipe handler to the RecyclerView. The toolbar menu leads to the add and search
 * screens, a share chooser, the store page, an about dialog, a help dialog or a delete-all
 * confirmation handled by PukulKendiDialogListener. Pull-to-refresh reloads by recreating the
 * activity, which reruns onCreate and queries the store again.
 */
package com.nortalia.android.aneka_lomba.pukul_kendi;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;
import app.adapter.ItemAdapter;
import app.db2.RecordStore;
import app.dialog.PukulKendiDialogListener;
import app.undo.SwipeDeleteCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

@SuppressWarnings("ALL")
public class DaftarPukulKendi extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    // By default it's zero
    public static final int DEFAULT_VALUE = 0;

    // widgets
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public RelativeLayout relativeLayout;
    public TextView emptyText;

    // variable
    public ArrayList<NoteData> items;
    public ItemAdapter adapter;

    // Banner AdMob
    public AdView adView;
    public FrameLayout adContainer;

    // Interstitial AdMob
    public InterstitialAd interstitialAd;

    public RecordStore database;

    /**
     * Created during construction, before onCreate, with this activity; it only takes effect once
     * onCreate attaches it through an ItemTouchHelper after the adapter is set.
     */
    public final SwipeDeleteCallback refreshHandler = new SwipeDeleteCallback(this, 22);

    // Refresh
    @Override
    public final void onRefresh() {

        // The spinner is turned on and off at once because recreate() below rebuilds the whole
        // screen, and that rebuild is what reloads the rows from the database.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // Uses the application context, so the toast is not tied to this activity instance, which
        // recreate() is replacing.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        // Add Banner AdMob
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // getWidth() is still 0 while onCreate runs, before layout, so the screen width is used
        // instead; e.g. 720 px at density 2.0 gives a 360 dp adaptive banner.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.loadAd(adRequestBuilder.build());
        // AdMob Banner End Here

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.pukul_kendi);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // MobileAds reports initialization completion to the MenuHomeTask listener, which is given
        // this activity.
        MobileAds.initialize(this, new MenuHomeTask(this, 27));

        // Add Interstitial AdMob
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        // The load result goes to ListenerBinder with this activity; while interstitialAd is null,
        // onBackPressed takes the normal back path.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), interstitialRequestBuilder.build(), new ListenerBinder(this, 26));

        // Refresh
        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // initial database
        database = new RecordStore(this, 5);
        
        // Opened before queryRecords below; each recreate() from onRefresh creates and opens a new
        // RecordStore.
        database.openDb22();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        // get all database records
        Cursor cursor = database.queryRecords();

        // With no rows only the empty-state text is shown; the adapter and swipe helper are still
        // set up over the empty list.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);

            // looping through all rows and adding to list
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 3, so the query's column order must match the
                // NoteData constructor order.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // Closed right after copying, as the NoteData list, not the cursor, backs the adapter.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, this, items, 22);
        recyclerView.setAdapter(adapter);

        new ItemTouchHelper(refreshHandler)
                .attachToRecyclerView(this.recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Stays null for items that show a dialog or start their own activity; only the cases that
        // set it are launched after the switch.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(DaftarPukulKendi.this, TambahPukulKendi.class);
                break;
            case R.id.menu_hapus_data:

                AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(this);
                deleteDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                deleteDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                deleteDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets its own PukulKendiDialogListener, told apart only by the number
                // passed with this activity: 3 for Ya, 2 for Bantuan, 1 for Batal.
                deleteDialogBuilder.setPositiveButton("Ya", new PukulKendiDialogListener(this, 3));
                deleteDialogBuilder.setNegativeButton("Bantuan", new PukulKendiDialogListener(this, 2));
                deleteDialogBuilder.setNeutralButton("Batal", new PukulKendiDialogListener(this, 1));
                deleteDialogBuilder.create().show();
                break;
            case R.id.menu_cari:
                intent = new Intent(DaftarPukulKendi.this, CariDaftarPukulKendi.class);
                break;
            case R.id.menu_share:
                intent = AppUtils.createIntent(
                        Intent.ACTION_SEND,
                        "text/plain",
                        Intent.EXTRA_SUBJECT,
                        "My application name");

                intent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n" + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n");

                // Wrapping the intent in a chooser makes the system list the apps that accept
                // plain-text sends instead of using a default one.
                intent = Intent.createChooser(intent, "choose one");
                break;
            case R.id.menu_rate:
                final String appName = DaftarPukulKendi.this.getPackageName();
                try {
                    // Tries the market: scheme first; if no installed app handles it,
                    // ActivityNotFoundException is thrown and the same package page is opened as a
                    // web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
                break;
            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp goes through AppUtils.copyWindowAttributes with the dialog before width and
                // height are overwritten, so those two values replace whatever that call put
                // there.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton btn_close = dialog.findViewById(R.id.bt_close);
                btn_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                // The params are applied after show(), once the dialog's window is on screen,
                // making the about box full width and only as tall as its content.
                dialog.getWindow().setAttributes(lp);
                break;

            case R.id.menu_bantuan:
                showHelpDialog();
                break;

            default:
                // Unhandled items go to the superclass, and its result is returned instead of
                // true.
                return super.onOptionsItemSelected(item);
        }


        if (intent != null)
            startActivity(intent);
        // Every handled item, including the ones that show dialogs, reports the event as consumed.
        return true;
    }

    /**
     * Shows the help text in a dialog with one button, whose OK is handled by
     * PukulKendiDialogListener with code 0.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder helpDialogBuilder = new AlertDialog.Builder(this);
        helpDialogBuilder.setTitle(R.string.cara);
        helpDialogBuilder.setMessage(R.string.bantuan_hapus);
        helpDialogBuilder.setPositiveButton("Ok", new PukulKendiDialogListener(this, 0));
        helpDialogBuilder.create().show();
    }

    // Interstitial Ads AdMob
    @Override
    public final void onBackPressed() {
        // Shows the ad and sets its full-screen callback to HomeNavigator with this activity;
        // super.onBackPressed() is not called on this path.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 26));
        } else {
            super.onBackPressed();
        }
    }

}
