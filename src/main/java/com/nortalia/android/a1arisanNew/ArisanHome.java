/*
 * Main arisan screen: it lists rows of the transaksi table, newest date first, and shows an
 * outcome total in rupiah, optionally narrowed by a date range and a status. Filter state lives in
 * static fields. reload reads them on every onResume, and refreshData wipes the flags and dates
 * after one load, so a filter lasts for a single refresh. reload picks the SQL and its bind
 * arguments. refreshData runs them, fills the list adapter from one cursor and the total text from
 * a second query. The toolbar menu opens the filter and add screens, confirms a reset, and offers
 * rating and sharing. A banner ad and an interstitial ad are requested in onCreate.
 */
package com.nortalia.android.a1arisanNew;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.DialogClickListener;
import ui.TransactionClickListener;
import ui.ListedisiArisan;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.database2.NoteDatabaseHelper;


public class ArisanHome extends BaseActivity {
    /**
     * Holds one map per listed row, keyed by the same names as the adapter's from-array;
     * refreshData clears it and refills it on every load.
     */
    public final ArrayList dataList = new ArrayList<>();

    public TextView emptyText;
    public ListView listView;
    public TextView totalText;
    public SwipeRefreshLayout refreshLayout;
    public String listQuery;
    public String totalQuery;
    public String outcomeTotalQuery;
    private String[] listArgs;
    private String[] totalArgs;
    private String[] outcomeTotalArgs;
    /**
     * Reused for every query, so after refreshData it points at the single row of the total query.
     */
    public Cursor cursor;
    public NoteDatabaseHelper dbHelper;
    /**
     * onBackPressed shows the ad only while this is non-null; otherwise back navigation runs as
     * usual.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    /**
     * Static so other screens can read it; EditArisan loads and updates the row with this id.
     */
    public static String selectedTransactionId;
    /**
     * Inclusive bounds: the filtered queries use tanggal >= ? and tanggal <= ?, so rows dated
     * exactly startDate or endDate are kept.
     */
    public static String startDate;
    public static String endDate;
    /**
     * When true, reload swaps in the date-range list and total queries; refreshData sets it back
     * to false after the load.
     */
    public static boolean dateFilterActive;
    /**
     * Third bind argument of the status-filtered list query, compared for equality with the status
     * column, whose values in these queries are 'Income' and 'Outcome'.
     */
    public static String statusValue;
    /**
     * When true, reload builds the date-and-status list query, and refreshData takes its total
     * from outcomeTotalQuery instead of totalQuery.
     */
    public static boolean statusFilterActive;

    /**
     * refreshData writes this label only when no filter was active; otherwise it keeps its current
     * text.
     */
    public static TextView filterLabel;

