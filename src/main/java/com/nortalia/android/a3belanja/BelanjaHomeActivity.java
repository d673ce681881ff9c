/*
 * Shows the shopping ledger's rows from the transaksi table, newest first, with income and outcome
 * totals, and places a banner ad and an interstitial ad around the list. onResume and the swipe
 * gesture both run refreshTransactions. That method builds one WHERE clause from the static filter
 * fields, uses it for both the row query and the sum query, and then clears the filter so the next
 * refresh shows everything. The static fields are shared with other screens: onCreate resets them
 * and each refresh reads them. The options menu opens the add and filter screens, or asks for
 * confirmation before a reset.
 */
package com.nortalia.android.a3belanja;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.belanja.listeners.HomeDialogClickListener;
import app.database2.NoteDatabaseHelper;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nortalia.android.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ui.ListedisiArisan;
import ui.TransactionClickListener;

/**
 * Home of the shopping ledger (table transaksi of NoteDatabaseHelper 20): the entries, newest
 * first, with the income and outcome totals. BelanjaFilterActivity sets the static filter fields;
 * a filter applies to the next refresh only, like ArisanHome's. BelanjaEditActivity and the
 * listeners of app.belanja.listeners read selectedTransactionId.
 */
public class BelanjaHomeActivity extends BaseActivity {
    /**
     * Row maps for the list adapter, keyed by column name. The list is cleared and refilled on
     * every refresh, so the adapter never holds rows from an earlier query.
     */
    public final ArrayList<Map<String, Object>> dataList = new ArrayList<>();

    public TextView emptyText;
    public TextView incomeText;
    public TextView totalText;
    public ListView listView;
    public SwipeRefreshLayout refreshLayout;
    public NoteDatabaseHelper dbHelper;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    /**
     * Public static, so other screens can read and write them without an intent. The values
     * outlive this activity instance until onCreate of a new one resets them.
     */
    public static String selectedTransactionId = "";
    public static String filterFrom = "";
    public static String filterTo = "";
    public static String filterType = "";
    /**
     * If both flags are set, refreshTransactions takes the outcomeFilterEnabled branch and also
     * matches the status.
     */
    public static boolean rangeFilterEnabled;
    public static boolean outcomeFilterEnabled;

