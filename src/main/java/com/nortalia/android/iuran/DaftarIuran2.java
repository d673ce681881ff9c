/*
 * Main list screen for the stored rows. onCreate loads a banner ad, initialises the Mobile Ads
 * SDK, requests an interstitial, then reads every row from queryAll() into notes and shows them
 * through RowAdapter, with an ItemTouchHelper driven by swipeCallback for swipe gestures. The
 * options menu opens the add and search screens, help and about dialogs, a store rating page, a
 * share chooser, or a confirmation dialog for deleting all rows. Pull-to-refresh rebuilds the
 * whole screen with recreate(), and back shows the interstitial when interstitialAd is set. The
 * helper listeners are built with this activity, so they can reach its public fields and methods.
 */
package com.nortalia.android.iuran;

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
import android.view.ViewGroup;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import app.dialog.iuran.IuranDialogClickListener;


import adsinit.AdsInitListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;



public class DaftarIuran2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	public SwipeRefreshLayout swipeRefresh;
	/**
	 * This class never assigns this field, so it stays null unless other code sets it;
	 * onBackPressed shows an ad only when it is non-null.
	 */
	public InterstitialAd interstitialAd;
	public ArrayList notes;
	public DataHelper noteDatabase;
	public RecyclerView recyclerView;
	public TextView emptyView;
	public RowAdapter adapter;
	public RelativeLayout rootLayout;
	public AdView bannerAd;
	public FrameLayout adContainer;
	
	/**
	 * Created by the field initialiser before onCreate runs, and attached to the RecyclerView at
	 * the end of onCreate.
	 */
	public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 20);
	
	public static final int NO_FLAGS = 0;
	
	@Override
	public final void onRefresh() {
		// The spinner is switched off at once; the actual refresh is recreate(), which destroys
		// this instance and runs onCreate again, reloading every row from the database.
		swipeRefresh.setRefreshing(true);
		swipeRefresh.setRefreshing(false);
		recreate(); // goes to onCreate
		// Uses the application context, so the toast does not depend on the activity instance that
		// recreate() is replacing.
		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daftar_baris);
		{ // admob
			adContainer = (FrameLayout) findViewById(R.id.advertContainer);
			bannerAd = new AdView(this);
			bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
			// Adaptive banner width in dp, falling back to the screen width
			DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
			float density = outMetrics.density;
			float adWidthPixels = adContainer.getWidth();
			// As on the search screen, the container is not laid out yet, so the screen width is
			// converted to dp; for example, 720 px at density 2.0 gives 360 dp.
			int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
			bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
			adContainer.removeAllViews();
			AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);
			AdRequest adRequestWrap = adRequest.build();
			bannerAd.loadAd(adRequestWrap);
		}
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.daftar_iuran);
		getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
		// Runs after the banner has already been asked to load; AdsInitListener receives the
		// completion callback.
		MobileAds.initialize(this, new AdsInitListener(25));
		AdRequest.Builder ad2Request = new AdRequest.Builder();
		AdRequest ad2RequestWrap = ad2Request.build();
		// The interstitial loads asynchronously, and its result goes to NameCallbackBinder, which
		// is given this activity.
		InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
				ad2RequestWrap, new NameCallbackBinder(this, 24));
		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
		swipeRefresh.setOnRefreshListener(this);
      	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Create database instance
		noteDatabase = new DataHelper(this, 3);
		noteDatabase.openV22(); 
		recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
		emptyView = (TextView) findViewById(R.id.emptyText);
		rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);
		// Get notes from database
		notes = new ArrayList<>();
		Cursor cursor = noteDatabase.queryAll();
		// Columns 0 to 3 of each row are passed to NoteData in that order, so any change to the
		// query's column order changes which field each value lands in.
		if (cursor.getCount() == 0) {
			// If empty, disaply empty view
			emptyView.setVisibility(View.VISIBLE);
		}
		else {
			// Else display the list
			emptyView.setVisibility(View.GONE);
			while (cursor.moveToNext()) {
				notes.add(new NoteData(cursor.getString(0), cursor.getString(1),
						cursor.getString(2), cursor.getString(3)));
			}
		}
		cursor.close();
		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);
		adapter = new RowAdapter(this, this, notes, 20);
		recyclerView.setAdapter(adapter);
		// Attaching after setAdapter routes swipe gestures on the list rows to swipeCallback.
		new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_settings, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// intent stays null for items that handle themselves and return early; the cases that set
		// it break out to the shared startActivity call below.
		Intent intent = null;
		switch (item.getItemId()) {
			case R.id.menu_add2 :
				intent = new Intent(this, TambahIuran2.class);
				break;
			case R.id.menu_cari :
				intent = new Intent(this, CariDaftarIuran2.class);
				break;
			case R.id.menu_bantuan :
				showHelpDialog();
				return true;
			case R.id.menu_rate :
				try {
					// The store app's market: scheme is tried first; if no activity can handle it,
					// the same package id is opened as a web page instead.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
							+ getPackageName())));
				}
				catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName())));
				}
				return true;
			case R.id.menu_about :
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_about);
				dialog.setCancelable(true);
				WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
				// wmlp starts as a copy of the dialog's window attributes, and only its width and
				// height are changed afterwards.
				AppUtils.copyWindowAttributes(dialog, wmlp);
				int width = ViewGroup.LayoutParams.MATCH_PARENT;
				int height = ViewGroup.LayoutParams.WRAP_CONTENT;
				wmlp.width = width;
				wmlp.height = height;
				ImageButton close_button = (ImageButton) dialog
						.findViewById(R.id.bt_close);
				close_button.setOnClickListener(new DialogDismissClickListener(this, 24, dialog));
				dialog.show();
				// The attributes are applied after show(), which makes the dialog full width with
				// a height that wraps its content.
				dialog.getWindow().setAttributes(wmlp);
				return true;
			case R.id.menu_share :
				intent = AppUtils.createIntent(
						Intent.ACTION_SEND, 
						"text/plain", 
						Intent.EXTRA_SUBJECT,
						"My application name");
				String appLink = "https://play.google.com/store/apps/details?id=com.nortalia.android";
				String shareLink = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n"
						+ appLink
						+ "\n\n";
				intent.putExtra(Intent.EXTRA_TEXT, shareLink);
				// Wrapping the send intent in a chooser lets the user pick a target each time; the
				// startActivity call after the switch launches it.
				intent = Intent.createChooser(intent, "choose one");
				break;
			case R.id.menu_hapus_data :
				// Each of the three buttons gets an IuranDialogClickListener with its own code (3,
				// 2 or 1); what each button does is decided inside that listener.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						this);
				// Setting Dialog Title
				alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
				// Setting Dialog Message
				alertDialogBuilder
						.setMessage(R.string.semua_daftar_akan_dihapus);
				// Setting Icon to Dialog
				alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);

				// Setting Positive Button
				alertDialogBuilder.setPositiveButton("Ya", new IuranDialogClickListener(this, 3));
				// Setting Negative Button
				alertDialogBuilder.setNegativeButton("Bantuan", new IuranDialogClickListener(this, 2));
				// Setting Neutral Button
				alertDialogBuilder.setNeutralButton("Batal", new IuranDialogClickListener(this, 1));
				// Showing Alert Message
				alertDialogBuilder.create().show();
				return true;
		}
		if (intent != null) {
			startActivity(intent);
			return true;
		}
		// Items not handled above, such as the home button, fall through to the base class.
		return super.onOptionsItemSelected(item);
	}

	// Method for showing help
	public final void showHelpDialog() {
		// Public, so other code holding this activity can call it as well as the help menu item;
		// its single button gets listener code 0.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DaftarIuran2.this);
		// Setting Dialog Title
		alertDialogBuilder.setTitle(R.string.cara);
		// Setting Dialog Message
		alertDialogBuilder.setMessage(R.string.bantuan_hapus);
		// Setting the "Ok" Button
		alertDialogBuilder.setPositiveButton("Ok", new IuranDialogClickListener(this, 0));
		// Showing Alert Message
		alertDialogBuilder.create().show();
	}
	
	@Override
	public final void onBackPressed() {
		
		// Show the interstitial ad if one was loaded, else go back
		if ( interstitialAd != null ) {
			// In this branch super.onBackPressed() is not called, so leaving the screen depends on
			// NameFileOpener, which is set next as the full-screen content callback.
			interstitialAd.show(this);
			interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 24));
		} else {
			super.onBackPressed();
		}

	}

}
