/*
 * Main list screen for the records. It loads and shows all rows, lets a row be swiped away through
 * SwipeDeleteCallback, and routes the toolbar menu to the add screen, search screen, a delete-all
 * confirmation, help, an about dialog, rating and sharing. onCreate sets up a banner and
 * initializes Mobile Ads. It then requests an interstitial whose load result goes to a
 * ListenerBinder, opens the ItemStore, and fills the RecyclerView the same way the search screen
 * does. Pull-to-refresh calls recreate(), so the whole onCreate sequence, database query included,
 * runs again. Back shows the interstitial when one is held, otherwise it leaves normally.
 */
package com.nortalia.android.aneka_alat.kebersihan;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import android.annotation.SuppressLint;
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

import app.undo.SwipeDeleteCallback;


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.kebersihan.listener.KebersihanDialogListener;


import java.util.ArrayList;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

@SuppressLint("NonConstantResourceId")
public class DaftarKebersihan extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_FLAGS = 0;
    public ItemStore database;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList items;
    public ItemAdapter adapter;
    /**
     * Created with the field, before onCreate runs. It is attached to recyclerView at the end of
     * onCreate through ItemTouchHelper.
     */
    public final SwipeDeleteCallback refreshListener = new SwipeDeleteCallback(this, 4);
    public AdView bannerAd;
    public FrameLayout adContainer;

    public SwipeRefreshLayout swipeRefresh;
    // pemicu iklan full page ads
    public InterstitialAd interstitialAd;
    public RelativeLayout relativeLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar iklan = lebar container, atau lebar layar jika container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // This uses the same width rule as the other screens: the container width, or the screen
        // width while the container is still unmeasured, divided by density. For example, 720 px
        // at density 2.0 gives 360 dp.
        int adWidth = (int) ((adWidthPixels == 0 ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        Toolbar mainToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle(R.string.daftar_alat_kebersihan); //set teks judul
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Mobile Ads is initialized with a MenuHomeTask as its completion listener before the
        // interstitial is requested below.
        MobileAds.initialize(this, new MenuHomeTask(this, 9));
        // протокол permintaan full iklan
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialRequestBuilder.build();
        // The load result goes to ListenerBinder and is not stored in this method. interstitialAd
        // stays null here unless something else assigns it, and onBackPressed checks exactly that.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                interstitialRequest, new ListenerBinder(this, 8));
        // allocate akses layout swipe refresh
        swipeRefresh = findViewById(R.id.swipe);
        // This activity is its own refresh listener, so a pull gesture lands in onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new ItemStore(this, 17);
        database.openDb4(); //ketika diclass ini dibuka maka db otomatis dibuat dari sqliteOpenHelper
        recyclerView = this.findViewById(R.id.noteRecyclerView);
        emptyText = this.findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList();

        Cursor cu = database.queryRecords();
        // Same row loading as the search screen. Columns 0 to 3 map to NoteData in this
        // order.
        if (cu.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cu.moveToNext()) {
                items.add(new NoteData(cu.getString(0), cu.getString(1), cu.getString(2),cu.getString(3)));
            }
        }
        cu.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);
        // The adapter receives the items list only after it is fully loaded, and the swipe
        // callback is attached to the same RecyclerView afterwards.
        adapter = new ItemAdapter(this, this, items, 4);
        recyclerView.setAdapter(adapter);
        ///////////////// buat list jadi bisa digeser "hapus beserta alamatnya"

        new ItemTouchHelper(refreshListener).attachToRecyclerView(recyclerView);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Items come from menu_settings. The base class is still called, so its return value
        // decides whether the menu shows.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the add and search cases assign intent and break out of the switch. Every other
        // case returns inside the switch, so the startActivity call after it runs for those two
        // alone.
        Intent intent;

        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(DaftarKebersihan.this, TambahKebersihan.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(DaftarKebersihan.this, CariDaftarKebersihan.class);
                break;
            case R.id.menu_hapus_data:
                AlertDialog.Builder dialog = new AlertDialog.Builder(DaftarKebersihan.this);
                dialog.setIcon(R.drawable.ic_baseline_delete_24);
                dialog.setTitle(R.string.hapus_semua_daftar);
                dialog.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets its own KebersihanDialogListener bound to this activity, told
                // apart by the integers 3, 2 and 1. No deletion happens in this method itself.
                dialog.setPositiveButton("Ya", new KebersihanDialogListener(this,3));
                dialog.setNegativeButton("Bantuan", new KebersihanDialogListener(this,2));
                dialog.setNeutralButton("Batal", new KebersihanDialogListener(this,1));
                dialog.create().show();
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_about:
                final Dialog tentang = new Dialog(DaftarKebersihan.this);
                tentang.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tentang.setContentView(R.layout.dialog_about);
                tentang.setCancelable(true);
                final WindowManager.LayoutParams tentangTab = new WindowManager.LayoutParams();
                // Width and height are set after copyWindowAttributes, so these two values
                // override whatever that call put into tentangTab.
                AppUtils.copyWindowAttributes(tentang, tentangTab);
                tentangTab.width = WindowManager.LayoutParams.MATCH_PARENT;
                tentangTab.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton closeButtonTentang = tentang.findViewById(R.id.bt_close);
                closeButtonTentang.setOnClickListener(view -> tentang.dismiss()); // ini tombol listener  x tentang dari about
                tentang.show();
                // The params are applied after show(), giving an about dialog that spans the full
                // width and wraps its height.
                tentang.getWindow().setAttributes(tentangTab);
                return true;
            case R.id.menu_rate:
                // The store app's details URI is tried first. If no app handles it, the
                // ActivityNotFoundException is caught and the same listing opens as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_share:
                String shareBody = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";

                // createIntent is given the action, the MIME type and a subject extra. The body
                // text is added separately, and the chooser lets the user pick the target app.
                Intent sharingIntent = AppUtils.createIntent(android.content.Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                return true;
            // Menu ids not handled here are passed to the base class.
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * Shows the help text with a single Ok button. That button uses the same listener class as the
     * delete-all dialog, told apart by the integer 0.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton("Ok", new KebersihanDialogListener(this,0));
        alertDialogBuilder.create().show();
    }


    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate() rebuilds the activity, so onCreate runs again: ads are requested anew, the
        // database is re-queried, and a new items list and adapter replace the old ones. The
        // refresh spinner has already been switched off before this call.
        recreate();
        // The toast is shown after the rebuild has only been requested, using the application
        // context rather than this activity.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onBackPressed() {
        // No code in this class assigns interstitialAd, so this branch depends on whatever sets
        // it. When an ad is held, it is shown and a HomeNavigator becomes its full-screen
        // callback. The default back behavior is not called in that branch.
        if (interstitialAd != null) {
            interstitialAd.show(DaftarKebersihan.this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 8));
        } else {
            super.onBackPressed();
        }
    }
}
