/*
 * Shows every stored address as a list and is the hub for the other screens. onCreate sizes and
 * loads a banner ad, starts Mobile Ads and requests an interstitial, then reads all rows from
 * ItemStore into NoteData objects that ItemAdapter shows in the RecyclerView. Rows can be swiped
 * through SwipeDeleteCallback, and pulling down recreates the activity so onCreate reloads from
 * the database. The options menu opens the add and search screens, the about and help dialogs, a
 * delete-all confirmation, the store page and a share chooser. Back shows the interstitial when
 * the field holds one.
 */
package com.nortalia.android.alamat;

import app.adapter.ItemAdapter;
import app.menu.AppUtils;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;
import app.undo.DaftarAlamatDialogListener;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import app.db.ItemStore;
import app.menu.BaseActivity;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

/**
 * Registers itself as the SwipeRefreshLayout listener in onCreate, so a pull-down gesture calls
 * onRefresh.
 */
public class DaftarAlamat2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList items;
    public ItemAdapter adapter;
    public FrameLayout adContainer;

    /**
     * Built at field initialisation, before onCreate runs, with a reference to this activity; it
     * only takes effect once ItemTouchHelper attaches it at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 0);

    public ItemStore dbHelper;

    public AdView bannerAd;
    /**
     * Only checked for null in onBackPressed; no method of this class assigns it.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout layout;

    @Override
    public void onRefresh() {
        // The spinner is cleared straight away because recreate() rebuilds the activity, and the
        // new instance's onCreate queries the database again and refills the list.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);

        recreate();

        Toast.makeText(getApplicationContext(), "Refresh OK" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        /**
         *  Tambahkan AdView Banner ke container
         */
        adContainer = findViewById(R.id.advertContainer); // Container iklan banner
        bannerAd = new AdView(this);    // buat banner ad
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id)); // masukkan id banner ad
        // Lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // During onCreate the container has not been laid out yet, so its width reads 0 and the
        // screen width is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Adaptive banner sizes take dp, so pixels are divided by density: for example 1080 px at
        // density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth)); // Atur ukuran ad
        // Emptying the container first leaves the new banner as its only child.
        adContainer.removeAllViews();   // Kosongkan container
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();  // Masukkan banner ke container dan buat request ad
        bannerAd.loadAd(adRequest);  // Muat iklan

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_alamat);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        /**
         * Muat iklan Interstitial
         * */
            //Inisialisasi Google Mobile Ads sdk
            MobileAds.initialize(this, new MenuHomeTask(this, 5));

            // Buat request AdRequest
            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            //Muat iklan
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
               interstitialAdRequest, new ListenerBinder(this, 4));

        /**
         * Swipe untuk refresh
         * */
        swipeRefresh = findViewById(R.id.swipe);
        // The refresh listener is this activity, which sends pull-to-refresh to onRefresh above.
        swipeRefresh.setOnRefreshListener(this);

        // Paksa orientasi ke mode Portrait vertikal saja
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The store is opened here, before queryRecords below reads from it.
        dbHelper = new ItemStore(this, 13);
        dbHelper.openDb0();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        layout = findViewById(R.id.relative_layout);

        //Inisialisasi Array List
        items = new ArrayList();

        Cursor res = dbHelper.queryRecords();
        // With no rows, only the empty message is shown and items stays an empty list; otherwise
        // every row becomes one NoteData in cursor order.
        if (res.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            // Columns are taken by index 0 to 3, so their order in the cursor from I() must match
            // the NoteData constructor.
            while (res.moveToNext()) {
                //Inisialisasi dan masukkan nilai dari Class yang telah kita buat
                NoteData alamat2 = new NoteData(res.getString(0), res.getString(1), res.getString(2), res.getString(3));

                //Add note to List data
                items.add(alamat2);
            }
        }
        // Closed after both branches, once every row has been copied into items.
        res.close();

        // Tentukan LayoutManager ke RecyclerView
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        // Gunakan recyclerView Ini untuk peningkatan kinerja
        recyclerView.setHasFixedSize(true);

        // The adapter gets the same items list that was just filled, so its content is whatever
        // the query returned.
        adapter = new ItemAdapter(this, this, items, 0);
        recyclerView.setAdapter(adapter);


        // Binds the swipe callback to the list, so a swiped row is handled by SwipeDeleteCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);  // Swipe delete

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item ids from menu_settings are dispatched in onOptionsItemSelected below.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menu_add2:
                // After a successful save, TambahAlamat2 starts this screen again in a cleared
                // task, so the list is rebuilt with the new row.
                startActivity(new Intent(this, TambahAlamat2.class));
                return true;

            case R.id.menu_about:
                Dialog aboutDialog = new Dialog(this);
                aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // The layout params start from the dialog's own window attributes; only width and
                // height are then overridden so the dialog spans the full screen width.
                AppUtils.copyWindowAttributes(aboutDialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ((ImageButton) aboutDialog.findViewById(R.id.bt_close))
                        .setOnClickListener(new DialogDismissClickListener(this, 0, aboutDialog));

                aboutDialog.show();
                // The size override is set on the dialog's window after show().
                aboutDialog.getWindow().setAttributes(lp);
                return true;

            case R.id.menu_cari:
                startActivity(new Intent(this, CariDaftarAlamat2.class));
                return true;

            case R.id.menu_hapus_data:

                // Confirmation for deleting all entries; nothing is removed here, and each of the
                // three buttons gets its own DaftarAlamatDialogListener with a distinct second
                // argument.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

                dialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                dialogBuilder.setTitle(R.string.hapus_semua_daftar);
                dialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);

                dialogBuilder.setPositiveButton("Ya", new DaftarAlamatDialogListener(this, 3));
                dialogBuilder.setNegativeButton("Bantuan", new DaftarAlamatDialogListener(this, 2));
                dialogBuilder.setNeutralButton("Batal", new DaftarAlamatDialogListener(this, 1));
                dialogBuilder.create().show();

                return true;

            case R.id.menu_rate:
                try {
                    // Tries the store app's market link first; when no app handles that scheme,
                    // ActivityNotFoundException triggers the https store page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.menu_share:
                Intent sharingIntent = AppUtils.createIntent(Intent.ACTION_SEND,
                        "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                String shareBody = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n"
                        +"https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";

                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                Intent sharingIntent2;
                // Wrapping in a chooser makes the user pick the target app each time.
                sharingIntent2 = Intent.createChooser(sharingIntent, "choose one");
                startActivity(sharingIntent2);
                return true;

            case R.id.menu_bantuan:
                // The same help dialog that showHelpDialog builds for any caller.
                showHelpDialog();
                return true;

            default:
                // Ids not listed here, including the home button, go to the base implementation.
                return super.onOptionsItemSelected(item);
        }
    }

    public void showHelpDialog() {
        // Shows the deletion help text with one Ok button whose listener is built with second
        // argument 0.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.cara);
        dialogBuilder.setMessage(R.string.bantuan_hapus);
        dialogBuilder.setPositiveButton("Ok", new DaftarAlamatDialogListener(this, 0));
        dialogBuilder.create().show();
    }


    @Override
    public void onBackPressed() {
        // When an interstitial is held it is shown and the callback is attached;
        // super.onBackPressed is skipped then, so leaving the screen depends on that callback.
        if (interstitialAd != null) {
            interstitialAd.show(this);

            interstitialAd.setFullScreenContentCallback( new HomeNavigator(this, 4));
        }
        else super.onBackPressed();
    }

}
