/*
 * Serves as the main list screen for RecordStore records. It shows them in a RowAdapter-backed
 * RecyclerView, removes rows by swipe through SwipeDeleteCallback, and offers a menu to add,
 * search, delete all, share, rate, get help or view the about box. onCreate loads a banner, starts
 * loading an interstitial ad, then reads every row into teacherList. Pull-to-refresh recreates the
 * activity so that onCreate reads the store again. Back shows the interstitial when interstitialAd
 * is non-null and otherwise leaves normally.
 */
package com.nortalia.android.aneka_nama.guru;

import app.menu.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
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

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.db2.RecordStore;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import app.swipe.DaftarGuruClickListener;

import adsinit.AdsInitListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;


public class DaftarGuru extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
{
	public RecordStore database;

	public TextView emptyTextView;

	public ArrayList teacherList;

	public RecyclerView notesRecyclerView;

	public RowAdapter notesAdapter;

	/**
	 * This mode value is given to both swipeCallback and notesAdapter. The static block assigns
	 * it, and that block runs before any instance field initialiser such as swipeCallback reads
	 * it.
	 */
	public static final int DEFAULT_MODE;

	public RelativeLayout relativeLayout;
	public SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * The field initialiser creates this callback, so it already exists when onCreate attaches it
	 * to the list through ItemTouchHelper.
	 */
	public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, DEFAULT_MODE);

	public AdView adView;
	public FrameLayout adContainer;
	/**
	 * Nothing in this class assigns this field. onBackPressed tests it for null to choose between
	 * showing the ad and a plain back.
	 */
	public InterstitialAd interstitialAd;

	static
	{
		DEFAULT_MODE = 0;
	}


	@Override
	public final void onRefresh()
	{
		// The spinner is switched off right away because recreate() builds a new instance whose
		// onCreate reloads every row.
		this.swipeRefreshLayout.setRefreshing(true);
		this.swipeRefreshLayout.setRefreshing(false);
		this.recreate();

		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
	}


	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.daftar_baris);


		this.adContainer = findViewById(R.id.advertContainer);
		this.adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

		// Adaptive banner width in dp; the screen width stands in until the container is laid out
		DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = metrics.density;
		float containerWidth = adContainer.getWidth();
		int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();

		AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
		AdRequest bannerRequest = bannerRequestBuilder.build();
		adView.loadAd(bannerRequest);


		Toolbar toolbar = findViewById(R.id.toolbar);
		this.setSupportActionBar(toolbar);
		this.getSupportActionBar().setTitle(R.string.daftar_guru);
		this.getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));


		// Initialises the Mobile Ads SDK before the interstitial load request below.
		MobileAds.initialize(this, new AdsInitListener(5));
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequestWrapper = adRequestBuilder.build();
		// The load runs asynchronously, and its result is delivered to NameCallbackBinder with
		// this activity rather than returned here.
		InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestWrapper,
				new NameCallbackBinder(this, 4));


		this.swipeRefreshLayout = findViewById(R.id.swipe);
		this.swipeRefreshLayout.setOnRefreshListener(this);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The store is built and opened with the same arguments as on the add, edit and search
		// screens, and it must be open before queryRecords.
		this.database = new RecordStore(this, 13);
		this.database.openAltDb0();

		this.notesRecyclerView = findViewById(R.id.noteRecyclerView);
		this.emptyTextView = findViewById(R.id.emptyText);
		this.relativeLayout = findViewById(R.id.relative_layout);

		this.teacherList = new ArrayList();
		Cursor cursor = this.database.queryRecords();


		// With no rows, the empty-state text shows and the adapter gets an empty list.
		if (cursor.getCount() == 0)
		{
			this.emptyTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			this.emptyTextView.setVisibility(View.GONE);

			while (cursor.moveToNext())
			{
				this.teacherList.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
		}
		cursor.close();

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.notesRecyclerView);
		this.notesRecyclerView.setHasFixedSize(true);


		this.notesAdapter = new RowAdapter(this, this, this.teacherList, DEFAULT_MODE);
		this.notesRecyclerView.setAdapter(this.notesAdapter);

		// Attaching the helper routes swipe gestures on notesRecyclerView to swipeCallback.
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this.swipeCallback);
		itemTouchHelper.attachToRecyclerView(this.notesRecyclerView);
	}



	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_settings, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		Intent myIntent;
		switch (item.getItemId())
		{
			// Opens the add form. After a successful insert, TambahGuru restarts this screen in a
			// cleared task, so the list is rebuilt.
			case R.id.menu_add2 :
				myIntent = new Intent(this, TambahGuru.class);
				startActivity(myIntent);
				return true;


			case R.id.menu_hapus_data :
				// Delete-all needs confirmation. Each of the three buttons gets its own
				// DaftarGuruClickListener code (3 positive, 2 negative, 1 neutral), and the
				// listener acts on that code.
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setIcon(R.drawable.ic_baseline_delete_24);
				alertDialog.setTitle(R.string.hapus_semua_daftar);
				alertDialog.setMessage(R.string.semua_daftar_akan_dihapus);
				alertDialog.setPositiveButton("Ya", new DaftarGuruClickListener(this, 3));
				alertDialog.setNegativeButton("Bantuan", new DaftarGuruClickListener(this, 2));
				alertDialog.setNeutralButton("Batal", new DaftarGuruClickListener(this, 1));
				alertDialog.create().show();
				return true;


			case R.id.menu_cari :
				myIntent = new Intent(this, CariDaftarGuru.class);
				startActivity(myIntent);
				return true;


			// Sends a plain-text message through the system chooser, so the user picks the target
			// app each time.
			case R.id.menu_share :
				myIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
						"My application name");
				myIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
				Intent chooser = Intent.createChooser(myIntent, "choose one");
				startActivity(chooser);
				return true;


			case R.id.menu_rate :


				// Tries the market scheme first. If no activity handles it, the
				// ActivityNotFoundException branch opens the same details page over https.
				try
				{
					startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
													+ this.getPackageName())));
				}
				catch (ActivityNotFoundException anfe)
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
											.parse("https://play.google.com/store/apps/details?id="
														+ this.getPackageName())));
				}
				return true;


			case R.id.menu_bantuan :
				this.showHelpDialog();
				return true;


			case R.id.menu_about :
				// The about dialog is cancelable and has no title. Its window params are copied,
				// set to full width and wrapped height, and applied only after show().
				final Dialog dialog1 = new Dialog(this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.dialog_about);
				dialog1.setCancelable(true);
				WindowManager.LayoutParams lp1 = new WindowManager.LayoutParams();
				AppUtils.copyWindowAttributes(dialog1, lp1);

				lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
				lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;

				ImageButton bt_close = dialog1.findViewById(R.id.bt_close);
				// The close button gets a DialogDismissClickListener that holds dialog1, with code
				// 3.
				bt_close.setOnClickListener(new DialogDismissClickListener(this, 3, dialog1));

				dialog1.show();
				dialog1.getWindow().setAttributes(lp1);


				return true;


			default :
				return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Shows a one-button help dialog for the menu's help item; its Ok button gets
	 * DaftarGuruClickListener code 0.
	 */
	public final void showHelpDialog()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(R.string.cara);
		alertDialog.setMessage(R.string.bantuan_hapus);
		alertDialog.setPositiveButton("Ok", new DaftarGuruClickListener(this, 0));
		alertDialog.create().show();
	}


	@Override
	public final void onBackPressed()
	{
		// In this branch super.onBackPressed is not called, so the activity does not leave here.
		// NameFileOpener is set as the full-screen callback right after show().
		if (this.interstitialAd != null)
		{
			this.interstitialAd.show(this);
			this.interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 4));
		}
		else
		{
			super.onBackPressed();
		}
	}

}