    /**
     * Static reference to this screen's label view, replaced on each onCreate. refreshTransactions
     * writes to it only when no filter is active.
     */
    public static TextView filterLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.belanja_activity_home);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.belanja_home_title);

        this.adContainer = findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float containerWidth = this.adContainer.getWidth();
        // getWidth returns 0 this early in onCreate because layout has not run, so the screen
        // width is used instead. Dividing by density converts pixels to dp: for example, 720 px at
        // density 2.0 gives a 360 dp banner.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        bannerAd.loadAd(AppUtils.attachAdView(adContainer, bannerAd, 20).build());

        MobileAds.initialize(this, new MenuHomeTask(this, 6));
        // interstitialAd is never assigned in this class, and onBackPressed falls back to normal
        // back handling while it is null.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new ListenerBinder(this, 3));

        // A new screen starts unfiltered with no selected row.
        selectedTransactionId = "";
        filterFrom = "";
        filterTo = "";
        filterType = "";
        rangeFilterEnabled = false;
        outcomeFilterEnabled = false;

        this.emptyText = findViewById(R.id.emptyText);
        this.incomeText = findViewById(R.id.text_income);
        this.totalText = findViewById(R.id.text_expenditure);
        this.listView = findViewById(R.id.list_kas);
        this.refreshLayout = findViewById(R.id.swipe_refresh);
        filterLabel = findViewById(R.id.text_filter);
        this.listView.setOnItemClickListener(new TransactionClickListener(this, 0));
        // The swipe gesture runs the same reload as onResume.
        this.refreshLayout.setOnRefreshListener(this::refreshTransactions);

        // onResume always follows onCreate, so it is the first caller that queries this helper.
        this.dbHelper = new NoteDatabaseHelper(this, 20);
    }

    /** Saved changes of the add, edit and filter screens show when this screen comes back. */
    @Override
    public final void onResume() {
        super.onResume();
        refreshTransactions();
    }

    /**
     * Loads the entries and the totals, within the filter's dates (and of its status) when a
     * filter was just set, then clears the filter.
     */
    public final void refreshTransactions() {
        // The spinner is turned off right away because both queries below run synchronously and
        // finish before the method returns.
        this.refreshLayout.setRefreshing(false);
        String where = "";
        String[] args = null;
        // Only one branch applies, and the status branch also carries the date range. With neither
        // flag set, args stays null and both rawQuery calls run without bind arguments.
        if (outcomeFilterEnabled) {
            where = " WHERE (tanggal >= ?) AND (tanggal <= ?) AND (status = ?)";
            args = new String[]{filterFrom, filterTo, filterType};
        } else if (rangeFilterEnabled) {
            where = " WHERE (tanggal >= ?) AND (tanggal <= ?)";
            args = new String[]{filterFrom, filterTo};
        } else {
            // When a filter is active, the label is left unchanged.
            filterLabel.setText(R.string.belanja_filter_all);
        }

        // The Indonesian locale groups thousands with dots, so 1500000 is shown as 1.500.000.
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("in", "ID"));
        this.dataList.clear();
        // The formatted date is appended after every column of SELECT *, so reading it at index 5
        // assumes the table has five columns. Rows with the same date are ordered by transaksi_id,
        // highest first.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi"
                + where + " ORDER BY tanggal DESC, transaksi_id DESC", args);
        while (cursor.moveToNext()) {
            Map<String, Object> row = new HashMap<>();
            row.put("transaksi_id", cursor.getString(0));
            // getInt truncates the stored amount to an int before formatting.
            row.put("jumlah", numberFormat.format(cursor.getInt(2)));
            row.put("keterangan", cursor.getString(3));
            row.put("tanggal", cursor.getString(5));
            this.dataList.add(row);
        }
        cursor.close();
        this.listView.setAdapter(new ListedisiArisan(this, this.dataList, R.layout.list_daftar_tabelku,
                new String[]{"transaksi_id", "jumlah", "keterangan", "tanggal"},
                new int[]{R.id.text_transaction_id, R.id.text_amount, R.id.text_description, R.id.text_date}, 0));
        this.emptyText.setVisibility(this.dataList.isEmpty() ? View.VISIBLE : View.GONE);

        // SUM over no rows is NULL, which getDouble reads as 0.
        cursor = dbHelper.getReadableDatabase().rawQuery("SELECT SUM(CASE WHEN status = 'Income' THEN jumlah END),"
                + " SUM(CASE WHEN status = 'Outcome' THEN jumlah END) FROM transaksi" + where, args);
        cursor.moveToFirst();
        this.incomeText.setText("Rp" + numberFormat.format(cursor.getDouble(0)));
        this.totalText.setText("Rp" + numberFormat.format(cursor.getDouble(1)));
        cursor.close();

        // Clearing the flags after both queries makes a filter apply once; the next swipe or
        // resume lists all rows.
        rangeFilterEnabled = false;
        outcomeFilterEnabled = false;
        filterFrom = "";
        filterTo = "";
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.belanja_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_create) {
            startActivity(new Intent(this, BelanjaAddActivity.class));
            return true;
        } else if (id == R.id.action_filter) {
            startActivity(new Intent(this, BelanjaFilterActivity.class));
            return true;
        } else if (id == R.id.action_reset) {
            // Nothing is removed here. The Ya button gets HomeDialogClickListener code 3 and Batal
            // gets code 0, and the listener acts when a button is clicked.
            new AlertDialog.Builder(this)
                    .setMessage("Reset semua belanja?")
                    .setPositiveButton("Ya", new HomeDialogClickListener(this, 3))
                    .setNegativeButton("Batal", new HomeDialogClickListener(this, 0))
                    .create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Shows the interstitial instead of leaving. The callback set right after it handles what
        // follows once the ad is dismissed.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
            this.interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 3));
        } else {
            super.onBackPressed();
        }
    }
}
