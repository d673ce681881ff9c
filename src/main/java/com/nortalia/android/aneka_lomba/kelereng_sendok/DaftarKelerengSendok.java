/*
 * Main list screen for the stored records: it loads them from ItemStore into an ItemAdapter, lets
 * a row be swiped through SwipeDeleteCallback, and offers add, search, about, help, delete-all,
 * rate and share actions from the options menu. onCreate sets up an anchored adaptive banner,
 * initializes MobileAds, starts loading an interstitial, and then reads every row into notes.
 * Pull-to-refresh rebuilds the whole activity with recreate(), so onCreate runs again and the list
 * is re-read from the store. When interstitialAd is set, onBackPressed shows it instead of running
 * the default back action.
 */
package com.nortalia.android.aneka_lomba.kelereng_sendok;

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

import app.undo.SwipeDeleteCallback;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;




import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.undo.DeleteAllDialogListener;
import app.model.NoteData;

public class DaftarKelerengSendok extends BaseActivity  implements SwipeRefreshLayout.OnRefreshListener
{
    public static final int DEFAULT_VALUE = 0;
    public ItemAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public ItemStore dbHelper;
    public ArrayList<NoteData> notes;
    public RecyclerView recyclerView;
    public RelativeLayout rootLayout;
    public TextView emptyText;
    /**
     * Created with the activity itself, before onCreate runs, and attached to recyclerView at the
     * end of onCreate; swipe gestures on rows go through it.
     */
    public final SwipeDeleteCallback itemTouchCallback = new SwipeDeleteCallback(this, 16);
    //AdMob
    public InterstitialAd interstitialAd;
    //AdMob Banner
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onRefresh()
    {
        // The spinner is switched on and then straight off. The reload happens in recreate(),
        // which destroys this instance and runs onCreate again, re-reading every row from the
        // store.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);

        //AdMobBanner
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp; before layout the container is 0 wide, so the screen width is used
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder bannerRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest bannerRequest = bannerRequestBuilder.build();
        bannerAd.loadAd(bannerRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.kelereng_pakai_sendok);
        getSupportActionBar().setSubtitle(getString(R.string.by_daftar_tabelku));

        // MobileAds is initialized before the interstitial is requested, and a MenuHomeTask bound
        // to this activity receives the completion callback.
        MobileAds.initialize(this, new MenuHomeTask(this, 21));

        //AdMob
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // The load is asynchronous and its result goes to the ListenerBinder built with this
        // activity; this method does not assign interstitialAd itself.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest, new ListenerBinder(this, 20));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dbHelper = new ItemStore(this, 29);
        dbHelper.openDb16();
        recyclerView = (RecyclerView) findViewById(R.id.noteRecyclerView);

        emptyText = (TextView) findViewById(R.id.emptyText);
        rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        notes = new ArrayList<>();
        Cursor res = dbHelper.queryRecords();

        // An empty store shows emptyText and leaves notes empty. Otherwise each row's columns 0 to
        // 3 are copied into a NoteData in that order, so the query's column order must match the
        // constructor's parameter order.
        if (res.getCount() == 0)
        {
            emptyText.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyText.setVisibility(View.GONE);
            while (res.moveToNext())
            {
                NoteData item = new NoteData(res.getString(0), res.getString(1),res.getString(2), res.getString(3));
                notes.add(item);
            }
        }
        // The cursor is closed after copying, so only the NoteData copies outlive this method.
        res.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, (RecyclerView)recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this,this,notes,16);
        recyclerView.setAdapter(adapter);
        // Swipes on the freshly filled list are handled by itemTouchCallback once it is attached
        // here.
        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Items from menu_settings are added first, and BaseActivity's result decides whether the
        // menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Cases that only set intent break out of the switch to the shared startActivity call at
        // the end. Cases that show a dialog or open a store page return true themselves, and
        // unknown ids go to the superclass.
        Intent intent;
        switch (menuItem.getItemId())
        {
            case R.id.menu_about:
            {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // The parameters are filled from the dialog by AppUtils.copyWindowAttributes, then
                // set to full width and content height, and applied to the window only after
                // show().
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                ImageButton imageClose = dialog.findViewById(R.id.bt_close);
                imageClose.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return true;
            }
            case R.id.menu_add2:
            {
                intent = new Intent(this, TambahKelerengSendok.class);
                break;
            }
            case R.id.menu_cari:
            {
                intent = new Intent(this, CariDaftarKelerengSendok.class);
                break;
            }
            case R.id.menu_bantuan:
            {
                showHelpDialog();
                return true;
            }
            case R.id.menu_hapus_data:
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                // Each button gets its own DeleteAllDialogListener bound to this activity, told
                // apart only by the integer passed: 3 for 'Ya', 2 for 'Bantuan' and 1 for 'Batal'.
                alertDialogBuilder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                alertDialogBuilder.create().show();
                return true;
            }
            case R.id.menu_rate:
            {
                try
                {
                    // The market: scheme is tried first; if no installed app handles it,
                    // ActivityNotFoundException switches to the web store page for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                }
                catch (ActivityNotFoundException e1) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            }
            case R.id.menu_share: {
                // The send intent is wrapped in a chooser so the user picks the target app, and it
                // reaches startActivity after the switch.
                Intent defaultIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                defaultIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\n" +  "https://play.google.com/store/apps/details?id=" + "com.nortalia.android" + "\n\n");
                intent = Intent.createChooser(defaultIntent, "choose one");
                break;
            }
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }


    /**
     * Shows the help text in a single-button dialog whose 'Ok' handler is a
     * DeleteAllDialogListener built with 0; the method is public, so code outside this class can
     * open it too.
     */
    public final void showHelpDialog()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        alertDialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed()
    {
        // When an interstitial is present, it is shown and the default back action is skipped; the
        // full-screen callback, a HomeNavigator bound to this activity, is registered right after
        // show(). Otherwise back behaves normally.
        if (interstitialAd != null)
        {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 20));
        }
        else
        {
            super.onBackPressed();
        }
    }
}
