/*
 * Runs the main list screen for the records. onCreate loads a banner ad, starts the Mobile Ads SDK
 * and requests an interstitial ad. It then reads all rows from RecordStore into BackupRecord items
 * and shows them in a RecyclerView with swipe-to-delete and pull-to-refresh. A refresh calls
 * recreate, so the whole onCreate path runs again and the list is rebuilt from the database rather
 * than patched. The options menu opens the add and search screens, the store page, a share
 * chooser, an about dialog, help, and a delete-all confirmation.
 */
package com.nortalia.android.aneka_nama.personel;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;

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

import app.model.backup.BackupRecord;

import java.util.ArrayList;

import app.swipe.SwipeDeleteCallback;

import app.adapter2.RowAdapter;

import app.dialog.misc.DialogDismissClickListener;

import app.dialog.personel.PersonelClickListener;

import adsinit.AdsInitListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.menu.BaseActivity;
import androidx.appcompat.app.AlertDialog;

public class DaftarPersonel extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int REQUEST_CODE = 0;

    public TextView emptyText;
    public RecyclerView recyclerView;
    public ArrayList items;
    public RowAdapter adapter;
    public RelativeLayout relativeLayout;
    public RecordStore database;
    /**
     * Created with this instance during field initialization. It is attached to the list only at
     * the end of onCreate, after the adapter exists.
     */
    public final SwipeDeleteCallback itemTouchCallback = new SwipeDeleteCallback(DaftarPersonel.this, 10);
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        // recreate destroys this instance and runs onCreate again, so a fresh cursor query refills
        // items. The toast uses the application context because this instance is being torn down.
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checked for null in onBackPressed to choose between showing the ad and a normal back.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdView adView;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // As on the search screen, the width is usually 0 before layout, so the screen width is
        // used. For example, 720 px at density 2.0 gives 360 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequestWrapper = adRequestBuilder.build();
        adView.loadAd(adRequestWrapper);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.daftar_personel);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener(15));

        final String adUnitId = getString(R.string.interstitial_ad_unit_id);
        final AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
        final AdRequest adRequestWrapper2 = adRequestBuilder2.build();
        // The fourth argument is the load callback that the Mobile Ads library calls with the
        // loaded ad or a load error. The request carries no extra settings.
        InterstitialAd.load(this, adUnitId, adRequestWrapper2, new NameCallbackBinder(this, 14));



        swipeRefresh = findViewById(R.id.swipe);
        // This activity is the listener, so a pull gesture calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        //noinspection SourceLockedOrientationActivity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        database = new RecordStore(this, 23);
        database.openAltDb10();
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);
        emptyText = (TextView) findViewById(R.id.emptyText);

        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList();
        //get all records from database
        Cursor cursor = database.queryRecords();

        // Same empty-state rule as the search screen: zero rows shows emptyText and leaves items
        // empty.
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            //add to list
            while (cursor.moveToNext()) {
                items.add(new BackupRecord(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                ));
            }
        }
        // Released after the rows are copied, since the list holds its own BackupRecord objects.
        cursor.close();


        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RowAdapter(this, this, items, 10);
        recyclerView.setAdapter(adapter);

        // attach the swipe callback to the list
        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(recyclerView);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {


        Intent intent;
        Uri uri;
        // Most cases start their own activity or dialog and return true. Only menu_share breaks
        // out of the switch, so the startActivity after the switch runs only for the share
        // chooser.
        switch(item.getItemId()){




            case R.id.menu_add2:
                intent = new Intent(this, TambahPersonel.class);
                startActivity(intent);
                return true;


            case R.id.menu_rate:
                try {
                    // The market scheme opens the store app. When no app handles it, startActivity
                    // throws ActivityNotFoundException and the web store page opens instead.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;





            case R.id.menu_share:

                // Unlike menu_rate, this link is fixed rather than built from getPackageName.
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nortalia.android");
                String subject = "My application name";
                String body =  "\n" + "Instal Aplikasi Tabelku. Klik Tautan ini: " + "\n\n" + uri + "\n\n";
                intent= AppUtils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);

                // Wraps the send intent so the user picks the target app. The chooser itself is
                // started after the switch.
                intent=Intent.createChooser(intent,"choose one");
                break;



            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarPersonel.class);
                startActivity(intent);
                return true;


            case R.id.menu_about: {

                    // Built on this activity with no title bar, and cancelable with back.
                    final Dialog dialog = new Dialog(DaftarPersonel.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_about);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                    // Width and height are set after AppUtils.copyWindowAttributes and applied to the window only once the
                    // dialog is shown.
                    AppUtils.copyWindowAttributes(dialog, layoutParams);

                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    ImageButton btnClose = (ImageButton) dialog.findViewById(R.id.bt_close);
                    btnClose.setOnClickListener(new DialogDismissClickListener(this, 13, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                    return true;
            }

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_hapus_data:
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DaftarPersonel.this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets a PersonelClickListener bound to this activity with its own
                // code. The help dialog's Ok button uses the same class with code 0.
                alertDialogBuilder.setPositiveButton("Ya", new PersonelClickListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new PersonelClickListener(this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new PersonelClickListener(this, 1));
                alertDialogBuilder.create().show(); // tampilkan dialog
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }


    /**
     * Opened from the menu_bantuan item. Its single Ok button uses PersonelClickListener code 0.
     */
    public final void showHelpDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DaftarPersonel.this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton("Ok", new PersonelClickListener(this, 0));
        alertDialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When interstitialAd is non-null, back shows it instead of closing the screen, and
        // NameFileOpener is set as its full-screen callback right after show. When it is null,
        // back behaves as usual.
        if (interstitialAd != null) {

            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new NameFileOpener(this, 14));
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returns the superclass result after inflating, unlike the add and update screens, which
        // return true directly.
        return super.onCreateOptionsMenu(menu);
    }

}
