/*
 * Shows all stored records in a vertical list and acts as the hub for the other screens. onCreate
 * places a banner ad, starts loading an interstitial ad, opens the ItemStore, copies every row of
 * queryRecords into NoteData objects and hands that list to an ItemAdapter, then attaches swipe
 * handling through swipeCallback. Pulling to refresh recreates the activity, which reruns onCreate
 * and so reads the database again. The options menu opens the add and search screens or runs the
 * help, rate, share, delete-all and about actions. When interstitialAd is set, the back key shows
 * that ad.
 */
package com.nortalia.android.aneka_lomba.jalan_bambu;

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


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;




import jalan.bambu.JalanBambuClickListener;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;

public class DaftarJalanBambu extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener
{
    public ItemStore database;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ItemAdapter adapter;
    public RelativeLayout rootLayout;
    /**
     * Built during field initialisation, before onCreate runs, and attached to recyclerView at the
     * end of onCreate.
     */
    public final SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, 13);
    /**
     * Raw list of NoteData rows. The same list object is passed to the adapter, so the adapter
     * works on the rows onCreate copied out of the cursor.
     */
    public ArrayList entries;

    /**
     * Read only in onBackPressed and never assigned in this class. While it is null, the back key
     * falls through to the default behaviour.
     */
    public InterstitialAd interstitialAd;
    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout adContainer; /* The Ad container.*/
    public AdView bannerAd; /*The Banner ad*/

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);

        // Create a new ad view.
        bannerAd = new AdView(this);

        // Replace ad unit ID
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Set layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container is not laid out yet
        if (adWidthPixels == 0f)
            adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to density-independent units for the adaptive banner size. For example,
        // a 1080 px wide screen at density 2.75 gives 392.7, which is truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Refresh Ad
        adContainer.removeAllViews();

        // The container was emptied just above, so no earlier view stays next to the new banner.
        // The helper returns the request builder that is built and loaded next.
        AdRequest.Builder adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20);

        bannerAd.loadAd(adRequest.build());

        // Set toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.nguwot_berjalan_di_atas_bambu);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // Load Admob
        MobileAds.initialize(this, new MenuHomeTask(this, 18));

        // Load an interstitial ad.
        final AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
        AdRequest adRequestWrapper1 = adRequestBuilder1.build();
        // Loading runs asynchronously. This call returns at once, and the outcome goes to the
        // ListenerBinder callback, not to this method.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequestWrapper1, new ListenerBinder(this, 17));

        swipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipe);
        // This activity is its own refresh listener, so a pull gesture lands in onRefresh below.
        swipeRefreshLayout.setOnRefreshListener(this);

        // Set orientation phone
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Load data base
        database = new ItemStore(DaftarJalanBambu.this, 26);
        // The store is opened here, before queryRecords is called further down.
        database.openDb13();

        recyclerView = this.findViewById(R.id.noteRecyclerView);
        emptyText = this.findViewById(R.id.emptyText);
        rootLayout = this.findViewById(R.id.relative_layout);

        //creation the ArrayList of NoteData objects from the Cursor
        entries = new ArrayList();

        final Cursor cursor = database.queryRecords();

        // With no rows, the empty message is shown and entries stays empty. The adapter is still
        // created with that empty list.
        if (cursor.getCount() == 0)
            emptyText.setVisibility(View.VISIBLE);
        else
        {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext())
            {
                // Columns are read by index 0 to 3, so the query's column order must match the
                // NoteData constructor's parameters.
                entries.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        // The cursor is closed once every row has been copied into NoteData, so the adapter never
        // touches it.
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);

        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(DaftarJalanBambu.this, DaftarJalanBambu.this, entries, 13);

        recyclerView.setAdapter(adapter);

        //*****ItemTouchHelper from the touch implementation*****
        //Attaching ItemTouchhelper to recyclerview
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // From here on, swipe gestures on list rows are handled by swipeCallback.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onRefresh() {
        // The indicator is switched on and straight off. Then recreate() destroys and rebuilds the
        // activity, rerunning onCreate so the list is read again from the database.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        Intent intent;
        // Cases that only choose a target screen set intent and break to the shared startActivity
        // at the end. Cases that act on their own return true directly, and unknown items go to
        // the superclass.
        switch (item.getItemId())
        {
            case R.id.menu_add2:
                intent = new Intent(DaftarJalanBambu.this, TambahJalanBambu.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(DaftarJalanBambu.this, CariDaftarJalanBambu.class);
                break;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_rate:
                String packageName = getPackageName();
                // The store app's market link is tried first. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException and the web store page is opened
                // instead.
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return true;
            case R.id.menu_share:
                Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain","android.intent.extra.SUBJECT", "My application name");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // The send intent is wrapped in a chooser so the user picks the target app. It is
                // started after the switch, like the screen intents.
                intent=Intent.createChooser(shareIntent, "choose one");
                break;
            case R.id.menu_hapus_data:
                final AlertDialog.Builder builder = new AlertDialog.Builder(DaftarJalanBambu.this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets a JalanBambuClickListener with its own number, which is the
                // only thing that tells the three listeners apart here.
                builder.setPositiveButton("Ya", new JalanBambuClickListener(DaftarJalanBambu.this, 3));
                builder.setNegativeButton("Bantuan", new JalanBambuClickListener(DaftarJalanBambu.this, 2));
                builder.setNeutralButton("Batal", new JalanBambuClickListener(DaftarJalanBambu.this, 1));
                builder.create().show();
                return true;
            case R.id.menu_about:
                final Dialog dialog = new Dialog(DaftarJalanBambu.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                // lp is filled by the AppUtils helper, then width is forced to full width and
                // height to wrap content. The attributes are set on the window only after show().
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                final ImageButton ib = (ImageButton) dialog.findViewById(R.id.bt_close);
                ib.setOnClickListener(new DialogDismissClickListener(DaftarJalanBambu.this, 0, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

        startActivity(intent);
        return true;
    }

    /**
     * Number given to the listener of the help dialog's Ok button.
     */
    public static final int DEFAULT_VALUE = 0;

    public final void showHelpDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(DaftarJalanBambu.this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new JalanBambuClickListener(DaftarJalanBambu.this, DEFAULT_VALUE));
        builder.create().show();
    }

    @Override
    public final void onBackPressed()
    {
        // When an interstitial ad is present, it is shown and the back press is not passed to the
        // superclass. Leaving the screen then depends on the HomeNavigator content callback set
        // below.
        if (interstitialAd != null)
        {
            interstitialAd.show(DaftarJalanBambu.this);

            interstitialAd.setFullScreenContentCallback(new HomeNavigator(DaftarJalanBambu.this, 17));
        } else
        {
            super.onBackPressed();
        }
    }
}
