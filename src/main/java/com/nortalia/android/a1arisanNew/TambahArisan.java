/*
 * Add screen for a new transaksi row. The status comes from a radio group, and the amount and
 * description come from two text fields. When the toolbar check action is pressed and all three
 * are non-empty, the row is inserted and the screen finishes. Otherwise a toast asks for valid
 * input and the screen stays open. The home button finishes without saving.
 */
package com.nortalia.android.a1arisanNew;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.CustomText.RepositoryEditText;
import com.nortalia.android.R;

import java.util.Objects;

import app.database2.NoteDatabaseHelper;

import radio.StatusCheckedListener;

public class TambahArisan extends BaseActivity {
    public RadioGroup statusGroup;
    public RepositoryEditText amountEdit;
    public RepositoryEditText nameEdit;

    /**
     * Starts as the empty string in onCreate, and an empty status blocks saving.
     */
    public String status;
    public NoteDatabaseHelper dbHelper;

    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_arisan);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle("Tambah arisan");
        this.adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = this.adContainer.getWidth();
        // banner width in dp, falling back to the screen width while the container is not laid out
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, bannerAd, 20).build();
        bannerAd.loadAd(adRequest);
        this.status = "";
        // Opened with the same argument, 19, as the other arisan screens.
        this.dbHelper = new NoteDatabaseHelper(this,19);
        this.statusGroup = (RadioGroup) findViewById(R.id.radio_status);
        this.amountEdit = (RepositoryEditText) findViewById(R.id.edit_jumlah_jimpitan);
        this.nameEdit = (RepositoryEditText) findViewById(R.id.edit_nama_jimpitan);
        Button saveButton = (Button) findViewById(R.id.btn_save);
        // Attached with mode 1, whereas EditArisan attaches the same listener class with mode 0.
        this.statusGroup.setOnCheckedChangeListener(new StatusCheckedListener(this,1));
        getSupportActionBar().setTitle(R.string.tambah_toolbar_jimpitan);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.jimpitan_menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the home button and btn_add_expense are handled here; other ids go to super.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.btn_add_expense) {
                return super.onOptionsItemSelected(item);
            }
            String amount = this.amountEdit.getText().toString();
            String description = this.nameEdit.getText().toString();
            // Only empty strings are refused, so a description made of spaces is accepted.
            // Example: an amount of "" shows the toast and inserts nothing.
            if (!status.equals("") && !amount.equals("") && !description.equals("")) {
                // Only status, jumlah and keterangan are given; every other column, including
                // tanggal, gets its table default, or NULL where none is defined.
                this.dbHelper.getWritableDatabase().execSQL("INSERT INTO transaksi (status, jumlah, keterangan)VALUES (?,?,?)",
                        new Object[]{status, amount, description});
                Toast.makeText(this, "berhasil disimpan", Toast.LENGTH_LONG).show();
                // Finishing after a successful insert closes the form; a rejected save leaves the
                // entered values in place.
                finish();
            } else {
                Toast.makeText(this, "isi data dengan benar", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        finish();
        return true;
    }
}
