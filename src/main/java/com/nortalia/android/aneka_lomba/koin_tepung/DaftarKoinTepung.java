/*
 * Main list screen: onCreate reads every record from RecordStore into an ItemAdapter-backed list,
 * attaches swipe handling, and requests both a banner and an interstitial ad. The options menu
 * opens the add and search screens, an about dialog, a help dialog, a delete-all confirmation, a
 * store rating page and a share chooser. Pull-to-refresh recreates the activity, so onCreate runs
 * again against the current database. The interstitialAd field is never assigned inside this
 * class, and onBackPressed checks it for null before using it.
 */
package com.nortalia.android.aneka_lomba.koin_tepung;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;
import app.db2.RecordStore;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.undo.SwipeDeleteCallback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import app.dialog.misc.DialogDismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.model.NoteData;
import app.undo.DeleteAllDialogListener;

public class DaftarKoinTepung extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefresh;
    public RecordStore database;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public ArrayList items;
    public ItemAdapter adapter;
    public TextView emptyText;
    public RelativeLayout relativeLayout;
    /**
     * Built in the instance initializer, so it already exists when onCreate passes it to
     * ItemTouchHelper.
     */
    public final SwipeDeleteCallback itemTouchCallback;
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    // Pull-to-refresh simply rebuilds the activity.
    @Override
    public final void onRefresh() {
        this.swipeRefresh.setRefreshing(true);
        this.swipeRefresh.setRefreshing(false);
        // Because recreate() destroys and rebuilds the activity, onCreate reads the database again
        // and rebuilds the list, the ads and the swipe handler.
        this.recreate();
        // The toast uses the application context, so it is not tied to the activity instance that
        // is being recreated.
        Toast.makeText(this.getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.daftar_baris);
        this.adContainer = (FrameLayout) this.findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        AdView adView = this.bannerAd;
        // Banner width in dp; falls back to the screen width while the container is not laid out yet.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = (float) this.adContainer.getWidth();
        float width = containerWidth == 0.0F ? (float) metrics.widthPixels : containerWidth;
        // For example, a laid-out container of 720 px at density 2.0 gives a 360 dp banner.
        int adWidth = (int) (width / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        this.adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(this.adContainer, this.bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        this.bannerAd.loadAd(adRequest);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        this.getSupportActionBar().setTitle(R.string.gigit_koin_tepung);
        this.getSupportActionBar().setSubtitle(this.getString(R.string.by_daftar_tabelku));
        // The SDK is initialised after the banner's loadAd call above, and its completion goes to
        // MenuHomeTask.
        MobileAds.initialize(this, new MenuHomeTask(this, 23));
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialRequestBuilder.build();
        String interstitialUnitId = this.getString(R.string.interstitial_ad_unit_id);
        // The loaded ad is delivered asynchronously to ListenerBinder. Until a value reaches
        // interstitialAd, back presses take the plain path.
        InterstitialAd.load(this, interstitialUnitId, interstitialRequest, new ListenerBinder(this, 22));
        this.swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.swipe);
        this.swipeRefresh.setOnRefreshListener(this);
        // 1 locks the screen to portrait.
        this.setRequestedOrientation(1);
        this.database = new RecordStore(this, 1);
        this.database.openDb18();
        this.recyclerView = (RecyclerView) this.findViewById(R.id.noteRecyclerView);
        this.emptyText = (TextView) this.findViewById(R.id.emptyText);
        this.relativeLayout = (RelativeLayout) this.findViewById(R.id.relative_layout);
        this.items = new ArrayList();
        Cursor cursor = this.database.queryRecords();
        // With no rows, the empty hint is shown and the adapter gets an empty list. Otherwise each
        // row becomes one NoteData.
        if (cursor.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                NoteData item = new NoteData(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                this.items.add(item);
            }
        }
        cursor.close();

        AppUtils.setupLayoutManager(RecyclerView.VERTICAL, this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new ItemAdapter(this, this, this.items, 18);
        this.recyclerView.setAdapter(this.adapter);
        // Swipe gestures on list rows are routed to itemTouchCallback.
        ItemTouchHelper touchHelper = new ItemTouchHelper(this.itemTouchCallback);
        touchHelper.attachToRecyclerView(this.recyclerView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.menu_about:
                final Dialog aboutDialog = new Dialog(this);
                // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
                aboutDialog.requestWindowFeature(1);
                aboutDialog.setContentView(R.layout.dialog_about);
                aboutDialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // params is filled from the dialog by AppUtils.copyWindowAttributes, and then only
                // width and height are overridden.
                AppUtils.copyWindowAttributes(aboutDialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton closeButton = (ImageButton) aboutDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissClickListener(this, 0, aboutDialog));
                aboutDialog.show();
                // The attributes are applied after show(), once the dialog window exists, so the
                // full-width size takes effect.
                aboutDialog.getWindow().setAttributes(params);
                return true;
            case R.id.menu_add2:
                intent = new Intent(this, TambahKoinTepung.class);
                // Cases that break share the startActivity call after the switch. Cases that
                // return deal with everything themselves.
                break;
            case R.id.menu_bantuan:
                this.showHelpDialog();
                return true;
            case R.id.menu_cari:
                intent = new Intent(this, CariDaftarKoinTepung.class);
                break;
            case R.id.menu_hapus_data:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_baseline_delete_24);
                builder.setTitle(R.string.hapus_semua_daftar);
                builder.setMessage(R.string.semua_daftar_akan_dihapus);
                // All three buttons use DeleteAllDialogListener, told apart only by the number
                // passed: 3 for "Ya", 2 for "Bantuan" and 1 for "Batal".
                builder.setPositiveButton("Ya", new DeleteAllDialogListener(this, 3));
                builder.setNegativeButton("Bantuan", new DeleteAllDialogListener(this, 2));
                builder.setNeutralButton("Batal", new DeleteAllDialogListener(this, 1));
                builder.create().show();
                return true;
            case R.id.menu_rate:
                // Tries the store app's market URI first. If no activity can handle it,
                // ActivityNotFoundException switches to the web address.
                try {
                    this.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }

                return true;
            case R.id.menu_share:
                // The shared text always links to the com.nortalia.android package, whatever
                // getPackageName() returns.
                Intent shareIntent = AppUtils.createIntent("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "My application name");
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                // The chooser wraps the SEND intent, so the user picks the target app each time.
                intent = Intent.createChooser(shareIntent, "choose one");
                break;
            default:
                // Any other item, including the home button, goes to the superclass.
                return super.onOptionsItemSelected(item);
        }

        this.startActivity(intent);
        return true;
    }

    /**
     * Simple dialog with a single "Ok" button whose listener gets 0. It is reached from the
     * menu_bantuan item.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cara);
        builder.setMessage(R.string.bantuan_hapus);
        builder.setPositiveButton("Ok", new DeleteAllDialogListener(this, 0));
        builder.create().show();
    }

    // Shows the interstitial first when one has been loaded.
    @Override
    public final void onBackPressed() {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.show(this);
            // On this path super.onBackPressed is not called. What happens after the ad is left to
            // HomeNavigator, which is set as the ad's full-screen callback.
            this.interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 22));
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The inflated menu_settings items are what onOptionsItemSelected switches on.
        return super.onCreateOptionsMenu(menu);
    }

    {
        this.itemTouchCallback = new SwipeDeleteCallback(this, 18);
    }
}
