/*
 * Main list screen, locked to portrait. It loads stored records into a RecyclerView, deletes rows
 * by swipe through an ItemTouchHelper, reloads on a pull gesture, and shows a banner ad. onCreate
 * also starts the Mobile Ads SDK and requests an interstitial, handing the result to a
 * ListenerBinder built with this activity. interstitialAd is never assigned in this class, and
 * onBackPressed checks it for null to choose between showing the ad and a normal back. The options
 * menu leads to the add and search screens, an about dialog, a help dialog, a delete-all
 * confirmation, a store rating page and a share chooser.
 */
package com.nortalia.android.aneka_lomba.panjat_pinang;

import app.menu.AppUtils;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;


import app.adapter.ItemAdapter;

import app.model.NoteData;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.torsano.listener.TorsaNoDialogListener;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;

public class DaftarTorsaNo extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	public static final int defaultFlags = 0;

	public RecyclerView recyclerView;
	public ItemAdapter adapter;
	public RecordStore dbHelper;
	public ArrayList items;
	public TextView emptyText;
	public RelativeLayout relativeLayout;
	public SwipeRefreshLayout swipeRefresh;

	public InterstitialAd interstitialAd;
	public FrameLayout adContainer;
	public AdView adView;

	@Override
	public final void onRefresh() {
		// The spinner is switched on and off at once. recreate() then rebuilds the activity, so
		// onCreate runs again and re-reads every record from the database.
		swipeRefresh.setRefreshing(true);
		swipeRefresh.setRefreshing(false);
		recreate();
		// The toast uses the application context rather than the activity that is being recreated.
		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
	}

	/**
	 * This swipe callback is built with the instance, before onCreate runs. The end of onCreate
	 * attaches it to the RecyclerView through an ItemTouchHelper.
	 */
	public final SwipeDeleteCallback refreshListener = new SwipeDeleteCallback(DaftarTorsaNo.this, 21);

	@Override
	public final void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(R.layout.daftar_baris);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		// Fall back to the screen width while the container has not been laid out yet
		float containerWidth = adContainer.getWidth();
		// Example: the container still reports width 0 in onCreate, so with a 1080 px screen at
		// density 2.625 the banner width is (int)(1080 / 2.625) = 411 dp.
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density)));
		adContainer.removeAllViews();
		AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer,adView,20);
		AdView loadAdView = adView;
		AdRequest adRequestWrapper = adRequest.build();
		loadAdView.loadAd(adRequestWrapper);

		Toolbar myToolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		getSupportActionBar().setTitle(R.string.panjat_pinang);
		getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

		// The SDK is started with a MenuHomeTask as its completion listener; the banner's loadAd
		// call above has already been issued by this point.
		MobileAds.initialize(this, new MenuHomeTask(this,26));

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequestWrapper1 = adRequestBuilder.build();
		// The interstitial loads asynchronously and its outcome goes to the ListenerBinder. This
		// class never writes interstitialAd, so onBackPressed finds it non-null only if other code
		// sets that public field.
		InterstitialAd.load(
				this,
				getString(R.string.interstitial_ad_unit_id),
				adRequestWrapper1,
				new ListenerBinder(this,25)
		);

		swipeRefresh = findViewById(R.id.swipe);
		// A pull gesture on the list calls onRefresh on this activity.
		swipeRefresh.setOnRefreshListener(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		dbHelper = new RecordStore(this, 4);
		dbHelper.openDb21();

		recyclerView = findViewById(R.id.noteRecyclerView);
		emptyText =  findViewById(R.id.emptyText);
		relativeLayout = findViewById(R.id.relative_layout);
		items = new ArrayList();
		Cursor cursor = dbHelper.queryRecords();
		// With no rows only the empty-state text is shown. Otherwise each row's first four string
		// columns become one NoteData, kept in cursor order.
		if (cursor.getCount() == 0)
			emptyText.setVisibility(View.VISIBLE);
		else {
			emptyText.setVisibility(View.GONE);
			while (cursor.moveToNext()) {
				NoteData note = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
				items.add(note);
			}
		}
		cursor.close();
		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);
		adapter = new ItemAdapter(DaftarTorsaNo.this, DaftarTorsaNo.this, items, 21);
		recyclerView.setAdapter(adapter);
		// The swipe callback is attached after the adapter is set, so swipes act on rows that are
		// already bound.
		new ItemTouchHelper(refreshListener).attachToRecyclerView(recyclerView);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		Intent intent_add_record;
		// Each matched menu id returns true to consume the event; any other id falls through to
		// the superclass.
		switch (item.getItemId()) {
			case R.id.menu_add2:
				Intent intent = new Intent(DaftarTorsaNo.this, TambahTorsaNo.class);
				startActivity(intent);
				return true;
			case R.id.menu_about:

				final Dialog dialogabout = new Dialog(DaftarTorsaNo.this);
				dialogabout.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogabout.setContentView(R.layout.dialog_about);
				dialogabout.setCancelable(true);

				// The dialog's current window attributes are copied into lp3 and changed to full
				// width and content height. They are applied after show().
				WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
				AppUtils.copyWindowAttributes(dialogabout,lp3);
				lp3.width = ViewGroup.LayoutParams.MATCH_PARENT;
				lp3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				ImageButton ib = dialogabout.findViewById(R.id.bt_close);
				ib.setOnClickListener(new DialogDismissClickListener(DaftarTorsaNo.this, 0, dialogabout));
				dialogabout.show();
				dialogabout.getWindow().setAttributes(lp3);

				return true;

			case R.id.menu_bantuan:

				showHelp();
				return true;

			// These buttons reach TorsaNoDialogListener only through its number, so the dialog
			// itself decides nothing.
			case R.id.menu_hapus_data:

				// Delete-all confirmation. The three buttons get TorsaNoDialogListener
				// instances that differ only in the number passed.
				AlertDialog.Builder alertt = new AlertDialog.Builder(DaftarTorsaNo.this);
				alertt.setIcon(R.drawable.ic_baseline_delete_24);
				alertt.setTitle(R.string.hapus_semua_daftar);
				alertt.setMessage(R.string.semua_daftar_akan_dihapus);
				alertt.setPositiveButton("Ya", new TorsaNoDialogListener(this,3));
				alertt.setNegativeButton("Bantuan", new TorsaNoDialogListener(this,2));
				alertt.setNeutralButton("Batal", new TorsaNoDialogListener(this,1));

				alertt.create().show();


				return true;

			case R.id.menu_cari:

				intent_add_record = new Intent(DaftarTorsaNo.this, CariDaftarTorsaNo.class);
				startActivity(intent_add_record);
				return true;

			case R.id.menu_rate:

				try {
					// The store app's market: link is tried first. If no activity can handle it,
					// the same details page opens through the web URL.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
				}
				return true;

			case R.id.menu_share:

				// A plain-text send intent with a subject extra gets the share text added below.
				// It is then wrapped in a chooser so the user picks the target app.
				Intent intent2 = AppUtils.createIntent(Intent.ACTION_SEND,"text/plain","android.intent.extra.SUBJECT","My application name");
				intent2.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
				Intent chooser = Intent.createChooser(intent2, "choose one");
				startActivity(chooser);
				return true;


		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shows a one-button help dialog. It is public, so other code holding this activity can open
	 * it too.
	 */
	public final void showHelp() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.cara);
		builder.setMessage(R.string.bantuan_hapus);
		builder.setPositiveButton("Ok", new TorsaNoDialogListener(this, 0));
		builder.create().show();
	}

	@Override
	public final void onBackPressed() {
		// When an interstitial is held it is shown and a HomeNavigator is set as its full-screen
		// callback. super.onBackPressed is not called on this path, so the back press does not
		// close the activity here.
		if (interstitialAd != null) {
			interstitialAd.show(DaftarTorsaNo.this);
			interstitialAd.setFullScreenContentCallback(new HomeNavigator(DaftarTorsaNo.this,25));
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_settings, menu);
		// Inflates menu_settings, whose item ids are the cases handled in onOptionsItemSelected.
		return(super.onCreateOptionsMenu(menu));
	}
}
