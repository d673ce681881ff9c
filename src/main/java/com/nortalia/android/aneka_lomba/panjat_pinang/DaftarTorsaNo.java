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
import androidx.appcompat.widget.c_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.f_2;
import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;

import app.db2.RecordStore;

import h1.j_2;

import app.adapter.ItemAdapter;

import app.model.NoteData;

import ia.a_2;

import app.torsano.listener.TorsaNoDialogListener;

import java.util.ArrayList;

/**
 * Main list screen. It loads all records, refreshes on pull-down through l(), handles row swipes
 * with refreshListener, and routes menu actions to add, search, delete-all, help, rate and share.
 */
public class DaftarTorsaNo extends BaseActivity implements j_2 {

	public static final int defaultFlags = 0;

	public RecyclerView recyclerView;
	public ItemAdapter adapter;
	public RecordStore dbHelper;
	public ArrayList items;
	public TextView emptyText;
	public RelativeLayout relativeLayout;
	public SwipeRefreshLayout swipeRefresh;

	public a_2 interstitialAd;
	public FrameLayout adContainer;
	public h_2 adView;

	@Override
	public final void l() {
		swipeRefresh.setRefreshing(true);
		swipeRefresh.setRefreshing(false);
		recreate();
		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Built when the field is initialised, before onCreate runs. It is only attached to the list
	 * at the end of onCreate.
	 */
	public final SwipeDeleteCallback refreshListener = new SwipeDeleteCallback(DaftarTorsaNo.this, 21);

	@Override
	public final void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(R.layout.daftar_baris);

		adContainer = findViewById(R.id.advertContainer);
		adView = new h_2(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		DisplayMetrics metrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
		// Fall back to the screen width while the container has not been laid out yet
		float containerWidth = adContainer.getWidth();
		// The ad size takes a width in dp: pixels divided by density, truncated. For example, 1080
		// px at density 2.625 gives 411.
		adView.setAdSize(g_2.a(getApplicationContext(), (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density)));
		adContainer.removeAllViews();
		x1.f_2 adRequest = AppUtils.createBannerRequest(adContainer,adView,20);
		h_2 loadAdView = adView;
		f_2 adRequestWrapper = new f_2(adRequest);
		loadAdView.a(adRequestWrapper);

		Toolbar myToolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		getSupportActionBar().b0(R.string.panjat_pinang);
		getSupportActionBar().a0(getString(R.string.by_daftar_tabelku));

		MobileAds.a(this, new MenuHomeTask(this,26));

		// The interstitial gets its own request object, separate from the banner's.
		x1.f_2 adRequestBuilder = new x1.f_2(20);
		f_2 adRequestWrapper1 = new f_2(adRequestBuilder);
		a_2.a(
				this,
				getString(R.string.interstitial_ad_unit_id),
				adRequestWrapper1,
				new ListenerBinder(this,25)
		);

		swipeRefresh = findViewById(R.id.swipe);
		// The activity itself is the listener, so a pull-down ends in l().
		swipeRefresh.setOnRefreshListener(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		dbHelper = new RecordStore(this, 4);
		dbHelper.openDb21();

		recyclerView = findViewById(R.id.noteRecyclerView);
		emptyText =  findViewById(R.id.emptyText);
		relativeLayout = findViewById(R.id.relative_layout);
		items = new ArrayList();
		Cursor cursor = dbHelper.queryRecords();
		// With no rows, only the empty message shows. Otherwise each row becomes one NoteData from
		// columns 0 to 3, in cursor order.
		if (cursor.getCount() == 0)
			emptyText.setVisibility(View.VISIBLE);
		else {
			emptyText.setVisibility(View.GONE);
			while (cursor.moveToNext()) {
				NoteData note = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
				items.add(note);
			}
		}
		AppUtils.setupRecyclerView(1, recyclerView);
		recyclerView.setHasFixedSize(true);
		adapter = new ItemAdapter(DaftarTorsaNo.this, DaftarTorsaNo.this, items, 21);
		recyclerView.setAdapter(adapter);
		// Row swipe gestures are handed to refreshListener.
		new ItemTouchHelper(refreshListener).attachToRecyclerView(recyclerView);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		Intent intent_add_record;
		switch (item.getItemId()) {
			case R.id.menu_add2:
				Intent intent = new Intent(DaftarTorsaNo.this, TambahTorsaNo.class);
				startActivity(intent);
				return true;
			case R.id.menu_about:

				// The about dialog has no title and can be dismissed with back or the close
				// button.
				final Dialog dialogabout = new Dialog(DaftarTorsaNo.this);
				dialogabout.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogabout.setContentView(R.layout.dialog_about);
				dialogabout.setCancelable(true);

				WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
				AppUtils.applyDialogParams(dialogabout,lp3);
				lp3.width = ViewGroup.LayoutParams.MATCH_PARENT;
				lp3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				ImageButton ib = dialogabout.findViewById(R.id.bt_close);
				ib.setOnClickListener(new c_2(DaftarTorsaNo.this, dialogabout, 24));
				dialogabout.show();
				// lp3 is applied after show(), so the dialog fills the screen width and wraps its
				// content height.
				dialogabout.getWindow().setAttributes(lp3);

				return true;

			case R.id.menu_bantuan:

				showHelp();
				return true;

			case R.id.menu_hapus_data:

				// Delete-all confirmation. The three buttons get TorsaNoDialogListener
				// instances that differ only in the number passed.
				e.j_2 alertt = new e.j_2(DaftarTorsaNo.this);
				alertt.c(R.drawable.ic_baseline_delete_24);
				alertt.j(R.string.hapus_semua_daftar);
				alertt.d(R.string.semua_daftar_akan_dihapus);
				alertt.h(new TorsaNoDialogListener(this,3));
				alertt.g(new TorsaNoDialogListener(this,2));
				alertt.f(new TorsaNoDialogListener(this,1));

				alertt.a().show();


				return true;

			case R.id.menu_cari:

				intent_add_record = new Intent(DaftarTorsaNo.this, CariDaftarTorsaNo.class);
				startActivity(intent_add_record);
				return true;

			case R.id.menu_rate:

				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
				}
				return true;

			case R.id.menu_share:

				Intent intent2 = AppUtils.createIntent(Intent.ACTION_SEND,"text/plain","android.intent.extra.SUBJECT","My application name");
				// The shared link always points to the main app package, whatever getPackageName()
				// returns.
				intent2.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
				Intent chooser = Intent.createChooser(intent2, "choose one");
				startActivity(chooser);
				return true;


		}
		// Any id not matched above falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Help dialog with a single Ok button.
	 */
	public final void showHelp() {
		e.j_2 builder = new e.j_2(this);
		builder.j(R.string.cara);
		builder.d(R.string.bantuan_hapus);
		builder.i("Ok", new TorsaNoDialogListener(this, 0));
		builder.a().show();
	}

	@Override
	public final void onBackPressed() {
		// When interstitialAd is set, back shows it and passes HomeNavigator to it instead of
		// leaving. When it is null, back behaves as default.
		if (interstitialAd != null) {
			interstitialAd.c(DaftarTorsaNo.this);
			interstitialAd.b(new HomeNavigator(DaftarTorsaNo.this,25));
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_settings, menu);
		return(super.onCreateOptionsMenu(menu));
	}
}
