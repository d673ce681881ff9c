/*
 * Main list screen for the stored records: onCreate loads them from RecordStore into murids and
 * shows them through a RowAdapter in a RecyclerView, with a banner and an interstitial request. An
 * ItemTouchHelper driven by swipeCallback handles swipe gestures on rows, and pulling down calls
 * onRefresh, which recreates the activity so onCreate reloads the list. The options menu opens
 * help, a three-button confirmation dialog, search (CariDaftarMurid), adding (TambahMurid),
 * rating, sharing and an about dialog. Back shows the interstitial first when interstitialAd holds
 * one.
 */
package com.nortalia.android.aneka_nama.murid;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;

import adsinit.AdsInitListener;
import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;
import app.undo.DeleteAllDialogListener;
import app.dialog.misc.DialogDismissClickListener;
import app.swipe.SwipeDeleteCallback;
import app.adapter2.RowAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarMurid extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	public RecyclerView noteList;
	public TextView emptyText;
	public RelativeLayout rootLayout;
	public ArrayList murids;
	public RecordStore database;
	public RowAdapter adapter;
	// Ke atas layar
	public SwipeRefreshLayout swipeRefresh;
	// Dimensi AiLAyar
	public InterstitialAd interstitialAd;
  public FrameLayout adContainer;
  public AdView bannerAd;
  public static final int NO_FLAGS = 0;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daftar_baris);
		// Inisialisasi Dimensi Iklan
    adContainer = this.findViewById(R.id.advertContainer);
    bannerAd = new AdView(this);
    bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // Lebar iklan: lebar wadah, atau lebar layar bila wadah belum diukur
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float adWidth = adContainer.getWidth();
    bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(),
        (int) ((adWidth == 0 ? metrics.widthPixels : adWidth) / metrics.density)));
    adContainer.removeAllViews();
    // Load the adView.
    bannerAd.loadAd(AppUtils.attachAdView(adContainer, bannerAd, 20).build());

    // Toolbar
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		// Mengatur item atas bar
		getSupportActionBar().setTitle((int) R.string.daftar_murid);
		getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
		// Inisialisasi MobileAds
		MobileAds.initialize(this, new AdsInitListener(9));
		// Loading Iklan Interstitial
		InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new NameCallbackBinder(this, 8)
		);
		// Di atas layar
    swipeRefresh = findViewById(R.id.swipe);
    swipeRefresh.setOnRefreshListener(this);
		// Mengatur layout dan onlyPortrait
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Database Murid
		database = new RecordStore(this, 17);
		database.openAltDb4();
		noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
		emptyText = (TextView) findViewById(R.id.emptyText);
		rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);
		murids = new ArrayList();
		Cursor cursor = this.database.queryRecords();
		// tampilkan list viev utama
		if(cursor.getCount() == 0) {
			emptyText.setVisibility(View.VISIBLE);
		}else {
			emptyText.setVisibility(View.GONE);
			while(cursor.moveToNext()) {
				murids.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
		}
		cursor.close();
		AppUtils.setupLayoutManager(LinearLayoutManager.VERTICAL, noteList);
		noteList.setHasFixedSize(true);
		adapter = new RowAdapter(this, this, murids, 4);
		noteList.setAdapter(adapter);	
		// berikan swipe delete untuk daftar
		new ItemTouchHelper(swipeCallback).attachToRecyclerView(noteList);
	}
	
	// Buat hapus dengan swipe
	public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this,4);

	// Refresh Layout di atas
	@Override
	public final void onRefresh() {
		// The spinner is switched on and straight off again, so the real refresh work is
		// recreate(), which destroys and rebuilds the activity. The new onCreate queries
		// RecordStore again, so the list reflects the current data.
		swipeRefresh.setRefreshing(true);
		// Refresh Menghilangkan Layar Di atas
		swipeRefresh.setRefreshing(false);
		recreate();
		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
	}
	// Menu Opsi Item
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_settings, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Cases that only set intent break out of the switch to the shared startActivity at the
		// end; cases that do their own work return true directly, and unknown ids go to the
		// superclass.
		Intent intent = null;
		switch(item.getItemId()) {
			case R.id.menu_bantuan:
				showHelp();
				return true;
			case R.id.menu_hapus_data:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(R.drawable.ic_baseline_delete_24);
				builder.setTitle(R.string.hapus_semua_daftar);
				builder.setMessage(R.string.semua_daftar_akan_dihapus);
				builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
				builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
				builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
				builder.create().show();
				return true;
			case R.id.menu_cari:
				intent = new Intent(DaftarMurid.this, CariDaftarMurid.class);	
				break;
			case R.id.menu_rate:
				// Tries the store app's market scheme first; if no installed app handles it,
				// startActivity throws ActivityNotFoundException and the same package id is opened
				// as a web page instead.
				final String appName = getPackageName();
				try {
					startActivity(
              new Intent(Intent.ACTION_VIEW,
                  Uri.parse("market://details?id="+appName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
							"https://play.google.com/store/apps/details?id=" + appName)));
				}
				return true;
			case R.id.menu_share:
				final String title = "My application name";
				// A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app
				// each time instead of a default being used.
				Intent sendIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",Intent.EXTRA_SUBJECT, title);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
				String chooserTitle = "choose one";
				Intent chooserIntent = Intent.createChooser(sendIntent, chooserTitle);
				intent = chooserIntent;
				break;
			case R.id.menu_add2:
				intent = new Intent(DaftarMurid.this, TambahMurid.class);	
				break;
			case R.id.menu_about:		
				final Dialog dialog = new Dialog(DaftarMurid.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_about);
				dialog.setCancelable(true);
				// A fresh LayoutParams is filled from the dialog's window through AppUtils, then
				// only width and height are overridden to full width and content height; the
				// params are applied after show().
				final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
				AppUtils.copyWindowAttributes(dialog, wmlp);
				wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				ImageButton close = (ImageButton) dialog.findViewById(R.id.bt_close);
				close.setOnClickListener(new DialogDismissClickListener(this, 7, dialog));
				dialog.show();
				dialog.getWindow().setAttributes(wmlp);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
		startActivity(intent);
		return true;
	}
	// Bantuan
	public final void showHelp() {
		// A single-button help dialog; its Ok button gets a DeleteAllDialogListener like the three
		// buttons of the confirmation dialog, each one told apart by the number passed in.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.cara);
		builder.setMessage(R.string.bantuan_hapus);
		builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
		builder.create().show();
	}
	// Iklan Imertstatial Back
	@Override
	public final void onBackPressed() {
		// Show the ad when it's done loading.
		if (interstitialAd != null) {
			interstitialAd.show(this);
			interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 8));
		} else {
			super.onBackPressed();
		}
	}
}
