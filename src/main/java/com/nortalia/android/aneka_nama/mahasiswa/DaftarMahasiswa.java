/*
 * Main list screen: loads every stored record into a RecyclerView, lets rows be swiped, and
 * reaches the other screens from its options menu. onCreate sets up the adaptive banner,
 * initializes the Mobile Ads SDK and requests an interstitial, wires pull-to-refresh, then fills
 * items from the RecordStore cursor and attaches both the RowAdapter and an ItemTouchHelper that
 * uses touchCallback. Pull-to-refresh reloads everything by recreating the activity. The menu
 * opens an about dialog, a delete-all confirmation, the add and search screens, a share chooser
 * and the store page. Back shows the interstitial when its field is set, and otherwise leaves
 * normally.
 */
package com.nortalia.android.aneka_nama.mahasiswa;

import app.menu.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;


import adsinit.AdsInitListener;

import app.students.dialog.StudentDialogListener;

import app.dialog.misc.DialogDismissClickListener;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;


import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarMahasiswa extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Null until something assigns it; onBackPressed checks it to choose between the ad and the
     * normal back action. Nothing in this class assigns it, but it is public, so code holding this
     * activity, such as the callback passed to InterstitialAd.load, can.
     */
    public @Nullable InterstitialAd interstitialAd;
    public static final int initialFlag = 0;

    /**
     * Must be created in the constructor because it is final, so it exists before any view; the
     * ItemTouchHelper built in onCreate uses it.
     */
    public final SwipeDeleteCallback touchCallback;

    public RecyclerView recyclerView;
    public RowAdapter adapter;
    public ArrayList<NoteData> items;
    public TextView emptyText;
    public RelativeLayout layout;
    public SwipeRefreshLayout swipeRefresh;

    public RecordStore database;

    public DaftarMahasiswa(){
        touchCallback = new SwipeDeleteCallback(this, 3);
    }

    @Override
    public final void onRefresh() {
        // Method ini akan memanggil ketika di Swipe kebawah.
        // Jika Aplikasi dalam Mode Refreshing.
        swipeRefresh.setRefreshing(true);
        // Jika Aplikasi dalam Mode Berhenti Refeshing.
        swipeRefresh.setRefreshing(false);
        // Method refresh pada activity agar data selalu up
        recreate();
        // Uses the application context, so the toast does not depend on the activity that is being
        // recreated.
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        // Banner
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Banner width in dp: container width, or screen width if not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Same width rule as the other screens: container or screen pixels divided by density,
        // truncated to whole dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = requestBuilder.build();

        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(R.string.daftar_mahasiswa);
        supportActionBar.setSubtitle(getString(R.string.by_daftar_tabelku));

        // Floating Ads
        MobileAds.initialize(this, new AdsInitListener(8));
        AdRequest.Builder requestBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = requestBuilder2.build();
        // The load runs asynchronously and its result goes to the NameCallbackBinder given this
        // activity, not to a return value.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest2, new NameCallbackBinder(this, 7));


        /*
         * Ini adalah Swipe Reload
         * */
        swipeRefresh = findViewById(R.id.swipe);
        // The activity is its own listener, so pulling down calls onRefresh above.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new RecordStore(this, 16);
        database.openAltDb3();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        layout = findViewById(R.id.relative_layout);

        items = new ArrayList<NoteData>();

        Cursor cursor = database.queryRecords();
        // With no rows the empty text is shown and items stays empty; otherwise every row is read
        // in cursor order.
        if (cursor.getCount() == 0){
            emptyText.setVisibility(View.VISIBLE);
        } else{
            emptyText.setVisibility(View.GONE);

            // Columns are read by position 0 to 3, so the query's column order must match the
            // NoteData constructor order.
            while (cursor.moveToNext()) {
                items.add (new NoteData(
                        cursor.getString(0) ,
                        cursor.getString(1) ,
                        cursor.getString(2) ,
                        cursor.getString(3) ));

            }
        }
        // Closed after all rows are copied, before the adapter is created.
        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);

        adapter = new RowAdapter(this, this, items, 3);

        recyclerView.setAdapter(adapter);



        // Attached after the adapter is set; touchCallback decides which swipe gestures act on the
        // rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result, which for an activity is true, so the inflated menu is
        // shown.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        int selectedMenu = item.getItemId();
        Intent intent;

        // Each handled id returns true; any other id, such as the home button, goes to the
        // superclass below.
        switch (selectedMenu){
            case R.id.menu_about: {
               Dialog dialog = new Dialog(this);
               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                // A new LayoutParams is passed with the dialog to AppUtils.copyWindowAttributes,
                // then its width and height are overridden.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener(this, 6, dialog));

                // Attributes are applied after show(), so the full width and wrapped height take
                // effect on the displayed window.
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(lp); return true;

        }
            case R.id.menu_hapus_data:

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder (this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);

                // All three buttons use StudentDialogListener, told apart only by the number
                // passed; what each number does is decided in that class.
                alertDialogBuilder.setPositiveButton("Ya", new StudentDialogListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new StudentDialogListener(this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new StudentDialogListener(this, 1));

                alertDialogBuilder.create().show();
                return true;
            case  R.id.menu_add2:
                // The add screen, after a successful insert, starts this list again in a cleared
                // task, so the new row shows up.
                intent = new Intent(this, TambahMahasiswa.class);
                startActivity(intent);
                return true;
            case  R.id.menu_cari:
                intent = new Intent(this, CariDaftarMahasiswa.class);
                startActivity(intent);
                return true;
            case  R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case  R.id.menu_share:

                Intent intent1 = AppUtils.createIntent(Intent.ACTION_SEND,
                        "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                intent1.putExtra(Intent.EXTRA_TEXT, "\n" + "Instal Aplikasi Tabelku. Klik Tautan ini: "
                        + "\n\n"
                        + "https://play.google.com/store/apps/details?id=com.nortalia.android"
                        + "\n" + "\n");
                // Wraps the send intent in a chooser, so the user picks the receiving app each
                // time.
                intent = Intent.createChooser(intent1, "choose one");
                startActivity(intent);
                return true;


            case R.id.menu_rate:
                // Tries the store app's market scheme first; if no app handles it,
                // ActivityNotFoundException leads to the web page for the same package name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reached from the help menu item; its one Ok button uses StudentDialogListener with 0.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder
                (this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton("Ok", new StudentDialogListener(this, 0));
        alertDialogBuilder.create().show();
    }
    @Override
    public final void onBackPressed() {
        // Menampilking iklan kustom jika sudah dimuat.
        if (interstitialAd != null) {
            interstitialAd.show(this);

            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 7)
                );
        } else {
            // Jika iklan belum kita muat
            super.onBackPressed();
        }
    }
}
