/*
 * Runs the main list screen. onCreate sets up the banner ad and toolbar, starts Mobile Ads
 * initialization and an interstitial load, and reads every RecordStore row into items. It then
 * binds an ItemAdapter and attaches swipeCallback through ItemTouchHelper. Pull-to-refresh calls
 * recreate(), so a refresh is a full new pass through onCreate. The options menu starts
 * TambahNortaLia or CariDaftarNortaLia, shares a link, opens the store page, and shows the about,
 * help and delete-all dialogs. The dialog buttons share NameDialogListener and differ only by
 * number. When interstitialAd is non-null, the back button shows that ad instead of leaving.
 */
package com.nortalia.android.aneka_nama.daftar_nama;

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

import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import app.dialog.misc.DialogDismissClickListener;
import dorlania.NameDialogListener;


import adsinit.AdsInitListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;



import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

/**
 * Main list of donation records. It offers swipe handling, pull-to-refresh, an options menu (add,
 * search, share, rate, about, help, delete all) and an interstitial ad that can take over the back
 * button.
 */
public class NortaLia extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyTextView;
    /**
     * Public and not assigned anywhere in this class. onBackPressed checks it for null to choose
     * between showing the ad and the normal back action.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdView adView;
    public static final int DEFAULT_VALUE = 0;
    public RecordStore database;
    /**
     * Raw ArrayList rebuilt from the database in every onCreate, including after recreate() from
     * onRefresh. The adapter holds this same reference.
     */
    public ArrayList items;
    public RelativeLayout relativeLayout;

    /**
     * Created in a field initializer, so it exists before onCreate runs. It is attached to the
     * RecyclerView at the end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(NortaLia.this, 26);


    @Override
    public final void onRefresh() {
        // The spinner is cleared at once because recreate() rebuilds the activity. onCreate then
        // runs again and rereads every row from the database, and the toast shows while that
        // rebuild is pending.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // The toast uses the application context, so it still shows while recreate() tears this
        // activity instance down.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer =  findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // adaptive banner width in dp; uses the screen width while the container is not laid out yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Same width rule as the other screens: with an unlaid-out container, 1080 px at density
        // 2.75 gives 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // The banner size must be set before loadAd further down. The adaptive size derives the
        // height from adWidth in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);

        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.daftar_nama);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Initialization finishes asynchronously and reports to an AdsInitListener built with 1.
        // onCreate carries on without waiting.
        MobileAds.initialize(this, new AdsInitListener(1));

        // A plain request with no extras is built for the interstitial, separate from the banner's
        // builder returned by attachAdView.
        AdRequest.Builder adRequestBuilderInterstisial = new AdRequest.Builder();
        AdRequest adRequestInterstisial = adRequestBuilderInterstisial.build();
        // The interstitial loads asynchronously through NameCallbackBinder. Until interstitialAd
        // is non-null, onBackPressed takes the normal back path.
        InterstitialAd.load(this,
                             getString(R.string.interstitial_ad_unit_id),
                             adRequestInterstisial,
                            new NameCallbackBinder(NortaLia.this, 0));

        // The activity itself is the refresh listener, so pulling down calls onRefresh, which
        // recreates the screen.
        swipeRefresh =  findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A new RecordStore is built with this and 9 on every creation. openDb26 runs on it before
        // queryRecords.
        database = new RecordStore(this, 9);

        database.openDb26();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyTextView = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList<>();

        // The cursor is copied completely into items and closed before the adapter is created, so
        // no cursor stays open while the list is shown.
        Cursor cursor = database.queryRecords();
        // An empty table shows the empty-state text. The adapter and swipe helper are still
        // attached below, so the list is wired the same way either way.
        if(cursor.getCount() == 0) {

            emptyTextView.setVisibility(View.VISIBLE);

        }else{

            emptyTextView.setVisibility(View.GONE);
            while (cursor.moveToNext())
            {
                // Columns are read by position 0 to 3, so this order has to match the column order
                // that queryRecords returns.
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));

            }
        }

        cursor.close();
        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        // Created only after items is fully loaded, so the first layout already holds every row.
        adapter = new ItemAdapter(this, NortaLia.this, items, 26);
        recyclerView.setAdapter(adapter);

        // Swipe gestures on the list are routed to swipeCallback, which was built with this
        // activity and the same 26 passed to the adapter.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

    }


    /**
     * Each handled case returns true to consume the event. Any other id, including ones from the
     * superclass menu, goes to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        switch (item.getItemId()) {
            case R.id.menu_add2:
                // Starting the add form keeps this list in the back stack. A successful add in
                // TambahNortaLia then clears the task and starts a fresh NortaLia, which reloads
                // the rows.
                intent = new Intent(NortaLia.this, TambahNortaLia.class);
                startActivity(intent);
                return true;
            case R.id.menu_share:
                // The share text is a fixed string. Unlike the rate case, it does not use
                // getPackageName().
                String plainText = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                // The share goes through the system chooser as plain text with a fixed subject, so
                // the user picks the target app.
                Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                shareIntent.putExtra(Intent.EXTRA_TEXT, plainText);
                // createChooser shows the picker every time, even when the user has a default app
                // for text/plain sends.
                Intent chooser = Intent.createChooser(shareIntent, "choose one");
                startActivity(chooser);
                return true;
            case R.id.menu_rate:
                // The store app's scheme is tried first. If no activity handles it
                // (ActivityNotFoundException), the same package page opens through the web address
                // instead.
                try {
                    // getPackageName() makes the store link point at whichever package this build
                    // is installed as.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + this.getPackageName())));
                }
                return true;
            case R.id.menu_cari:
                    // The search screen opens on top of this list and loads its own copy of the
                    // rows in its onCreate.
                    intent = new Intent(NortaLia.this, CariDaftarNortaLia.class);
                startActivity(intent);
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(NortaLia.this);
                // requestWindowFeature has to be called before setContentView, or the dialog
                // window rejects the feature request.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                // Besides the close button, the back key can also dismiss the dialog.
                dialog.setCancelable(true);
                // lp is filled by applyDialogWindow, then its width and height are overridden.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton close = dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));

                dialog.show();

                // The params are applied after show(), when the dialog window exists, so the about
                // dialog fills the screen width and wraps its height.
                dialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_bantuan:
                // showHelpDialog is public, so other classes can open the same help dialog outside
                // this menu.
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:
                // This case only builds and shows a confirmation. No record is touched in this
                // method, so anything that follows depends on the button listeners.
                final AlertDialog.Builder alertDialogBuilder = new
                        AlertDialog.Builder(this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);

                // All three buttons share NameDialogListener. Only the number (3, 2, 1)
                // tells the buttons apart, so the numbers must stay distinct and keep matching the
                // listener.
                alertDialogBuilder.setPositiveButton("Ya", new NameDialogListener(NortaLia.this, 3));

                alertDialogBuilder.setNegativeButton("Bantuan", new NameDialogListener(NortaLia.this, 2));

                alertDialogBuilder.setNeutralButton("Batal", new NameDialogListener(NortaLia.this, 1));



                // Every menu tap creates and shows a new dialog, and no reference to it is kept.
                alertDialogBuilder.create().show();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each call builds and shows a new one-button dialog from the cara title and bantuan_hapus
     * message resources.
     */
    public final void showHelpDialog(){
        final AlertDialog.Builder alertDialogBuilder = new
                AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);

        final String positiveText = "Ok";
        // The help dialog's single button uses the same listener with 0, which is distinct from
        // the delete-all buttons.
        alertDialogBuilder.setPositiveButton(positiveText, new NameDialogListener(NortaLia.this, 0));

        alertDialogBuilder.create().show();

    }

    @Override
    public final void onBackPressed() {
        // When an ad is loaded, super.onBackPressed() is not called. Whatever follows the ad's
        // dismissal is left to NameFileOpener.
        if (interstitialAd != null) {
            // show() and setting the callback happen in the same main-thread step, so the callback
            // is in place before the user can close the ad.
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(NortaLia.this, 0));

        } else {
            super.onBackPressed();
        }
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // menu_settings supplies the item ids that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result rather than a fixed true.
        return super.onCreateOptionsMenu(menu);
    }

}
