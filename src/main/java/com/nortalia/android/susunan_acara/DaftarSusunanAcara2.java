/*
 * Main list screen for the stored rows. onCreate loads an adaptive banner, starts the Mobile Ads
 * SDK, requests an interstitial whose load listener fills interstitialAd, then reads every row
 * from DataHelper into NoteData items. A RowAdapter shows the items, and an ItemTouchHelper adds
 * swipe handling. A pull-down on the swipe layout rebuilds the whole activity. The options menu
 * opens the add and search screens, the store page, a share chooser, an about dialog, a delete-all
 * confirmation and a help dialog, and Back shows the interstitial first when one has loaded.
 */
package com.nortalia.android.susunan_acara;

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



import adsinit.AdsInitListener;

import listener.AdCloseListener;
import listener.AdLoadListener;


import com.google.android.gms.ads.interstitial.InterstitialAd;



import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.data.DataHelper;

import app.adapter2.RowAdapter;
import app.undo.DeleteAllDialogListener;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;

public class DaftarSusunanAcara2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	public static final int DEFAULT_MODE;
	
	public TextView emptyText;  
	public RecyclerView recyclerView;
	public DataHelper dbHelper;  
	public RelativeLayout relativeLayout; 
	public RowAdapter adapter;
	public ArrayList items;

	// set by the interstitial load callback once an ad is available
	public InterstitialAd interstitialAd;

	/**
	 * Created along with the activity, so it already exists when onCreate attaches it to the
	 * RecyclerView through an ItemTouchHelper.
	 */
	public final SwipeDeleteCallback touchHelperCallback = new SwipeDeleteCallback(this, 27);

	public AdView adView ;

	public FrameLayout adContainer ;

	public SwipeRefreshLayout swipeLayout;

	static {
		DEFAULT_MODE = 0;
	}
 
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daftar_baris);

		adContainer = findViewById(R.id.advertContainer);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		// ad width in dp: container width, or the screen width while the container is not laid out yet
		DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		float adWidthPixels = adContainer.getWidth();
		// Example: a laid-out container 720 px wide at density 2.0 would give 360 dp; before
		// layout the screen width in pixels is used instead.
		int adWidth = (int) ((adWidthPixels == 0.0F ? displayMetrics.widthPixels : adWidthPixels) / density);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
		AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer,adView,20);
		AdRequest adRequestWrapper = adRequestBuilder.build();
		adView.loadAd(adRequestWrapper);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.daftar_susunan_acara);

			getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

		
		 // Starts the Mobile Ads SDK; the interstitial request below is issued right after,
		 // without waiting for AdsInitListener.
		 MobileAds.initialize(this, new AdsInitListener(2));

		AdRequest.Builder adRequestInt = new AdRequest.Builder();
		AdRequest adRequestIntWrapper = adRequestInt.build();
		// Loads asynchronously; interstitialAd stays null until AdLoadListener stores a result, so
		// onBackPressed has to handle both states.
		InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestIntWrapper, new AdLoadListener(this, 1));


		    swipeLayout = findViewById(R.id.swipe);
			// This activity is its own refresh listener, so a pull-down calls onRefresh below.
			swipeLayout.setOnRefreshListener(this);

		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		
		
		dbHelper = new DataHelper(this, 10);
	        dbHelper.openV29();
		 
	    recyclerView = findViewById(R.id.noteRecyclerView);
	    emptyText = findViewById(R.id.emptyText);

		relativeLayout = findViewById(R.id.relative_layout);

		items = new ArrayList();
		Cursor cursor = dbHelper.queryAll();
	        // No rows: show the empty-state text and leave items empty; otherwise hide it and fill
	        // items row by row.
	        if (cursor.getCount() == 0) {
	            emptyText.setVisibility(View.VISIBLE);
	        } else {
	        	emptyText.setVisibility(View.GONE);
	 			while (cursor.moveToNext()) {
	 				// Columns 0 to 3 map in order onto the NoteData constructor arguments.
	 				items.add(new NoteData(cursor.getString(0), cursor
	 						.getString(1), cursor.getString(2),cursor
	 								.getString(3)));
	 			}

	        }
		// Closed after the rows are copied, so the cursor is not held for the life of the
		// activity.
		cursor.close();
		
			AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
			recyclerView.setHasFixedSize(true);

			adapter = new RowAdapter(this, DaftarSusunanAcara2.this, items, 27);
		    recyclerView.setAdapter(adapter);
		    ItemTouchHelper itemDecor = new ItemTouchHelper(touchHelperCallback);
			// Attaching binds the swipe and drag handling of touchHelperCallback to the rows of
			// this RecyclerView.
			itemDecor.attachToRecyclerView(recyclerView);
	}

	@Override
	public final void onRefresh() {
		swipeLayout.setRefreshing(true);
		swipeLayout.setRefreshing(false);
		// recreate() tears the activity down and runs onCreate again, so the list is queried from
		// the database again and the ads are requested anew.
		recreate();
		// The application context is used for the toast because this activity is being recreated.
		Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();  
	    inflater.inflate(R.menu.menu_settings, menu);
	    // Returns the base result after inflating, so the base class still decides how the menu is
	    // handled.
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.menu_add2:
				Intent newActivity = new Intent(this, TambahSusunanAcara2.class);
				startActivity(newActivity);
				return true;
	        case R.id.menu_rate:
	        	try {
	        		// The market scheme opens the store app; if no app handles it, startActivity
	        		// throws ActivityNotFoundException and the web page for the same package is
	        		// opened instead.
	        		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
	        		startActivity(intent);
	        	} catch (ActivityNotFoundException e) {
	        		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
	        		startActivity(intent);
	        	}
	        	return true;
	        	
	        case R.id.menu_share:
	        	Intent intent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
	            
	            intent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: " +
	            								   "\n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
	        	
	            // createChooser makes the system show the app picker each time instead of using a
	            // remembered default.
	            startActivity(Intent.createChooser(intent, "choose one"));
	        	return true;

	        case R.id.menu_about:
	        	final Dialog dialog = new Dialog(this);
	            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	            dialog.setContentView(R.layout.dialog_about);
				dialog.setCancelable(true);

				WindowManager.LayoutParams dialogLayoutParams = new WindowManager.LayoutParams();
				// The dialog's window attributes go into a separate params object, which is
				// changed after show() below and written back.
				AppUtils.copyWindowAttributes(dialog, dialogLayoutParams);
	            //set up button
	            ImageButton button = dialog.findViewById(R.id.bt_close);
	            button.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
	            //now that the dialog is set up, it's time to show it  
	            dialog.show();


				// Written back after show(), so the shown dialog window spans the screen width and
				// is as tall as its content.
				dialogLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				dialogLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				dialog.getWindow().setAttributes(dialogLayoutParams);
				
				return true;
				
			case R.id.menu_hapus_data:

	    			final AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    			alert.setIcon(R.drawable.ic_baseline_delete_24);
	    			alert.setTitle(R.string.hapus_semua_daftar);
	    			alert.setMessage(R.string.semua_daftar_akan_dihapus);
	    			// The three buttons use the same listener class and differ only in the int
	    			// passed to it.
	    			alert.setPositiveButton("Ya", new DeleteAllDialogListener(DaftarSusunanAcara2.this, 3));
	    			alert.setNegativeButton("Bantuan", new DeleteAllDialogListener(DaftarSusunanAcara2.this, 2));
	    			alert.setNeutralButton("Batal", new DeleteAllDialogListener(DaftarSusunanAcara2.this, 1));
	    			alert.create().show();
	    			
	    		// Returns true at once; the chosen action runs later, when the listener of the
	    		// pressed button fires.
	    		return true;
				
			case R.id.menu_bantuan:
				
					showHelpDialog();
					
				return true;
			case R.id.menu_cari:
				Intent searchActivity = new Intent(this, CariDaftarSusunanAcara2.class);
				startActivity(searchActivity);
				return true;

	    }
	    // Any other item id goes to the base implementation.
	    return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Shows the help text in its own dialog, whose single Ok button uses DeleteAllDialogListener
	 * with 0; the help menu item calls it as well.
	 */
	public final void showHelpDialog() {
		AlertDialog.Builder alertBantuan = new AlertDialog.Builder(this);

		alertBantuan.setTitle(R.string.cara);
		alertBantuan.setMessage(R.string.bantuan_hapus);

		alertBantuan.setPositiveButton("Ok",new DeleteAllDialogListener(DaftarSusunanAcara2.this, 0));

		// show alert
		alertBantuan.create().show();
	}


	@Override
	public final void onBackPressed() {
		// When an interstitial has loaded, it is shown and the default back handling is skipped,
		// and the AdCloseListener set on it reacts once the ad closes. With no ad loaded, Back
		// behaves normally.
		if (interstitialAd != null) {
			interstitialAd.show(this);
			interstitialAd.setFullScreenContentCallback(new AdCloseListener(this, 1));
		} else {
			super.onBackPressed();
		}
	}
}