    public ArisanHome() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_arisan);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        //AD
        this.adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // In onCreate the container has not been laid out yet, so getWidth normally returns 0 and
        // the screen width is used.
        float containerWidth = this.adContainer.getWidth();
        // banner width in dp, falling back to the screen width while the container is not laid out
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();
        bannerAd.loadAd(adRequest);

        MobileAds.initialize(this, new MenuHomeTask(this,3));

        AdRequest adRequest_interstitial = new AdRequest.Builder().build();
        // The load runs asynchronously; its result goes to the ListenerBinder callback, not back
        // to this method.
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id),
                adRequest_interstitial,
                new ListenerBinder(this,2));

        //KONEK DATA DAN VARIABEL
        selectedTransactionId = "";
        // Each new home screen starts with no selected row and no filter, because these statics
        // would otherwise keep the values of an earlier run.
        startDate = "";
        endDate = "";
        statusValue = "";
        dateFilterActive = false;
        statusFilterActive = false;

        this.emptyText = this.findViewById(R.id.emptyText);
        this.totalText = this.findViewById(R.id.text_expenditure);
        this.listView = this.findViewById(R.id.list_kas);
        this.refreshLayout = this.findViewById(R.id.swipe_refresh);
        filterLabel = this.findViewById(R.id.text_filter);

        //REFRESH
        this.refreshLayout.setOnRefreshListener(this::reload);

        //JALAN DATABASE
        this.dbHelper = new NoteDatabaseHelper(this,19);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to consume the event; any other id falls through to super.
        int i = item.getItemId();
        if(i == R.id.action_filter) {
            startActivity(new Intent(this, FilterArisan.class));
            return true;
        } else if(i == R.id.action_create) {
            startActivity(new Intent(this, TambahArisan.class));
            return true;
        } else if(i == R.id.action_reset){
            // Nothing is reset until the user confirms: the positive button gets
            // DialogClickListener mode 4 and the negative button mode 0.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Reset semua jimpitan?");
            dialog.setPositiveButton("Ya", new DialogClickListener(this,4));
            DialogClickListener cancelListener = new DialogClickListener(this,0);
            dialog.setNegativeButton("Batal", cancelListener);
            dialog.create().show();
            return true;
        } else if(i == R.id.action_attention) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Jika aplikasi di Uninstall semua data akan terhapus dan tidak dapat di Back Up\n\nSilahkan buat alternatif lain misalnya dengan cara melakukan Screnshoot");
            dialog.setPositiveButton("OK", new DialogClickListener(this,1));
            dialog.create().show();
            return true;
        } else if(i == R.id.menu_rate) {
            // A market: link needs a store app; without one, startActivity throws
            // ActivityNotFoundException and the web store page is opened instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        } else if(i == R.id.menu_share) {
            Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND,"text/plain",Intent.EXTRA_SUBJECT,"Daftar Tabelku App");
            shareIntent.putExtra(Intent.EXTRA_TEXT , "\nInstal Aplikasi Daftar Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
            startActivity(Intent.createChooser(shareIntent, "choose one"));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the filter or add screen returns here, so their
        // changes appear without a manual refresh.
        reload();
    }

    /**
     * Builds the queries from the filter fields (unfiltered once a filter has been shown) and
     * reloads; also run by pull-to-refresh and after a delete or reset.
     */
    public final void reload() {
        // Default list: every row, newest tanggal first, ties broken by the higher transaksi_id.
        // The strftime copy lands at column 5, which is the dd-mm-yyyy text read by refreshData
        // and EditArisan.
        listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM " + "transaksi" + " ORDER BY tanggal DESC, transaksi_id DESC";
        // Columns: 0 is the overall sum, 1 the income sum and 2 the outcome sum; refreshData shows
        // column 2.
        totalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income') AS income, (SELECT sum(jumlah) FROM transaksi WHERE status='Outcome') AS outcome FROM transaksi";
        // Null means no bind arguments, which matches the placeholder-free default queries.
        listArgs = null;
        totalArgs = null;

        if (statusFilterActive){
            listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) AND (status = ?) ORDER BY tanggal DESC, transaksi_id DESC";
            listArgs = new String[]{startDate, endDate, statusValue};
            // Column 1 is the outcome sum inside the range. Placeholders bind from left to right,
            // so the subquery's start and end come before the outer WHERE's pair, which is why the
            // args repeat the two dates.
            outcomeTotalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Outcome' AND (tanggal >= ?) AND (tanggal <= ?)) FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?)";
            outcomeTotalArgs = new String[]{startDate, endDate, startDate, endDate};

        } if (dateFilterActive){
            listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) ORDER BY tanggal DESC, transaksi_id DESC";
            listArgs = new String[]{startDate, endDate};
            // Six placeholders are bound in the order income subquery, outcome subquery, outer
            // WHERE, each as start then end; column 2 is the outcome sum within the range.
            totalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income' AND (tanggal >= ?) AND (tanggal <= ?)), (SELECT sum(jumlah) FROM transaksi WHERE status='Outcome'AND (tanggal >= ?) AND (tanggal <= ?)) FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?)";
            totalArgs = new String[]{startDate, endDate, startDate, endDate, startDate, endDate};
        }

        refreshData();
    }

    /**
     * Reloads the list and the total from the queries built in reload, then clears the filter
     * flags and dates. listQuery and its args keep their filtered values until the next reload
     * rebuilds them.
     */
    public final void refreshData() {
        // refreshes the UI
        this.refreshLayout.setRefreshing(false);

        // The old rows and the old adapter are dropped before the new query runs.
        this.dataList.clear();
        this.listView.setAdapter(null);

        // The Indonesian locale groups thousands with dots, so 1500000 is shown as 1.500.000.
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("in", "ID"));
        this.cursor = dbHelper.getReadableDatabase().rawQuery(this.listQuery, this.listArgs);
        this.cursor.moveToFirst();
        // With zero rows the loop is skipped. It reads column 0 as the id, 2 as the amount to
        // format, 3 as the description and 5 as the dd-mm-yyyy date; column 4, the raw tanggal,
        // isn't used here.
        for (int i = 0; i < this.cursor.getCount(); i++) {
            this.cursor.moveToPosition(i);
            Map<String,Object> hashMap = new HashMap<>();
            hashMap.put("transaksi_id", this.cursor.getString(0));
            hashMap.put("jumlah", numberFormat.format(this.cursor.getInt(2)));
            hashMap.put("keterangan", this.cursor.getString(3));
            hashMap.put("tanggal",this.cursor.getString(5));
            this.dataList.add(hashMap);
        }
        // The key names and view ids pair by position: transaksi_id goes to text_transaction_id,
        // jumlah to text_amount, keterangan to text_description and tanggal to text_date.
        ListedisiArisan adapter = new ListedisiArisan(this, this.dataList, R.layout.list_daftar_tabelku, new String[]{"transaksi_id", "jumlah", "keterangan", "tanggal"}, new int[]{R.id.text_transaction_id, R.id.text_amount, R.id.text_description, R.id.text_date}, 0);
        // The empty text only shows when there are no rows.
        this.emptyText.setVisibility(View.GONE);
        if (adapter.getCount() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        }
        this.listView.setAdapter(adapter);

        this.listView.setOnItemClickListener(new TransactionClickListener(this,1));

        NumberFormat numberFormat3 = NumberFormat.getInstance(new Locale("in", "ID"));
        SQLiteDatabase readableDatabase4 = dbHelper.getReadableDatabase();
        // Every branch displays an outcome sum: column 1 of outcomeTotalQuery under a status
        // filter, otherwise column 2 of totalQuery, which is limited to the range when the date
        // filter supplied its args. Example: outcomes of 100000 and 150000 in range show as
        // Rp250.000.
        if (statusFilterActive)
        {
            this.cursor = readableDatabase4.rawQuery(this.outcomeTotalQuery, this.outcomeTotalArgs);
            this.cursor.moveToFirst();
            this.totalText.setText(new StringBuilder("Rp").append(numberFormat3.format(this.cursor.getDouble(1))).toString());
        }
        else if (dateFilterActive)
        {
            this.cursor = readableDatabase4.rawQuery(this.totalQuery, this.totalArgs);
            this.cursor.moveToFirst();
            this.totalText.setText(new StringBuilder("Rp").append(numberFormat3.format(this.cursor.getDouble(2))).toString());
        }
        else
        {
            this.cursor = readableDatabase4.rawQuery(this.totalQuery, this.totalArgs);
            this.cursor.moveToFirst();
            this.totalText.setText(new StringBuilder("Rp").append(numberFormat3.format(this.cursor.getDouble(2))).toString());
        }

        // The label is reset when no filter is set.
        if (!dateFilterActive && !statusFilterActive) {
            filterLabel.setText("Semua Arisan");
        }
        // Because the flags and dates are cleared here, the next reload lists everything again
        // unless something sets them anew.
        dateFilterActive = false;
        statusFilterActive = false;
        startDate = "";
        endDate = "";
    }

    @Override
    public final void onBackPressed() {
        // The full-screen callback is attached only when an ad is available; without one, back
        // behaves as usual.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
            this.interstitialAd.setFullScreenContentCallback(new HomeNavigator(this,2));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.jimpitan_menu, menu);
        return true;
    }
}
