package com.nortalia.android.tour;

import app.note.list.NoteAdapter;
import ads.AdInitListener;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.data.DataHelper;
import dialogs.DialogClickListener;
import listener.AdCloseListener;
import listener.AdLoadListener;
import listener.CloseDialogListener;
import model.TourData;
import swipe.SwipeCallback;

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

import ca.f_2;
import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import h1.j_2;

import java.util.ArrayList;

/**
 * Main list screen for tours. It is registered as swipeRefresh's listener in onCreate, and its
 * rows can be swiped through refreshListener.
 */
public class DaftarTour2 extends BaseActivity implements j_2 {

    public FrameLayout adContainer;
    public h_2 adView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Used both as the empty-table count and as the id column index.
     */
    public static final int ZERO = 0;
    public DataHelper database;
    public ia.a_2 interstitialAd;
    public NoteAdapter adapter;
    public ArrayList items;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public RelativeLayout relativeLayout;
    /**
     * Built at field initialisation with this activity and attached to recyclerView at the end of
     * onCreate.
     */
    public final SwipeCallback refreshListener = new SwipeCallback(this, 2);

    @Override
    public final void l() {
        // The spinner is switched off before recreate(), so the rebuilt screen starts without it.
        // The new onCreate reloads the list from the database.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);

        recreate();
        // The toast uses the application context, which stays valid while this activity instance
        // is being recreated.
        Toast.makeText(getApplicationContext(),"Refresh OK",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daftar_baris);

        adContainer = findViewById(R.id.advertContainer);
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp: the container's width, or the screen's while the container is not laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(g_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        x1.f_2 builder = AppUtils.attachAdView(adContainer, adView, 20);
        f_2 adRequestWrapper = new f_2(builder);
        adView.a(adRequestWrapper);
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        s(toolbarTop);
        p().b0(R.string.daftar_tour);
        p().a0(getString(R.string.by_daftar_tabelku));

        MobileAds.a(this, new AdInitListener(7));
        x1.f_2 interstitialBuilder = new x1.f_2(20);
        f_2 adRequestWrapper1 = new f_2(interstitialBuilder);
        // Nothing in onCreate assigns interstitialAd. While it is null, onBackPressed falls back
        // to normal back handling.
        ia.a_2.a(this,getString(R.string.interstitial_ad_unit_id), adRequestWrapper1, new AdLoadListener(this, 6));

        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new DataHelper(this, 15);
        database.openLegacy4();
        recyclerView = findViewById(R.id.noteRecyclerView);
        emptyText = findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);
        items = new ArrayList();
        Cursor cursor = database.queryAll();
        // An empty table only shows emptyText. items stays empty and the adapter is still
        // attached.
        if (cursor.getCount() == ZERO) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query must return them in the order id,
                // judul, nama, ket.
                String id = cursor.getString(ZERO);
                String judul = cursor.getString(1);
                String nama = cursor.getString(2);
                String ket = cursor.getString(3);
                TourData dataNote = new TourData(id, judul, nama, ket);
                items.add(dataNote);
            }
        }

        // layout
        AppUtils.applyLinearLayout(1, recyclerView);
        recyclerView.setHasFixedSize(true);

        // adapter
        adapter = new NoteAdapter(DaftarTour2.this, DaftarTour2.this, items, 2);
        recyclerView.setAdapter(adapter);

        // item touch helper
        new ItemTouchHelper(refreshListener).attachToRecyclerView(recyclerView);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_add2:
                // After a successful save, TambahTour2 restarts this screen in a cleared task
                // instead of returning here.
                startActivity(new Intent(DaftarTour2.this, TambahTour2.class));
                return true;
            case R.id.menu_cari:
                startActivity(new Intent(DaftarTour2.this, CariDaftarTour2.class));
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_hapus_data:
                // Confirmation before removing every row. This method deletes nothing; each button
                // gets its own DialogClickListener variant (3, 2, 1), and those decide what
                // happens.
                e.j_2 builder = new e.j_2(DaftarTour2.this);
                builder.c(R.drawable.ic_baseline_delete_24);
                builder.j(R.string.hapus_semua_daftar);
                builder.d(R.string.semua_daftar_akan_dihapus);
                builder.h(new DialogClickListener(this, 3));
                builder.g(new DialogClickListener(this, 2));
                builder.f(new DialogClickListener(this, 1));
                builder.a().show();
                return true;
            case R.id.menu_about:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp is filled by copyWindowAttributes first, so the width and height set next
                // always override the copied values.
                AppUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new CloseDialogListener(dialog, 6));
                dialog.show();
                // Applied after show(), so the full-width size is set on the window that is
                // actually displayed.
                dialog.getWindow().setAttributes(lp);
                return true;
            case R.id.menu_share:
                Intent share = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                share.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
                startActivity(Intent.createChooser(share, "choose one"));
                return true;
            case R.id.menu_rate:
                try {
                    // The market scheme needs an installed store app. Without one,
                    // ActivityNotFoundException sends the same package name to the web URL
                    // instead.
                    Intent rateMe = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateMe);
                } catch (ActivityNotFoundException anfe) {
                    Intent openPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(openPlayStore);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Help dialog with a single "Ok" button. It is reached only from the menu_bantuan item.
     */
    public final void showHelpDialog() {
        e.j_2 builder = new e.j_2(DaftarTour2.this);
        builder.j(R.string.cara);
        builder.d(R.string.bantuan_hapus);
        builder.i("Ok", new DialogClickListener(this, 0));
        builder.a().show();
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial present, super.onBackPressed() is not called here, so leaving the
        // screen is left to the AdCloseListener.
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new AdCloseListener(this, 6));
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
