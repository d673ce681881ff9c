package com.nortalia.android.aneka_alat.kebersihan;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import app.undo.SwipeDeleteCallback;

import h1.j_2;

import app.adapter.ItemAdapter;

import ia.a_2;

import app.kebersihan.listener.KebersihanDialogListener;

import app.model.KebersihanItemId;

import java.util.ArrayList;

/**
 * Main list screen. This activity is registered below as swipeRefresh's listener, so l() runs on
 * pull-to-refresh.
 */
@SuppressLint("NonConstantResourceId")
public class DaftarKebersihan extends BaseActivity implements j_2 {

    public static final int DEFAULT_FLAGS = 0;
    public androidx.activity.result.c_2 database;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList items;
    public ItemAdapter adapter;
    /**
     * Created with the field, before onCreate runs. It is attached to recyclerView at the end of
     * onCreate through y_2.
     */
    public final SwipeDeleteCallback refreshListener = new SwipeDeleteCallback(this, 4);
    public h_2 bannerAd;
    public FrameLayout adContainer;

    public SwipeRefreshLayout swipeRefresh;
    // pemicu iklan full page ads
    public a_2 interstitialAd;
    public RelativeLayout relativeLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_baris);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar iklan = lebar container, atau lebar layar jika container belum diukur
        DisplayMetrics outMetrics = AppUtils.i(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0 ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(g_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        x1.f_2 adRequestBuilder = AppUtils.q(adContainer, bannerAd, 20);
        ca.f_2 adRequest = new ca.f_2(adRequestBuilder);
        bannerAd.a(adRequest);
        Toolbar mainToolbar = findViewById(R.id.toolbar);
        s(mainToolbar);
        p().b0(R.string.daftar_alat_kebersihan); //set teks judul
        p().a0(getString(R.string.by_daftar_tabelku));
        MobileAds.a(this, new MenuHomeTask(this, 9));
        // протокол permintaan full iklan
        x1.f_2 interstitialRequestBuilder = new x1.f_2(20);
        ca.f_2 interstitialRequest = new ca.f_2(interstitialRequestBuilder);
        // The interstitial is loaded with its own request, separate from the banner request. The
        // result goes to ListenerBinder.
        a_2.a(this, getString(R.string.interstitial_ad_unit_id),
                interstitialRequest, new ListenerBinder(this, 8));
        // allocate akses layout swipe refresh
        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        database = new androidx.activity.result.c_2(this, 17);
        database.B(); //ketika diclass ini dibuka maka db otomatis dibuat dari sqliteOpenHelper
        recyclerView = this.findViewById(R.id.noteRecyclerView);
        emptyText = this.findViewById(R.id.emptyText);
        relativeLayout = findViewById(R.id.relative_layout);

        items = new ArrayList();

        Cursor cu = database.I();
        // Same row loading as the search screen. Columns 0 to 3 map to KebersihanItemId in this
        // order.
        if (cu.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            while (cu.moveToNext()) {
                items.add(new KebersihanItemId(cu.getString(0), cu.getString(1), cu.getString(2),cu.getString(3)));
            }
        }

        AppUtils.r(1, recyclerView);

        recyclerView.setHasFixedSize(true);
        adapter = new ItemAdapter(this, this, items, 4);
        recyclerView.setAdapter(adapter);
        ///////////////// buat list jadi bisa digeser "hapus beserta alamatnya"

        new y_2(refreshListener).g(recyclerView);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Only the add and search cases break out to the shared startActivity below. Every other
        // case returns itself. A new case that breaks must assign intent first, or the code will
        // not compile.
        switch (item.getItemId()) {
            case R.id.menu_add2:
                intent = new Intent(DaftarKebersihan.this, TambahKebersihan.class);
                break;
            case R.id.menu_cari:
                intent = new Intent(DaftarKebersihan.this, CariDaftarKebersihan.class);
                break;
            case R.id.menu_hapus_data:
                // The delete-all dialog passes codes 3, 2 and 1 to KebersihanDialogListener, one
                // for each of its three buttons. Keep these codes in step with that listener.
                e.j_2 dialog = new e.j_2(DaftarKebersihan.this);
                dialog.c(R.drawable.ic_baseline_delete_24);
                dialog.j(R.string.hapus_semua_daftar);
                dialog.d(R.string.semua_daftar_akan_dihapus);
                dialog.h(new KebersihanDialogListener(this,3));
                dialog.g(new KebersihanDialogListener(this,2));
                dialog.f(new KebersihanDialogListener(this,1));
                dialog.a().show();
                return true;
            case R.id.menu_bantuan:
                showHelpDialog();
                return true;
            case R.id.menu_about:
                final Dialog tentang = new Dialog(DaftarKebersihan.this);
                tentang.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tentang.setContentView(R.layout.dialog_about);
                tentang.setCancelable(true);
                final WindowManager.LayoutParams tentangTab = new WindowManager.LayoutParams();
                AppUtils.s(tentang, tentangTab);
                // Width and height are set here but only applied after show(), so the full-width
                // size takes effect on the shown window.
                tentangTab.width = WindowManager.LayoutParams.MATCH_PARENT;
                tentangTab.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ImageButton closeButtonTentang = tentang.findViewById(R.id.bt_close);
                closeButtonTentang.setOnClickListener(view -> tentang.dismiss()); // ini tombol listener  x tentang dari about
                tentang.show();
                tentang.getWindow().setAttributes(tentangTab);
                return true;
            case R.id.menu_rate:
                // The market: scheme opens the store app. If no activity handles it,
                // ActivityNotFoundException triggers the web URL instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_share:
                String shareBody = "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n";

                Intent sharingIntent = AppUtils.g(android.content.Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    public final void showHelpDialog() {
        e.j_2 alertDialogBuilder = new e.j_2(this);
        alertDialogBuilder.j(R.string.cara);
        alertDialogBuilder.d(R.string.bantuan_hapus);
        alertDialogBuilder.i("Ok", new KebersihanDialogListener(this,0));
        alertDialogBuilder.a().show();
    }


    @Override
    public final void l() {
        // The spinner is turned on and off at once. The reload itself is recreate(), which runs
        // onCreate again and re-reads all rows from the database.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setRefreshing(false);
        recreate();
        Toast.makeText(getApplicationContext(), "Refresh OK", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onBackPressed() {
        // When an interstitial exists, the back press shows it and hands navigation to
        // HomeNavigator instead of calling super.
        if (interstitialAd != null) {
            interstitialAd.c(DaftarKebersihan.this);
            interstitialAd.b(new HomeNavigator(this, 8));
        } else {
            super.onBackPressed();
        }
    }
}
