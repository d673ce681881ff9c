/*
 * Main list screen for the stored records. It shows them in a swipeable RecyclerView under an
 * adaptive banner. Its options menu leads to the add and search screens, store rating, sharing, a
 * help dialog, an about dialog and a delete-all confirmation. onCreate sizes and loads the banner,
 * starts Mobile Ads and an interstitial load, wires pull-to-refresh, copies every row from
 * RecordStore.queryRecords into NoteData items for a RowAdapter, and attaches the swipe callback.
 * A refresh recreates the activity, which reruns onCreate and rereads the rows. A back press shows
 * the interstitial when interstitialAd holds one and otherwise leaves normally.
 */
package com.nortalia.android.aneka_nama.kelompok;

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

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.dialog.misc.DialogDismissClickListener;
import app.swipe.SwipeDeleteCallback;
import app.ui.kelompok.KelompokClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import adsinit.AdsInitListener;


import com.google.android.gms.ads.interstitial.InterstitialAd;

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;


import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarKelompok extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * Created with the activity as its host, but it only takes effect once onCreate attaches it to
     * recyclerView through an ItemTouchHelper, after the adapter has been set.
     */
    public final SwipeDeleteCallback
            swipeCallback=new SwipeDeleteCallback(this, 2);
    
    public RelativeLayout rootLayout;

    public RecyclerView recyclerView;
    public ArrayList items;
    public RecordStore database;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyText;

    /**
     * The row count that the query result is compared against to decide whether the empty message
     * is shown.
     */
    public static final int DEFAULT_VALUE=0;
    public RowAdapter adapter;
    
    public FrameLayout adContainer;
	public AdView adView;

    @Override
    public final void onRefresh() {
        // The spinner is switched on and straight back off, so the reload below is what a pull
        // actually does. recreate() runs onCreate again, which reopens the store and rereads every
        // row.
        refreshLayout.setRefreshing(true);
        refreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK",Toast.LENGTH_SHORT).show();
    }

    /**
     * Read only in onBackPressed. Nothing in this class assigns it, so it stays null unless the
     * load callback or other code sets it.
     */
    public InterstitialAd interstitialAd;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.daftar_baris);

        adContainer=(FrameLayout) this.findViewById(R.id.advertContainer);
	    adView=new AdView(this);
	    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

	    // lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
	    DisplayMetrics metrics=AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
	    float density=metrics.density;
	    float containerWidth=adContainer.getWidth();
	    // For example, an unmeasured container on a 720 px wide screen at density 2.0 gives a 360
	    // dp banner.
	    int adWidth=(int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
	    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
		AdRequest.Builder builder = AppUtils.attachAdView(adContainer,
		                               adView, 20);
		AdRequest wrapper=builder.build();
		adView.loadAd(wrapper);

        // toolbar
        Toolbar toolbar=(Toolbar) this.findViewById(R.id.toolbar);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_kelompok);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Interstitial
        MobileAds.initialize(this,
        new AdsInitListener(7));
        loadInterstitial();
  
        // Refresh
        refreshLayout=(SwipeRefreshLayout) this.findViewById(R.id.swipe);
        refreshLayout.setOnRefreshListener(this);

        // Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // Open Database
		database = new RecordStore(this, 15);
        database.openAltDb2();
		
		recyclerView=(RecyclerView) this.findViewById(R.id.noteRecyclerView);
		emptyText=(TextView) this.findViewById(R.id.emptyText);
		rootLayout=(RelativeLayout) this.findViewById(R.id.relative_layout);
		
		items=new ArrayList();

		Cursor cursor=database.queryRecords();
		
		// When the query returns no rows, the list stays empty and only the empty message is
		// visible. Otherwise every row is copied before the cursor is closed.
		if (cursor.getCount() == DEFAULT_VALUE) {
			emptyText.setVisibility(View.VISIBLE);
		} else {
			emptyText.setVisibility(View.GONE);
			
			while (cursor.moveToNext()) {
				// Columns are read by position, in the order NoteData's constructor takes
				// them.
				items.add(new NoteData(cursor.getString(0),
				                           cursor.getString(1),
                                           cursor.getString(2),
                                           cursor.getString(3)));
			}
		}
		cursor.close();

		AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
		recyclerView.setHasFixedSize(true);

		adapter=new RowAdapter(this, this, items, 2);
		recyclerView.setAdapter(adapter);
		
        // Attached after setAdapter, so swipe gestures act on rows of the adapter built above.
        ItemTouchHelper itemTouchHelper=new ItemTouchHelper(this.swipeCallback);

        itemTouchHelper.attachToRecyclerView(recyclerView);
   
	}
    
    /**
     * Shown from the help menu item. Its single Ok button uses KelompokClickListener mode 0, while
     * the delete-all dialog uses modes 1 to 3 for its buttons.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder dialog=new AlertDialog.Builder(this);

        dialog.setTitle(R.string.cara);
        dialog.setMessage(R.string.bantuan_hapus);
        dialog.setPositiveButton("Ok",
        new KelompokClickListener(this, 0));
        dialog.create().show();
    }

    /**
     * Builds its own AdRequest.Builder(20) directly, unlike the banner, whose builder comes from
     * AppUtils together with the container.
     */
    private void loadInterstitial() {
  
        // A plain builder created with no arguments, unlike the banner's builder, which comes from
        // AppUtils.attachAdView together with the container.
        AdRequest.Builder builder=new AdRequest.Builder();
        AdRequest wrapper=builder.build();

        // The result arrives asynchronously through NameCallbackBinder. onBackPressed shows an ad
        // only if interstitialAd is non-null at that moment.
        InterstitialAd.load(this,
        getString(R.string.interstitial_ad_unit_id),
        wrapper,
        new NameCallbackBinder(this, 6));
    }

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

	    // Cases that open another screen store it here and break to the shared startActivity at
	    // the end. Cases handled in place return true directly.
	    Intent intent=null;

        final int ITEMID=item.getItemId();

		switch (ITEMID) {
            case R.id.menu_add2:
                intent=new Intent(this, TambahKelompok.class);
                break;

            case R.id.menu_rate:
                // The market: link needs an installed store app. When no activity handles it,
                // ActivityNotFoundException is caught and the same details page is opened over
                // https instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                                      Uri.parse("market://details?id=" +
                                          getPackageName()
                                      )));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                                      Uri.parse("https://play.google.com/store/apps/details?id=" +
                                          getPackageName()
                                      )));
                }
                return true;

            case R.id.menu_share:
                Intent mainIntent=AppUtils.createIntent(Intent.ACTION_SEND,
                                      "text/plain",
                                      Intent.EXTRA_SUBJECT,
                                      "My application name");

                mainIntent.putExtra(Intent.EXTRA_TEXT,
                    "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");

                // Wrapping the share intent in a chooser lets the user pick the receiving app each
                // time.
                intent=Intent.createChooser(mainIntent, "choose one");
                break;

            case R.id.menu_cari:
                intent=new Intent(this, CariDaftarKelompok.class);
                break;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_about:
                final Dialog aboutDialog=new Dialog(this);

                aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // Set View
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);

                // Set Dialog Properties
                WindowManager.LayoutParams params=new WindowManager.LayoutParams();
                // params starts from what AppUtils.copyWindowAttributes puts into it. Only width
                // and height are then overridden, which makes the dialog full width and as tall as
                // its content.
                AppUtils.copyWindowAttributes(aboutDialog, params);
                params.width=WindowManager.LayoutParams.MATCH_PARENT;
                params.height=WindowManager.LayoutParams.WRAP_CONTENT;

                // Close
                ImageButton btnClose=(ImageButton) aboutDialog.findViewById(R.id.bt_close);
                
                // Listener
                DialogDismissClickListener dismissListener=new DialogDismissClickListener(this,
                                                               5,
                                                               aboutDialog);

                // Implementing Event Listener to Close Dialog
                btnClose.setOnClickListener(dismissListener);

                // Loads Dialog To Screen
                aboutDialog.show();
                // The attributes are applied after show(), once the dialog's window is on screen.
                // The close button dismisses the dialog through DialogDismissClickListener.
                aboutDialog.getWindow().setAttributes(params);
                return true;

            case R.id.menu_hapus_data:

                AlertDialog.Builder deleteDialog=new AlertDialog.Builder(this);
                
                int icon=R.drawable.ic_baseline_delete_24;
                deleteDialog.setIcon(icon);
                deleteDialog.setTitle(R.string.hapus_semua_daftar);
                deleteDialog.setMessage(R.string.semua_daftar_akan_dihapus);
                // Ya, Bantuan and Batal map to KelompokClickListener modes 3, 2 and 1. What each
                // mode does is decided in that listener, not here.
                deleteDialog.setPositiveButton("Ya", new KelompokClickListener(this, 3));
                deleteDialog.setNegativeButton("Bantuan", new KelompokClickListener(this, 2));
                deleteDialog.setNeutralButton("Batal", new KelompokClickListener(this, 1));

                deleteDialog.create().show();

                return true;

            default:
                // Any other item, including the home button, falls through to BaseActivity's
                // handling.
                return super.onOptionsItemSelected(item);
        }

        // Reached only from menu_add2, menu_share and menu_cari, each of which has set intent, so
        // intent is never null here.
        startActivity(intent);
        return true;
	}

    @Override
    public final void onBackPressed() {

        InterstitialAd temp=interstitialAd;
        // A non-null ad is shown and the default back action is skipped. The full-screen content
        // callback is set on the field right after show.
        if (temp != null) {

            temp.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 6));

        } else {
            super.onBackPressed();
        }

    }
}
