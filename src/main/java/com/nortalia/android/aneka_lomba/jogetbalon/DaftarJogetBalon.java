/*
 * Main list of saved entries. It reads every row from ItemStore into NoteData objects, shows them
 * through ItemAdapter, and sends row swipes to SwipeDeleteCallback. Pull-to-refresh recreates the
 * whole activity, which reruns onCreate and rereads the table. The options menu can add, search,
 * share, show an about dialog, confirm a delete-all, show help, or open the store listing. Back
 * shows an interstitial when one is held and otherwise closes the screen normally.
 */
package com.nortalia.android.aneka_lomba.jogetbalon;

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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;


import app.adapter.ItemAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;




import app.dialog.misc.DialogDismissClickListener;
import app.db.ItemStore;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

/**
 * Main list screen. It implements OnRefreshListener so the swipe-to-refresh gesture can reload the
 * list.
 */
public class DaftarJogetBalon extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public FrameLayout adContainer;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public SwipeRefreshLayout swipeRefresh;
    public final static int defaultValue = 0;
    public ItemStore database;
    public RecyclerView recyclerView;
    /**
     * Raw list passed to the adapter. It holds the NoteData rows read in onCreate.
     */
    public ArrayList items;
    public TextView emptyText;

    public ItemAdapter adapter;
    public RelativeLayout relativeLayout;
    /**
     * Built with the activity and attached to the RecyclerView at the end of onCreate, so swipes
     * on rows go through this callback.
     */
    public final SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(this, 15);

    @Override
    public final void onRefresh() {
        // The spinner is switched on and straight back off. The real reload is recreate(), which
        // destroys and rebuilds the activity so onCreate queries the table again.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        // The toast uses the application context, which outlives the activity being recreated.
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float f = displayMetrics.density;

        // Adaptive banner width in dp; the screen width is used before the container is laid out
        float widthPixels = adContainer.getWidth() == 0
                ? displayMetrics.widthPixels
                : adContainer.getWidth();

        // Truncated to whole dp: for example, 1440 px at density 3.5 is 411.4, so the banner is
        // 411 dp wide.
        int adWidth = (int) (widthPixels / f);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.joget_balon);
        getSupportActionBar().setSubtitle(this.getString(R.string.by_daftar_tabelku));

        // Initialization is started with a MenuHomeTask callback. The interstitial load below is
        // issued right away without waiting for it.
        MobileAds.initialize(this, new MenuHomeTask(this, 20));

        AdRequest.Builder builders = new AdRequest.Builder();
        AdRequest adRequests = builders.build();
        // interstitialAd stays null until something assigns it. Until then a back press behaves
        // normally.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequests, new ListenerBinder(this, 19));

        swipeRefresh = findViewById(R.id.swipe);
        // This activity is the listener, so the pull gesture calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        database = new ItemStore(this, 28);
        // The store must be open before queryRecords reads it below.
        database.openDb15();

        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);


        items = new ArrayList<NoteData>();

        // Same loading as the search screen. An empty result shows the placeholder, otherwise each
        // row's first four columns become one NoteData.
        Cursor cursor = database.queryRecords();
        if (cursor.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                items.add(new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setHasFixedSize(true);

        adapter = new ItemAdapter(this, this, items, 15);
        recyclerView.setAdapter(adapter);

        // From here on, row swipe gestures are routed to swipeDeleteCallback.
        new ItemTouchHelper(swipeDeleteCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent about;
        // Each handled item returns true to consume the click. Unknown ids fall through to the
        // base class.
        switch (menuItem.getItemId()){
            case R.id.menu_add2:
                about = new Intent(this, TambahJogetBalon.class);
                startActivity(about);
                return true;

            case R.id.menu_cari:
                about = new Intent(this, CariDaftarJogetBalon.class);
                startActivity(about);
                return true;

            case R.id.menu_share:
                // The share text is plain text with the store link. The system chooser lets the
                // user pick the receiving app.
                Intent sendIntent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                sendIntent.putExtra("android.intent.extra.TEXT", "\n" + "Instal Aplikasi Tabelku. Klik Tautan ini: " + "\n\n" + "https://play.google.com/store/apps/details?id=com.nortalia.android" + "\n\n");
                // A chooser shows the app picker every time instead of going to a remembered
                // default app.
                Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
                startActivity(shareIntent);
                return true;

            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
                AppUtils.copyWindowAttributes(dialog, layoutParams);
                // Full screen width, with height fitted to the content. They are applied to the
                // window only after show().
                layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton ib_close = (ImageButton) dialog.findViewById(R.id.bt_close);
                // The close button gets a listener that carries this dialog. setCancelable(true)
                // above also lets the back key close it.
                ib_close.setOnClickListener(new DialogDismissClickListener(this, 0, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return true;

            case R.id.menu_hapus_data:
                // The icon, title and message come from resources. The three buttons each get
                // their own DialogButtonListener code.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setIcon(R.drawable.ic_baseline_delete_24);
                alertDialogBuilder.setTitle(R.string.hapus_semua_daftar);
                alertDialogBuilder.setMessage(R.string.semua_daftar_akan_dihapus);
                alertDialogBuilder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                alertDialogBuilder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                alertDialogBuilder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                // No rows are touched until a button is pressed. Ya gets DeleteAllDialogListener
                // code 3, Bantuan gets code 2, and Batal gets code 1.
                alertDialogBuilder.create().show();
                return true;

            case R.id.menu_bantuan:
                showHelpDialog();
                return true;

            case R.id.menu_rate:
                // The market scheme needs a store app to handle it. When none is installed, the
                // same listing opens as a web page.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Reached from the help menu item. Its only button uses DeleteAllDialogListener code 0, unlike
     * the codes 1 to 3 of the delete dialog.
     */
    public final void showHelpDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.cara);
        alertDialogBuilder.setMessage(R.string.bantuan_hapus);
        alertDialogBuilder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        alertDialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial is loaded, back shows it instead of leaving, and the callback
        // decides what happens next. Without one, default back handling closes the screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // The callback is set after show() and handles what happens once the ad closes,
            // because back is not passed on to the base class here.
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 19));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
