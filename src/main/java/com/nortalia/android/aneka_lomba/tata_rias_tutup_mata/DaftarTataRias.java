/*
 * Main list screen: it loads every stored record into a RecyclerView that supports swipe to
 * delete, and it routes the options menu to help, delete-all confirmation, add, search, rating,
 * about and share actions. onCreate places a banner, starts the ads SDK and requests an
 * interstitial whose result goes to a ListenerBinder. It then reads all rows into items and
 * attaches both the ItemAdapter and an ItemTouchHelper driven by touchCallback. Pulling to refresh
 * recreates the activity, so onCreate runs again and rereads the store. Back shows the
 * interstitial when the field holds one and otherwise leaves normally.
 */
package com.nortalia.android.aneka_lomba.tata_rias_tutup_mata;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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


import adsinit.AdsInitListener;

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;

import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;



import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarTataRias extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener {

  public static final int DEFAULT_VALUE = 0;
  public TextView emptyText;
  public RecyclerView recyclerView;
  public ItemAdapter adapter;
  public ArrayList items;
  public RelativeLayout relativeLayout;
  public RecordStore database;
  public SwipeRefreshLayout swipeRefreshLayout;
  public InterstitialAd interstitialAd;
  public AdView bannerAd;
  public FrameLayout adContainer;
  /**
   * This callback instance is attached to recyclerView in onCreate through an ItemTouchHelper, so
   * every swipe on this screen goes to it.
   */
  public final SwipeDeleteCallback touchCallback = new SwipeDeleteCallback(this, 25);

  /** Define behavior for refresh event. */
  @Override
  public final void onRefresh() {
    swipeRefreshLayout.setRefreshing(true);
    swipeRefreshLayout.setRefreshing(false); //End
    // recreate destroys and rebuilds this activity, so onCreate reloads items from the store. The
    // toast uses the application context, which stays valid while the activity is torn down.
    recreate();
    Context context = getApplicationContext();
    CharSequence text = "Refresh OK";
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(context, text, duration);
    toast.show();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.daftar_baris);
    // ads
    adContainer = (FrameLayout) findViewById(R.id.advertContainer);
    bannerAd = new AdView(this);
    bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // adaptive banner width in dp, falling back to the screen width
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float width = adContainer.getWidth();
    // Before layout getWidth is 0, so a 720 px wide screen at density 2.0 yields a 360 dp banner
    // width.
    int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
    bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();
    AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
    AdRequest request = requestBuilder.build();
    bannerAd.loadAd(request);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.tata_rias_dengan_mata_tertutup);
    getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku)); // optional

    // ads interstitial init
    MobileAds.initialize(this, new AdsInitListener(0));
    AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
    AdRequest interstitialRequest = interstitialBuilder.build();
    // interstitialAd is not assigned in this class. The load result goes to the ListenerBinder,
    // and onBackPressed only checks the field for null.
    InterstitialAd.load(
        this,
        getString(R.string.interstitial_ad_unit_id),
        interstitialRequest,
        new ListenerBinder(this, 29));

    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
    // This activity is the refresh listener, so a pull-down gesture calls onRefresh above.
    swipeRefreshLayout.setOnRefreshListener(this);

    // landscape/portrait
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    database = new RecordStore(this, 8);
    database.openDb25();

    recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
    emptyText = (TextView) findViewById(R.id.emptyText);
    relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

    items = new ArrayList<>();

    // Rows are read by column position, so the query's column order must match the NoteData
    // constructor. A zero count leaves the list empty and shows emptyText.
    Cursor cursor = database.queryRecords();
    if (cursor.getCount() == 0) {
      emptyText.setVisibility(View.VISIBLE);
    } else {
      emptyText.setVisibility(View.GONE);
      while (cursor.moveToNext()) {
        NoteData item =
            new NoteData(
                cursor.getString(0),
                (cursor.getString(1)),
                (cursor.getString(2)),
                cursor.getString(3));
        items.add(item);
      }
    }
    cursor.close();
    AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
    // recyclerView har a fixed-size, so we can optimise recyclerView
    recyclerView.setHasFixedSize(true);

    adapter = new ItemAdapter(this, this, items, 25);
    recyclerView.setAdapter(adapter);
    // swipe 2 delete
    ItemTouchHelper itemTouchhelper = new ItemTouchHelper(touchCallback);
    // ItemTouchHelper watches swipe gestures on recyclerView and reports them to touchCallback.
    itemTouchhelper.attachToRecyclerView(recyclerView);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items 2 the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_settings, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Each matched branch returns true to mark the item as handled. Unmatched ids fall through to
    // super at the end.
    int id = item.getItemId();

    // noinspection SimplifiableIfStatement

    if (id == R.id.menu_bantuan) {
      showHelpDialog();
      return true;
    } else if (id == R.id.menu_hapus_data) {

      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setIcon(R.drawable.ic_baseline_delete_24);
      builder.setTitle(R.string.hapus_semua_daftar);
      builder.setMessage(R.string.semua_daftar_akan_dihapus);
      // All three buttons use DeleteAllDialogListener and differ only by the int passed in: 3 for
      // positive, 2 for negative and 1 for neutral. The action each one takes is chosen inside
      // that listener.
      builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));

      builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
      builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

      builder.create().show();

      return true;
    } else if (id == R.id.menu_add2) {
      Intent i2 = new Intent(this, TambahTataRias.class);
      startActivity(i2);
      return true;
    } else if (id == R.id.menu_cari) {
      Intent i2 = new Intent(this, CariDaftarTataRias.class);
      startActivity(i2);
      return true;
    } else if (id == R.id.menu_rate) {
      // The market scheme opens the store app. When no activity handles it, startActivity throws
      // ActivityNotFoundException and the web page for the same package id opens instead.
      try {
        startActivity(
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName())));
      } catch (ActivityNotFoundException anfe) {
        startActivity(
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                        + getPackageName())));
      }
      return true;
    } else if (id == R.id.menu_about) {
      final Dialog dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_about);
      dialog.setCancelable(true);
      WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      AppUtils.copyWindowAttributes(dialog, lp);
      // MATCH_PARENT widens the dialog to the window's width, while WRAP_CONTENT keeps its height
      // to what dialog_about needs.
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      ImageButton close = (ImageButton) dialog.findViewById(R.id.bt_close);
      close.setOnClickListener(v -> dialog.dismiss());
      dialog.show();
      // set Layout Parameters on show. it must be in this order: show
      // and then setAttributes
      dialog.getWindow().setAttributes(lp);
      return true;
    } else if (id == R.id.menu_share) {
      String text = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n" +
              "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n";
      Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
              "My application name");
      shareIntent.putExtra(Intent.EXTRA_TEXT, text);
      // The chooser wraps this ACTION_SEND intent, so the user picks a target app each time
      // instead of a remembered default.
      shareIntent = Intent.createChooser(shareIntent, "choose one");
      startActivity(shareIntent);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Reached from the help menu item. Its single Ok button passes 0 to DeleteAllDialogListener, a
   * value none of the delete-all buttons use.
   */
  public final void showHelpDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.cara);
    builder.setMessage(R.string.bantuan_hapus);
    builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
    builder.create().show();
  }

  @Override
  public final void onBackPressed() {
    // With an interstitial present, back shows the ad instead of leaving. super.onBackPressed is
    // not called on this path, so leaving is up to HomeNavigator.
    if (interstitialAd != null) {
      interstitialAd.show(this);
      // HomeNavigator is set as the full-screen content callback right after show, so it receives
      // the ad's events such as dismissal.
      interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 29));
    } else {
      super.onBackPressed();
    }
  }
}
