/*
 * Main list screen for saved rows. onCreate sets up a banner ad, initializes the Mobile Ads SDK
 * and requests an interstitial ad with a NameCallbackBinder as its load callback. It then reads
 * every row from queryAll into NoteData items, shows them through a RowAdapter and attaches
 * touchCallback for swipe gestures. Pull-to-refresh recreates the activity, which rebuilds the
 * list from the database. The options menu opens the add and search screens and can share an
 * install message or ask before deleting all rows. It can also show the help, rating and about
 * screens. On back, an interstitial that has been set is shown instead of the normal back action.
 */
package com.nortalia.android.lainnya;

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

import app.adapter2.RowAdapter;
import com.google.android.gms.ads.AdRequest;
import adsinit.AdsInitListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.data.DataHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.undo.DeleteAllDialogListener;
import app.dialog.misc.DialogDismissClickListener;
import app.swipe.SwipeDeleteCallback;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

@SuppressWarnings("unchecked")
public class DaftarLainnya2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public RelativeLayout relativeLayout;
    public RecyclerView recyclerView;
    public TextView emptyTextView;
    public RowAdapter adapter;
    public DataHelper database;
    public ArrayList items;
    public static final int NO_FLAGS = 0;
    public AdView adView;
    public FrameLayout adContainer;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Nothing in this class assigns this field. It stays null unless other code sets it, and
     * onBackPressed checks it for that.
     */
    public InterstitialAd interstitialAd;


    @Override
    public final void onRefresh() {
        // The refresh indicator is switched on and straight off, so no spinner stays visible while
        // the activity is recreated.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        // recreate() tears the activity down and runs onCreate again, so the list is rebuilt from
        // a fresh queryAll.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before layout the container has no width yet, so the screen width is used
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = adRequestBuilder.build();
        adView.loadAd(request);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_lainnya);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // AdsInitListener receives the callback when SDK initialization completes.
        MobileAds.initialize(this, new AdsInitListener(26));

        // A new builder gives the interstitial its own request, apart from the builder that
        // attachAdView returned for the banner.
        adRequestBuilder = new AdRequest.Builder();
        request = adRequestBuilder.build();
        // Loading is asynchronous and reports to NameCallbackBinder, so the ad may not be ready
        // yet when the user first presses back.
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id),
                request,
                new NameCallbackBinder(this, 25));

//        swipe
        swipeRefreshLayout = findViewById(R.id.swipe);
        // This activity is the listener, so a pull gesture calls onRefresh above.
        swipeRefreshLayout.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new DataHelper(this, 4);
        database.openV23();


        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList();
        final Cursor cursor = database.queryAll();

        if (cursor.getCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            // NoteData fields come from columns 0 to 3 by position, so queryAll must keep that
            // column order.
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new RowAdapter(this, this, items, 21);
        recyclerView.setAdapter(adapter);

        // touchCallback is a field initializer, so it already exists when onCreate runs and can be
        // attached here.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * Built when the activity object is constructed, before onCreate and before any view exists.
     * It gets this activity and the same number the RowAdapter gets.
     */
    public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(
            this, 21);

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each handled case returns true to mark the item as consumed. Ids not matched here go
            // to the superclass.
            case R.id.menu_add2:
                startActivity(new Intent(this, TambahLainnya2.class));
                return true;
            case R.id.menu_cari:

                startActivity(new Intent(this, CariDaftarLainnya2.class));

                return true;
            case R.id.menu_share:
                Intent sharingIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "My application name");
                String shareBody = ("\n" + "Instal Aplikasi Tabelku. Klik Tautan ini: " + "\n\n" + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser asks the user which app to share with each time, instead of using a
                // default app.
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                return true;
            // Each of the three buttons gets its own DeleteAllDialogListener for this activity,
            // told apart only by the number passed in. The Ok button in showHelpDialog uses a
            // fourth one.
            case R.id.menu_hapus_data:


                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                dialogBuilder.setTitle(R.string.hapus_semua_daftar);
                dialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);

                dialogBuilder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));

                dialogBuilder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));

                dialogBuilder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

                dialogBuilder.create().show();

                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;


            case R.id.menu_rate:
                // A store app handles the market scheme. If none is installed,
                // ActivityNotFoundException is caught and the same package id is opened as a web
                // page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // lp is filled by AppUtils.copyWindowAttributes, and then only width (full width)
                // and height (wrap content) are overridden.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton close = dialog.findViewById(R.id.bt_close);
                // The close button's listener gets the dialog itself, along with this activity.
                close.setOnClickListener(new DialogDismissClickListener(this, 25,dialog));

                dialog.show();
                // The size in lp takes effect only when setAttributes is called here, after the
                // dialog has been shown.
                dialog.getWindow().setAttributes(lp);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Shows the help text about deleting, with one Ok button. It is reached from the help menu
     * item.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);


        dialogBuilder.setTitle(R.string.cara);
        dialogBuilder.setMessage(R.string.bantuan_hapus);
        dialogBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));

        dialogBuilder.create().show();

    }

    @Override
    public final void onBackPressed() {
        // When an interstitial has been set, it is shown and the normal back action is skipped. A
        // NameFileOpener for this activity is set as its full-screen callback right after show().
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this,25));
        } else {
            super.onBackPressed();
        }
    }
}
