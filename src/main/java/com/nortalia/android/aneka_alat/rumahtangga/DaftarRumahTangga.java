/*
 * Main list screen for the stored records. onCreate sets up the banner ad, initializes the mobile
 * ads SDK and starts an interstitial load whose result goes to ListenerBinder. It then reads the
 * rows from ItemStore into a NoteData list shown by ItemAdapter and attaches a swipe callback to
 * the rows. Pulling down to refresh recreates the activity so that onCreate reads the store again.
 * The options menu opens the search and add screens, a delete-all confirmation, an about dialog,
 * the store page and a share chooser, and the back button shows the interstitial when
 * interstitialAd is set.
 */
package com.nortalia.android.aneka_alat.rumahtangga;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import app.dialog.rumahtangga.RumahTanggaClickListener;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarRumahTangga extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

  public ArrayList items;
  public ItemStore database;
  public RecyclerView recyclerView;
  /**
   * Built at field initialization with this activity and code 6, it only takes effect once
   * onCreate attaches it through an ItemTouchHelper after the adapter is set.
   */
  public final SwipeDeleteCallback refreshListener = new SwipeDeleteCallback(this, 6);
  public ItemAdapter adapter;
  public TextView emptyText;
  public SwipeRefreshLayout swipeRefresh;
  public RelativeLayout relativeLayout;
  public static final int NO_FLAG = 0;
  public AdView adView;
  public FrameLayout adContainer;
  /**
   * No line in this class assigns it, and onBackPressed is the only place that reads it.
   */
  public InterstitialAd interstitialAd;

  @Override
  public final void onRefresh() {
    // Refreshing is switched on and then straight off, so the pull indicator is cleared before
    // recreate.
    swipeRefresh.setRefreshing(true);
    swipeRefresh.setRefreshing(false);
    // recreate destroys and rebuilds the activity, running onCreate again, which re-queries
    // ItemStore, builds a new list and adapter and loads the ads again.
    recreate();
    // The toast uses the application context, which outlives the activity instance being
    // recreated.
    Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
  }


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.daftar_baris);


    adContainer = findViewById(R.id.advertContainer);
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

    DisplayMetrics adDath = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float widthPixels = adDath.density;
    float adWidthPixels = adContainer.getWidth();
    // The container has no width before layout, so use the screen width instead
    if (adWidthPixels == 0.0F) {
      adWidthPixels = adDath.widthPixels;
    }


    // This is the same pixel-to-dp step as on the other screens: 720 px at density 2.0 gives a 360
    // dp banner width.
    int adWidth = (int) (adWidthPixels / widthPixels);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

    adContainer.removeAllViews();
    AdRequest.Builder AdRequest = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest adRequest = AdRequest.build();
    adView.loadAd(adRequest);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.alat_rumah_tangga);
    getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

    // Initialization runs asynchronously, and its completion is reported to MenuHomeTask with code
    // 11.
    MobileAds.initialize(this, new MenuHomeTask(this, 11));

    // The interstitial load gets its own request wrapper, built here from AdRequest.Builder(20). The banner's
    // request came from AppUtils.addAdView instead.
    AdRequest.Builder adBuilder = new AdRequest.Builder();
    final AdRequest adRequestWrapper = adBuilder.build();
    // The load finishes later, and its result goes to ListenerBinder with code 10, not back to
    // this method.
    InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestWrapper, new ListenerBinder(this, 10));
    swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
    // The activity itself is the refresh listener, so a pull gesture calls onRefresh above.
    swipeRefresh.setOnRefreshListener(this);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    database = new ItemStore(this, 19);
    database.openDb6();

    recyclerView = findViewById(R.id.noteRecyclerView);
    emptyText = (TextView) findViewById(R.id.emptyText);
    relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);

    items = new ArrayList<>();
    // An empty cursor shows emptyText and leaves the list empty, but the adapter is still built
    // over that list.
    Cursor cursor = database.queryRecords();
    if (cursor.getCount() == 0) {
      emptyText.setVisibility(View.VISIBLE);
    } else {
      emptyText.setVisibility(View.GONE);
      while (cursor.moveToNext()) {
        // NoteData takes columns 0, 1, 2, 3 in the order id, title, description, description2,
        // whatever order they are read in.
        String id = cursor.getString(0);
        String description2 = cursor.getString(3);
        String title = cursor.getString(1);
        String description = cursor.getString(2);
        items.add(new NoteData(id, title, description, description2));
      }
    }
    cursor.close();

    AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
    recyclerView.setHasFixedSize(true);
    adapter = new ItemAdapter(this, this, items, 6);
    recyclerView.setAdapter(adapter);
    // The helper links refreshListener to this RecyclerView, so swipe gestures on its rows go to
    // that callback.
    new ItemTouchHelper(refreshListener).attachToRecyclerView(recyclerView);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_settings, menu);
    // After the menu is inflated, the base class's result decides whether it is shown.
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    Intent intent;
    // Each handled id returns true to mark the selection as consumed, and any other id goes to the
    // base class.
    switch (id) {
      case R.id.menu_bantuan:
        showHelpDialog();
        return true;
      case R.id.menu_cari:
        intent = new Intent(this, CariDaftarRumahTangga.class);
        startActivity(intent);
        return true;
      case R.id.menu_add2:
        intent = new Intent(this, TambahRumahTangga.class);
        startActivity(intent);
        return true;
      case R.id.menu_hapus_data:
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.drawable.ic_baseline_delete_24);
        dialog.setTitle(R.string.hapus_semua_daftar);
        dialog.setMessage(R.string.semua_daftar_akan_dihapus);

        // The three buttons share one listener class with different codes, 3, 2 and 1, while code
        // 0 is used by the Ok button of the help dialog.
        dialog.setPositiveButton("Ya", new RumahTanggaClickListener(this,3));
        dialog.setNegativeButton("Bantuan", new RumahTanggaClickListener(this,2));
        dialog.setNeutralButton("Batal", new RumahTanggaClickListener(this,1));
        dialog.create().show();
        return true;
      case R.id.menu_about:
        Dialog dialogs = new Dialog(this);
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogs.setContentView(R.layout.dialog_about);
        dialogs.setCancelable(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The dialog and the new params are passed to AppUtils.copyWindowAttributes, and then the
        // width is forced to the full screen width and the height to fit the content.
        AppUtils.copyWindowAttributes(dialogs, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final ImageButton close = (ImageButton) dialogs.findViewById(R.id.bt_close);
        close.setOnClickListener(new DialogDismissClickListener(this, 0, dialogs));
        dialogs.show();

        Window windows = dialogs.getWindow();
        // The size params are applied to the dialog window only after show().
        windows.setAttributes(params);
        return true;
      case R.id.menu_rate:
        // The market: URI targets an installed store app. If no activity handles it, startActivity
        // throws ActivityNotFoundException and the same page is opened through its web URL
        // instead.
        try {
          Intent ratting = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
          startActivity(ratting);
        } catch (ActivityNotFoundException anfe) {
          Intent ratting = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
          startActivity(ratting);
        }
        return true;
      case R.id.menu_share:
        Intent intentshare = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
        intentshare.putExtra("android.intent.extra.TEXT", "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
        // Wrapping the intent in a chooser makes the user pick the sharing app each time instead
        // of using a remembered default.
        Intent sharehasil = Intent.createChooser(intentshare, "choose one");
        startActivity(sharehasil);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Help dialog with a single Ok button whose listener has code 0; the help menu item opens it.
   */
  public final void showHelpDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.cara);
    builder.setMessage(R.string.bantuan_hapus);
    builder.setPositiveButton("Ok", new RumahTanggaClickListener(this,0));
    builder.create().show();
  }

  @Override
  public final void onBackPressed() {
    // super.onBackPressed() runs only while interstitialAd is null. Otherwise navigation goes to
    // HomeNavigator after interstitialAd.show(this), and the default back handling is skipped.
    if (interstitialAd != null) {
      interstitialAd.show(this);
      interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 10));
    } else {
      super.onBackPressed();
    }
  }
}
