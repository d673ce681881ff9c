/*
 * Main list screen for volleyball teams. onCreate loads a banner ad, starts an interstitial load,
 * opens the RecordStore and fills items with one TourItem per row. The rows are shown in a
 * RecyclerView through RowAdapter, with a SwipeDeleteCallback attached for swipe gestures.
 * Pull-to-refresh calls recreate(), which reruns onCreate and so rereads the database. The options
 * menu leads to rating, a three-button delete-all dialog, help, the search screen, sharing, an
 * about dialog and the add screen, and back press shows the interstitial when interstitialAd is
 * set.
 */
package com.nortalia.android.aneka_olahraga.team_voli;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.dialog.misc.DialogDismissClickListener;
import adsinit.AdsInitListener;
import app.model.tour.TourItem;
import app.swipe.SwipeDeleteCallback;
import app.voli.dialog.TeamVoliDialogListener;
import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public class DaftarTeamVoli extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	
	public static final int DEFAULT_MODE;
	public TextView emptyText;
	public RecyclerView recyclerView;
	public ArrayList items;
	public RowAdapter adapter;
	public RecordStore database;
	public AdView adView;
	public FrameLayout adContainer;
	/**
	 * Built at field initialization, before onCreate runs, from this activity and 16. It is
	 * attached to recyclerView at the end of onCreate.
	 */
	public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 16);
	public RelativeLayout layout;
	//swip refresh
	public SwipeRefreshLayout swipeRefresh;	
	//admob ad
	public InterstitialAd interstitialAd;

	static {
		DEFAULT_MODE = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daftar_baris);
		// Load an ad into the adContainer FrameLayout.
		//adContainer is a FrameLayout element within the activity's main layout.
		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// Adaptive banner width in dp, falling back to the screen width before layout.
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float adWidthPixels = adContainer.getWidth();
		// A width of 0 before layout falls back to the screen width, which is divided by density
		// to get the dp width for the adaptive banner.
		int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
		AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, adView, 20);
		// Start loading the ad in the background.
		adView.loadAd(adRequest.build());
		//toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.daftar_team_voli);
		getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));//sub title
		//admob
		MobileAds.initialize(this,new AdsInitListener(0x00000015));
		AdRequest.Builder adrequest = new AdRequest.Builder();
		AdRequest iklan = adrequest.build();
		// The load result goes to the NameCallbackBinder, which receives this activity. This class
		// itself never assigns interstitialAd.
		InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id),iklan,new NameCallbackBinder(this,20));
		// -> Swip Refresh
		swipeRefresh = findViewById(R.id.swipe);
		//Register listener
		swipeRefresh.setOnRefreshListener(this);
		
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// The store is opened before queryRecords reads every record below.
		database=new RecordStore(this, 29);
		database.openAltDb16();
		
		recyclerView = findViewById(R.id.noteRecyclerView);
		emptyText = findViewById(R.id.emptyText);
        layout = findViewById(R.id.relative_layout);
		items = new ArrayList<>();

		Cursor cursor = database.queryRecords();

		// An empty table shows emptyText and leaves items empty, but the adapter and the swipe
		// helper are still attached.
		if (cursor.getCount() == 0) {
			emptyText.setVisibility(View.VISIBLE);
			
		} else {
			emptyText.setVisibility(View.GONE);

			while (cursor.moveToNext()) {
				// Columns 0 to 3 of each row are passed to TourItem in order.
				items.add(new TourItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
		}
		cursor.close();

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);

		adapter = new RowAdapter(this, this, items, 0x00000010);
		recyclerView.setAdapter(adapter);
		
		// attach the swipe callback to the list
		ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeCallback);
		itemTouchhelper.attachToRecyclerView(recyclerView);
	}

	
	/**
	 * The spinner is turned off at once because recreate() rebuilds the activity, which reruns
	 * onCreate and rereads the database. The toast uses the application context rather than the
	 * activity being recreated.
	 */
	@Override
	public final void onRefresh() {
		swipeRefresh.setRefreshing(true);
		swipeRefresh.setRefreshing(false);
		recreate();
		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show(); 
	}

	/**
	 * Adds the menu_settings items, then returns the superclass result, which decides whether the
	 * menu is shown.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_settings, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Each handled item returns true, and unknown ids fall through to the superclass.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch(id) {
			case R.id.menu_rate:
				// The market: scheme needs an app that handles it. If none does, startActivity
				// throws ActivityNotFoundException and the same package page is opened over https
				// instead.
				try {
					Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
					startActivity(rate);
				} catch (ActivityNotFoundException e) {
					Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(rate);
				}
				return true;
			case R.id.menu_hapus_data:
				AlertDialog.Builder deleteDialog = new AlertDialog.Builder(this);
				deleteDialog.setIcon(R.drawable.ic_baseline_delete_24);
				deleteDialog.setTitle(R.string.hapus_semua_daftar);
				deleteDialog.setMessage(R.string.semua_daftar_akan_dihapus);
				// Each button gets a TeamVoliDialogListener with this activity and its own number:
				// 3 for positive, 2 for negative and 1 for neutral. That listener decides what
				// each press does.
				deleteDialog.setPositiveButton("Ya", new TeamVoliDialogListener(this, 3));
				deleteDialog.setNegativeButton("Bantuan", new TeamVoliDialogListener(this, 2));
				deleteDialog.setNeutralButton("Batal", new TeamVoliDialogListener(this, 1));
				deleteDialog.create().show();
				return true;
			case R.id.menu_bantuan:
				showHelp();
				return true;
			case R.id.menu_cari:
				Intent intent2 = new Intent(this, CariDaftarTeamVoli.class);
				startActivity(intent2);
				return true;
			case R.id.menu_share:
				String subject = "My application name";
				String link = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n" +"https://play.google.com/store/apps/details?id="+ "com.nortalia.android" + "\n\n";
				// AppUtils.createIntent receives the send action, the text/plain type and the
				// subject extra. The link is then added as EXTRA_TEXT, and createChooser lets the
				// user pick the app that sends it.
				Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, subject);
				shareIntent.putExtra(Intent.EXTRA_TEXT, link);
				Intent intent3 = Intent. createChooser(shareIntent, "choose one");
				startActivity(intent3);
				return true;
			case R.id.menu_about:
				Dialog dialog = new Dialog(DaftarTeamVoli.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_about);
				dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				// params is filled from the dialog by AppUtils.copyWindowAttributes, then only
				// width and height are overridden so the about dialog spans the screen width.
				AppUtils.copyWindowAttributes(dialog, params);
				params.width = WindowManager.LayoutParams.MATCH_PARENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				ImageButton ImageButton = dialog.findViewById(R.id.bt_close);
				ImageButton.setOnClickListener( new DialogDismissClickListener(this,19, dialog));
				dialog.show();
				// The params are set after show(), so they apply to the window as displayed.
				dialog.getWindow().setAttributes(params);
				return true;
			case R.id.menu_add2:
				Intent intent = new Intent(this, TambahTeamVoli.class);
				startActivity(intent);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Shows the bantuan_hapus help text and is called from the menu_bantuan item. Its Ok button
	 * gets a TeamVoliDialogListener with number 0.
	 */
	public final void showHelp(){
		AlertDialog.Builder helpDialog = new AlertDialog.Builder(this);
		helpDialog.setTitle(R.string.cara);
		helpDialog.setMessage(R.string.bantuan_hapus);
		helpDialog.setPositiveButton("Ok", new TeamVoliDialogListener(this, 0));
		helpDialog.create().show();
	}
				
	/**
	 * When interstitialAd is non-null, the ad is shown, a NameFileOpener becomes its full-screen
	 * callback, and super.onBackPressed is not called, so leaving the screen then depends on that
	 * callback. With no ad, back behaves normally.
	 */
	@Override
    public final void onBackPressed() {
		// Show the interstitial ad if it was loaded, otherwise go back.
		if (interstitialAd!=null) {
		interstitialAd.show(this);
		interstitialAd.setFullScreenContentCallback(new NameFileOpener(this,20));
		}else{
			super.onBackPressed();
		}
    }
}
