/*
 * Loads every row from DataHelper.queryAll() into NoteData objects shown in a RecyclerView, with
 * row swipes handled by a SwipeDeleteCallback and pull-to-refresh that recreates the whole
 * activity. onCreate also places an adaptive banner, initialises the Mobile Ads SDK and requests
 * an interstitial whose result is delivered to a NameCallbackBinder. The options menu opens
 * TambahCicilan2 or CariDaftarCicilan2, a three-button delete-all dialog, help and about dialogs,
 * the store page, or a share chooser. Back shows the interstitial when interstitialAd holds one,
 * and otherwise leaves normally.
 */
package com.nortalia.android.cicilan;

import app.data.DataHelper;
import app.adapter2.RowAdapter;
import app.dialog.misc.DialogDismissClickListener;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.swipe.SwipeDeleteCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import adsinit.AdsInitListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;
import app.undo.DeleteAllDialogListener;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarCicilan extends BaseActivity implements
                                 SwipeRefreshLayout.OnRefreshListener {

    public ArrayList notes;
    public DataHelper database;
    public InterstitialAd interstitialAd;
    public RelativeLayout relativeLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * This field is final, so it is built in the constructor with this activity and attached to
     * the RecyclerView at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeHelperCallback;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public RowAdapter adapter;
    public AdView adView;
    public FrameLayout adContainer;
    public static final int DEFAULT_MODE = 0;

	public DaftarCicilan() {
		swipeHelperCallback = new SwipeDeleteCallback(this, 17);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daftar_baris);
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        adView = new AdView(DaftarCicilan.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        // The banner is sized the same way as on the other screens. An unmeasured container
        // reports 0, so screen pixels are divided by density to get dp; for example, 720 px / 2.0
        // = 360 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / scale);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        this.adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(this.adContainer, this.adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.daftar_cicilan);
		getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this,
                new AdsInitListener(22));
        // The interstitial is requested with a plain AdRequest. Loading is asynchronous: any
        // loaded ad or failure goes to the NameCallbackBinder built with this activity, not to
        // this method.
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialRequestBuilder.build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                interstitialRequest, new NameCallbackBinder(this,
                        21));
		swipeRefresh = findViewById(R.id.swipe);
		// This activity is the refresh listener, so pulling the list down runs onRefresh().
		swipeRefresh.setOnRefreshListener(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Mengoneksikan database
		database = new DataHelper(this, 0);
		// The database must be open before queryAll() is called below.
		database.openV17();

        recyclerView = findViewById(R.id.noteRecyclerView);
		emptyText = findViewById(R.id.emptyText);
		relativeLayout = findViewById(R.id.relative_layout);
		
		notes = new ArrayList<>();
		Cursor cursor = database.queryAll();
		// An empty result only shows the empty-text view. The adapter and swipe handling are still
		// set up, with an empty list.
		if (cursor.getCount() == 0) {
            // Tampilkan menyangkut kosong
			emptyText.setVisibility(View.VISIBLE);
		} else {
            // Menyembunyikan kata teks kosong
			emptyText.setVisibility(View.GONE);

			// Columns are taken by position, so queryAll must return them in NoteData
			// constructor order.
			while (cursor.moveToNext()) {
				notes.add(new NoteData(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
			}
		}
		// The cursor is closed once its rows are copied into NoteData objects, so the list no
		// longer depends on it.
		cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // Digunakan untuk daur ulang tampilan, jika ukurannya selalu sama
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this,
                notes, 17);
        recyclerView.setAdapter(adapter);
        // ItemTouchHelper routes swipe gestures on the list rows to swipeHelperCallback.
        new ItemTouchHelper(swipeHelperCallback).
                attachToRecyclerView(recyclerView);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_settings, menu);
		// After inflating, this returns the superclass result rather than a fixed true.
		return super.onCreateOptionsMenu(menu);
	}

    @Override
	public final boolean onOptionsItemSelected(MenuItem i) {
		Intent intent;
		AlertDialog.Builder builder;

		// Each handled item returns true after its action. Unknown ids fall through to the
		// superclass.
		switch (i.getItemId()) {
			case R.id.menu_add2:
				intent = new Intent(DaftarCicilan.this, TambahCicilan2.class);
				startActivity(intent);
				break;
			case R.id.menu_hapus_data:
				builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
				builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // The three buttons each get their own DeleteAllDialogListener built with this
                // activity. They differ only in the integer: Ya gets 3, Bantuan gets 2 and Batal
                // gets 1.
                DeleteAllDialogListener positiveListener = new DeleteAllDialogListener(this, 3);
				builder.setPositiveButton("Ya", positiveListener);
                DeleteAllDialogListener negativeListener = new DeleteAllDialogListener(this, 2);
				builder.setNegativeButton("Bantuan", negativeListener);
                DeleteAllDialogListener neutralListener = new DeleteAllDialogListener(this, 1);
				builder.setNeutralButton("Batal", neutralListener);
				builder.create().show();
				break;
			case R.id.menu_bantuan:
				showHelpDialog();
				break;
			case R.id.menu_cari:
				intent = new Intent(DaftarCicilan.this, CariDaftarCicilan2.class);
				startActivity(intent);
				break;
			case R.id.menu_about:
                // The about dialog has no title bar and can be cancelled. Its window params start
                // as a copy made by AppUtils.copyWindowAttributes, then are widened to full width
                // with content height.
                Dialog aboutDialog = new Dialog(this);
                aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(aboutDialog, lp);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ImageButton btnOk = aboutDialog.findViewById(R.id.bt_close);
                // The close button is given the dialog itself, so its listener can dismiss that
                // dialog.
                btnOk.setOnClickListener(new DialogDismissClickListener(this, 20, aboutDialog));
                // now that the dialog is set up, it's time to show it
                aboutDialog.show();
                aboutDialog.getWindow().setAttributes(lp);
				break;
			case R.id.menu_rate:
                // Opens the store app through the market scheme first. If no activity handles it,
                // ActivityNotFoundException makes it open the same details page as a web URL
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
				break;
			case R.id.menu_share:
                // Builds a text/plain ACTION_SEND intent with a subject through
                // AppUtils.createIntent, puts the install message in EXTRA_TEXT, and sends it
                // through a chooser.
                intent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
				String app_url = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
				intent.putExtra(Intent.EXTRA_TEXT, app_url);
				startActivity(Intent.createChooser(intent, "choose one"));
				break;
			default:
				return super.onOptionsItemSelected(i);
        }
		return true;
	}

	/**
	 * A single-button dialog whose Ok uses DeleteAllDialogListener with 0, the same listener class
	 * used by the delete-all buttons.
	 */
	public final void showHelpDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
		builder.setTitle(R.string.cara);
		builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
		builder.create().show();
	}

	@Override
    public final void onBackPressed() {
        // When an interstitial is stored, Back shows it and attaches a NameFileOpener full-screen
        // callback instead of leaving. While the field is null, default Back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 21));
        } else {
            super.onBackPressed();
        }
    }

    /** Called when swipe to refresh is initiated. */
    @Override
    public final void onRefresh() {
        // The indicator is switched on and straight back off, so it is not left showing.
        // recreate() then destroys and rebuilds the activity, so onCreate runs again and reloads
        // every row from the database.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }
}
