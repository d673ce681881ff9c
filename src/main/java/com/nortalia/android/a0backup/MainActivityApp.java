/*
 * Shows the DbRoomApp table in a RecyclerView and keeps it in step with edits and CSV files.
 * onCreate sets up a banner and an interstitial ad, then links the view model to the singleton
 * database and the adapter to the view model. refreshList re-reads rows through
 * viewModel.loadEntries, with viewModel.query as an optional filter. Detail results are applied
 * through the DAO before the list is refreshed. Opening a CSV parses it fully and then replaces
 * the table inside one transaction; saving writes every row to the chosen document.
 */
package com.nortalia.android.a0backup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.nortalia.android.R;

import app.entry.CsvFormat;
import app.entry.EmptyViewObserver;
import app.entry.EnterKeyListener;
import app.entry.Entry;
import app.entry.EntryAdapter;
import app.entry.EntryDao;
import app.entry.EntryListViewModel;
import app.entry.FileChooserListener;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.HomeNavigator;
import app.menu.ListenerBinder;
import app.menu.MenuHomeTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The CSV opener: the rows of the Room table DbRoomApp, a search on nama, add and edit through
 * DetailEditApp (request 101), and a CSV file opened (102) or saved (103) through the system file
 * picker, read and written through the content resolver.
 */
public class MainActivityApp extends BaseActivity {

    /**
     * onActivityResult branches on these codes. The detail result is handled whatever its result
     * code; the two file results are handled only with RESULT_OK and a document URI.
     */
    public static final int REQUEST_DETAIL = 101;
    public static final int REQUEST_OPEN = 102;
    public static final int REQUEST_SAVE = 103;

    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    public EntryListViewModel viewModel;
    public EntryAdapter adapter;
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_app);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.csv_title);
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // During onCreate the container has not been laid out and its width is usually 0, so the
        // screen width is used instead. Dividing by density gives dp: 1080 px at density 2.75 is
        // 392.7, cut to 392.
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / metrics.density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptied first so that only this banner sits in the container.
        adContainer.removeAllViews();
        bannerAd.loadAd(AppUtils.attachAdView(adContainer, bannerAd, 20).build());

        MobileAds.initialize(this, new MenuHomeTask(this, 2));
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new ListenerBinder(this, 1));

        viewModel = new ViewModelProvider(this).get(EntryListViewModel.class);
        // Set on every onCreate and before dao() can run, since dao() reaches the database through
        // this field.
        viewModel.database = DatabaseApp.getInstance(this);

        recyclerView = findViewById(R.id.csvList);
        emptyText = findViewById(R.id.emptyText);
        searchEdit = findViewById(R.id.csvSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new EntryAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);
        // Registered before any load, so the observer sees every later notify from refreshList and
        // can switch between the list and emptyText.
        adapter.registerAdapterDataObserver(new EmptyViewObserver(recyclerView, emptyText));
        searchEdit.setOnKeyListener(new EnterKeyListener(this));
    }

    /** Enter in the search box: rows whose nama contains the text; an empty box lists all. */
    public static void onEnterPressed(MainActivityApp activity) {
        String text = activity.searchEdit.getText().toString().trim();
        // The % on both sides makes a contains pattern: ko becomes %ko% and also matches toko.
        // Text of only spaces trims to empty and sets null.
        activity.viewModel.query = text.isEmpty() ? null : "%" + text + "%";
        activity.refreshList();
    }

    public final void refreshList() {
        // Replaces the whole list and redraws every row; each call re-reads the table, so it also
        // picks up DAO writes made just before.
        adapter.entries = viewModel.loadEntries();
        adapter.notifyDataSetChanged();
    }

    public final EntryDao dao() {
        return viewModel.database.getDao();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_csv, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_csv_add) {
            Intent intent = new Intent(this, DetailEditApp.class);
            // Action 0 marks a new row. The result carries the action back, and onActivityResult
            // inserts for 0 and updates otherwise.
            intent.putExtra("action", 0);
            startActivityForResult(intent, REQUEST_DETAIL);
            return true;
        } else if (id == R.id.action_csv_file) {
            // The number given to each FileChooserListener selects what that button does: 2 for
            // the open button, 1 for save, 0 for cancel.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.csv_file_title)
                    .setMessage(R.string.csv_file_message)
                    .setPositiveButton(R.string.csv_open, new FileChooserListener(2, this))
                    .setNeutralButton(R.string.csv_save, new FileChooserListener(1, this))
                    .setNegativeButton(R.string.csv_cancel, new FileChooserListener(0, this))
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL) {
            // A result with no Entry under DbRoomApp, such as a null intent, leaves the table and
            // the list as they are.
            if (data == null || !(data.getSerializableExtra("DbRoomApp") instanceof Entry)) {
                return;
            }
            Entry entry = (Entry) data.getSerializableExtra("DbRoomApp");
            // 1 is RESULT_FIRST_USER, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), and
            // means delete. A cancelled result that still carries an Entry matches neither branch
            // and only refreshes.
            if (resultCode == 1) {
                dao().delete(entry);
            } else if (resultCode == Activity.RESULT_OK) {
                if (data.getIntExtra("action", 0) == 0) {
                    dao().insert(entry);
                } else {
                    dao().update(entry);
                }
            }
            refreshList();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            if (requestCode == REQUEST_OPEN) {
                openCsv(data.getData());
            } else if (requestCode == REQUEST_SAVE) {
                saveCsv(data.getData());
            }
        }
    }

    /** The file's rows replace the table's. */
    public final void openCsv(Uri uri) {
        List<Entry> entries;
        // The whole file is parsed before the table is touched. An unreadable file or a refused
        // permission therefore shows the failure toast and leaves every row in place.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            entries = CsvFormat.read(reader);
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.csv_open_failed, Toast.LENGTH_LONG).show();
            return;
        }
        EntryDao dao = dao();
        // deleteAll and the inserts run in one transaction, so the table is never seen half
        // replaced, and an exception in the loop rolls back to the old rows.
        viewModel.database.runInTransaction(() -> {
            dao.deleteAll();
            for (Entry entry : entries) {
                dao.insert(entry);
            }
        });
        // Both the search box and the query are reset, so the refreshed list shows every imported
        // row. Clearing the text alone would leave the old filter active, since only the Enter key
        // updates query.
        searchEdit.setText("");
        viewModel.query = null;
        refreshList();
        Toast.makeText(this, getString(R.string.csv_opened, entries.size()), Toast.LENGTH_SHORT).show();
    }

    /** Writes every row (not only the search result). */
    public final void saveCsv(Uri uri) {
        // "wt" truncates: a plain "w" leaves the old file's tail behind on some providers.
        try (OutputStream out = getContentResolver().openOutputStream(uri, "wt")) {
            Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            CsvFormat.write(writer, dao().getAllEntries());
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.csv_save_failed, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, R.string.csv_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // With a loaded interstitial, the back press shows the ad instead of leaving, and
        // HomeNavigator(this, 1) becomes its full-screen callback. super.onBackPressed runs only
        // when no ad is loaded.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new HomeNavigator(this, 1));
        } else {
            super.onBackPressed();
        }
    }
}
