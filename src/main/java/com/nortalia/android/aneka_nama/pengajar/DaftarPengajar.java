/*
 * Main list screen for the stored records. It shows them in a swipe-to-refresh list with
 * swipe-to-delete, loads a banner and an interstitial ad, and offers an options menu. onCreate
 * builds everything in order: banner, toolbar, Mobile Ads initialization and the interstitial
 * load, refresh listener, database open, one read of queryRecords into NoteData, then the
 * RowAdapter and an ItemTouchHelper driven by swipeCallback. Refreshing recreates the activity, so
 * only onCreate ever fills the list. The menu opens the add and search screens, help, a delete-all
 * confirmation, rating, an about dialog and sharing.
 */
package com.nortalia.android.aneka_nama.pengajar;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.app.Dialog;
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

import app.adapter2.RowAdapter;
import app.db2.RecordStore;
import app.swipe.SwipeDeleteCallback;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.undo.DeleteAllDialogListener;


import dorlania.NameCallbackBinder;
import dorlania.NameFileOpener;

import java.util.ArrayList;
import app.model.NoteData;
import androidx.appcompat.app.AlertDialog;

public class DaftarPengajar extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener

        {

    public AdView bannerAd;
    public FrameLayout adContainer;
    public static final int ZERO = 0;
    /**
     * Never assigned in this class; onBackPressed falls back to normal back handling while it is
     * null.
     */
    public InterstitialAd interstitialAd;

    public RecyclerView noteList;
        public RowAdapter adapter;
        public ArrayList<NoteData> notes;
        public RecordStore database;
        public TextView emptyText;
        public SwipeRefreshLayout refreshLayout;
        /**
         * Created with the field, so it already exists when onCreate attaches it to the list
         * through ItemTouchHelper.
         */
        public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 9);
        public RelativeLayout emptyLayout;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.daftar_baris);

            // add Banner Ad

            adContainer = findViewById(R.id.advertContainer);

            // Step 1 - Instantiate a Banner Ad

            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
            // banner width in dp; the screen width is used while the container is not laid out yet
            DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = outMetrics.density;
            float adWidthPixels = adContainer.getWidth();
            // Example: a container laid out at 720 px with density 2.0 gives 720 / 2.0 = 360 dp; a
            // container not yet laid out reports 0, and the screen width is used in its place.
            int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
            bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

            // Step 2 - Remove pre-existing Ad View
            adContainer.removeAllViews();

            // Step 3 - Create the AdRequest

            AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();

            // complete the banner

            bannerAd.loadAd(adRequest);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.daftar_pengajar);
            getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

            // The completion listener is empty, so nothing waits for initialization, and the
            // interstitial load below starts right away.
            MobileAds.initialize(this, new OnInitializationCompleteListener()
            {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });


            // A separate plain request for the interstitial; it does not go through
            // AppUtils.attachAdView like the banner request.
            AdRequest adRequestB = new AdRequest.Builder().build();

            // The load result goes to NameCallbackBinder, which receives this activity and the
            // value 13.
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestB,
                    new NameCallbackBinder(this, 13));

            refreshLayout = findViewById(R.id.swipe);
            // Pulls on the refresh layout are handled by this activity's onRefresh.
            refreshLayout.setOnRefreshListener(this);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            database = new RecordStore(this, 22);
            // Opened before queryRecords reads from it below.
            database.openAltDb9();

            noteList = (RecyclerView) findViewById(R.id.noteRecyclerView);
            emptyText = (TextView) findViewById(R.id.emptyText);
            emptyLayout = (RelativeLayout) findViewById(R.id.relative_layout);

            notes = new ArrayList<NoteData>();
            Cursor cursor = database.queryRecords();
            // An empty result leaves notes empty and shows the empty text; otherwise columns 0 to
            // 3 fill each NoteData in constructor order.
            if (cursor.getCount() == 0) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
                while (cursor.moveToNext()) {
                    notes.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                }
            }
            // Closed after every row has been copied into notes.
            cursor.close();

            AppUtils.setupLayoutManager(RecyclerView.VERTICAL, noteList);
            noteList.setHasFixedSize(true);

            // The adapter gets the same notes list object, so it shows the rows read above.
            adapter = new RowAdapter(DaftarPengajar.this, this, notes, 9);
            noteList.setAdapter(adapter);

            ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
            // Without this attachment, swipes on noteList would never reach swipeCallback.
            touchHelper.attachToRecyclerView(noteList);
        }

        @Override
        public final void onRefresh() {
            // The spinner is switched on and off at once. recreate() then rebuilds the activity,
            // so onCreate rereads the whole store and builds a new list and adapter. The toast
            // uses the application context, which outlives the recreated activity.
            refreshLayout.setRefreshing(true);
            refreshLayout.setRefreshing(false);
            recreate();
            Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
        }


        @Override
        public final void onBackPressed() {


            // With an interstitial present, back shows the ad and super.onBackPressed() is not
            // called in this branch; the full-screen callback is set after show() is called.
            if (interstitialAd != null) {
                interstitialAd.show(this);

                interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 13));
            } else {
                super.onBackPressed();

            }
        }

        @Override
        public final boolean onOptionsItemSelected(MenuItem item) {
            // Handle item selection
            switch (item.getItemId()) {
                // Opens the add form, which after a successful save comes back by starting this
                // screen on a cleared task.
                case R.id.menu_add2:
                {
                            Intent setIntent = new Intent(this, TambahPengajar.class);
                            startActivity(setIntent);
                            return true;
                        }

                // The search screen gets no extras; it opens and reads the store itself.
                case R.id.menu_cari:


                  Intent setIntent = new Intent(this, CariDaftarPengajar.class);
                            startActivity(setIntent);
                            return true;


                case R.id.menu_bantuan:
             {
                             showHelpDialog();
                            return true;
                               }

                case R.id.menu_hapus_data: {

                    // All three buttons use DeleteAllDialogListener and differ only in the int
                    // they pass: Ya 3, Bantuan 2, Batal 1. Building the dialog deletes nothing
                    // itself.
                    AlertDialog.Builder hapusDialog = new AlertDialog.Builder(this);
                    hapusDialog.setIcon(R.drawable.ic_baseline_delete_24);
                    hapusDialog.setTitle(R.string.hapus_semua_daftar);
                    hapusDialog.setMessage(R.string.semua_daftar_akan_dihapus);
                    hapusDialog.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));


                    hapusDialog.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));

                    hapusDialog.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));

                    hapusDialog.create().show();

                    return true;

                }
                case R.id.menu_rate: {
                    Intent intent;
                    // The market URI needs an installed app that handles it. When none does,
                    // startActivity throws ActivityNotFoundException, and the same details page
                    // opens as a web URL instead. Both forms use getPackageName(), so the link
                    // follows the installed package.
                    try {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    }
                    return true;
                }

                case R.id.menu_about: {
                    // custom dialog
                    final Dialog dialog = new Dialog(this);
                    // Must come before setContentView, since Dialog window features cannot be
                    // requested once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_about);
                    dialog.setCancelable(true);
                    // These params are passed to AppUtils.copyWindowAttributes with the dialog.
                    // Only width and height are then overridden, to full width and content height.
                    WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                    AppUtils.copyWindowAttributes(dialog, lWindowParams);
                    lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    ImageButton btnClose = (ImageButton) dialog.findViewById(R.id.bt_close);
                    btnClose.setOnClickListener(new app.dialog.misc.DialogDismissClickListener(DaftarPengajar.this, 12, dialog));
                    dialog.show();
                    // The width and height set above reach the window only through this call, made
                    // after show().
                    dialog.getWindow().setAttributes(lWindowParams);
                    return true;
                }

                case R.id.menu_share : {
                    // Type and subject are set through AppUtils.createIntent. The body text is
                    // added next, and the chooser lets the user pick the receiving app.
                    Intent i = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.nortalia.android\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    Intent chooser = Intent.createChooser(i, "choose one");
                    startActivity(chooser);
                    return true;

                }
                default:
                    // Ids not handled here go to BaseActivity.
                    return super.onOptionsItemSelected(item);
            }
        }

        /**
         * Reached from the menu_bantuan item; its Ok button uses DeleteAllDialogListener with 0.
         */
        public final void showHelpDialog() {

            AlertDialog.Builder helpDialog = new AlertDialog.Builder(this);
            helpDialog.setTitle(R.string.cara);
            helpDialog.setMessage(R.string.bantuan_hapus);
            helpDialog.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));

            helpDialog.create().show();

        }

        @Override
        public final boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater mi = getMenuInflater();
            mi.inflate(R.menu.menu_settings, menu);
            // Returns the superclass result after inflating, so BaseActivity's own menu handling
            // still runs.
            return super.onCreateOptionsMenu(menu);
        }
    }
