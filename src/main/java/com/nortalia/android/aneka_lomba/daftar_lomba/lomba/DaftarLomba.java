/*
 * Main list screen for the stored records. onCreate places a banner ad, starts the mobile ads SDK,
 * requests an interstitial and loads every row from ItemStore into NoteData items for an
 * ItemAdapter. Swipe gestures on the list go to SwipeDeleteCallback, and pull-to-refresh rebuilds
 * the whole activity so the rows are read again. The options menu opens TambahLomba to add a
 * record or CariDaftarLomba to search, and it also shows the help, delete-all and about dialogs
 * and sends share or rate intents. A back press shows the interstitial when one is held and
 * otherwise uses the default behaviour.
 */
package com.nortalia.android.aneka_lomba.daftar_lomba.lomba;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import android.app.ActionBar;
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

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ItemAdapter;
import app.undo.SwipeDeleteCallback;
import app.dialog.lomba.LombaDialogClickListener;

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

/**
 * Implementing the refresh listener lets onCreate register the activity itself with the
 * SwipeRefreshLayout.
 */
public class DaftarLomba extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int NO_FLAGS = 0;

    // UI Components
    public RecyclerView recyclerView;
    public ArrayList<NoteData> items;
    public TextView emptyText;
    public RelativeLayout relativeLayout;
    public ItemAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public ItemStore dbHelper;
    /**
     * Created with the activity at construction time, before onCreate runs, and bound to the list
     * by the ItemTouchHelper at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(DaftarLomba.this, 10);

    /**
     * Read by onBackPressed, where null means back behaves normally.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onRefresh() {
        // The spinner is switched off right away, because recreate below replaces the whole screen
        // in any case.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate() destroys and rebuilds the activity, so onCreate runs again and reloads items
        // from the store. That is how a refresh picks up rows added, changed or removed elsewhere.
        recreate();
        // The application context is used for the toast because it outlives the activity being
        // recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        // Initialize Banner Ad
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Ad width in dp; falls back to the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Example: an unmeasured container gives 0, so a 720 px wide screen at density 2.0 yields
        // 360 dp for the adaptive banner.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        bannerAd.loadAd(bannerRequestBuilder.build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.daftar_lomba);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Initialize Interstitial Ad
        MobileAds.initialize(this,
                new MenuHomeTask(DaftarLomba.this, 15));
        AdRequest.Builder interstitialAdRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = interstitialAdRequestBuilder.build();

        // Load interstitial ads
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new ListenerBinder(DaftarLomba.this, 14));

        // Setup Swipe Refresh
        swipeRefresh = findViewById(R.id.swipe);
        // Registers this activity, so a pull gesture calls onRefresh above.
        swipeRefresh.setOnRefreshListener(DaftarLomba.this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Initialize database and load items
        dbHelper = new ItemStore(this, 23);
        // The store must be open before queryRecords is called a few lines below.
        dbHelper.openDb10();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        Cursor cursor = dbHelper.queryRecords();  // Fetch cursor data after DB is initialized

        // An empty table shows only the empty message and skips the loop, leaving items empty for
        // the adapter.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {  // Process cursor when there are items
                // Columns 0 to 3 go into NoteData in cursor order, so the query's column order
                // must match the constructor's parameter order.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }

        }
        // Closed after every row is copied, so the adapter never touches the cursor.
        cursor.close();

        // Setup RecyclerView
        AppUtils.setupLayoutManager(LinearLayoutManager.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        // Initialize adapter and set it to RecyclerView
        adapter = new ItemAdapter(this, this, items, 10);
        recyclerView.setAdapter(adapter);

        // Setup swipe-to-delete functionality
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // Without this attachment the list would ignore swipe gestures and swipeCallback would
        // never be invoked.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    // Help dialog shown when showing help info
    public final void showHelpDialog() {
        // Built fresh on each call, so every help request shows a new dialog. Its single Ok button
        // gets a LombaDialogClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(DaftarLomba.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new LombaDialogClickListener(DaftarLomba.this, 0));
        builder.create().show();
    }

    // Show interstitial ad when back button is pressed
    @Override
    public final void onBackPressed() {
        // When an ad is held, super is not called, so the activity stays open in this branch. What
        // happens after the ad closes is left to the HomeNavigator callback set on it.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarLomba.this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(DaftarLomba.this, 14));
        } else {
            super.onBackPressed();
        }
    }

    // Inflate options menu layout
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result after inflating, and that result decides whether the menu
        // is shown.
        return super.onCreateOptionsMenu(menu);
    }

    // Handle options menu item clicks
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;

        // Each handled id returns true to mark the click as consumed. Any other id falls through
        // to the superclass call at the end.
        switch (id) {
            case R.id.menu_add2:
                intent = new Intent(this, TambahLomba.class);
                startActivity(intent);
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarLomba.class);
                startActivity(intent);
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:

                // Nothing is deleted here. The dialog only asks, and each of its three buttons
                // (positive Ya, negative Bantuan, neutral Batal) gets its own
                // LombaDialogClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(DaftarLomba.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                builder.setPositiveButton("Ya", new LombaDialogClickListener(DaftarLomba.this, 3));
                builder.setNegativeButton("Bantuan", new LombaDialogClickListener(DaftarLomba.this, 2));
                builder.setNeutralButton("Batal", new LombaDialogClickListener(DaftarLomba.this, 1));
                builder.create().show();
                return true;
            case R.id.menu_share:
                // Builds a plain-text SEND intent with a subject, and the message body is added as
                // the TEXT extra just below.
                intent = AppUtils.createIntent("android.intent.action.SEND", "text/plain",
                        "android.intent.extra.SUBJECT", "My application name");
                intent.putExtra("android.intent.extra.TEXT",
                        "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // Wrapping the intent in a chooser makes the system list every app that can
                // receive it.
                intent = Intent.createChooser(intent, "choose one");
                startActivity(intent);
                return true;
            case R.id.menu_rate:
                try {
                    // Tries the market scheme first. If no installed app handles it,
                    // ActivityNotFoundException leads to the same listing opened as a web address.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_about:
                Dialog dialog = new Dialog(DaftarLomba.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // Fresh layout params are filled through copyWindowAttributes, then their width
                // and height are overridden. The dialog spans the full width and is only as tall
                // as its content.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, params);
                params.width = ActionBar.LayoutParams.MATCH_PARENT;
                params.height = ActionBar.LayoutParams.WRAP_CONTENT;
                ImageButton dialogButton = dialog.findViewById(R.id.bt_close);
                // The close button gets the dialog itself, so its listener can act on this
                // instance.
                dialogButton.setOnClickListener(new DialogDismissClickListener(DaftarLomba.this, 0, dialog));
                dialog.show();
                // The params are applied after show(), once the dialog's window is displayed.
                dialog.getWindow().setAttributes(params);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
