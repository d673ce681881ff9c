/*
 * Edit screen for one transaksi row. onCreate loads the row whose id is in
 * ArisanHome.selectedTransactionId, fills the radio group and the amount, description and date
 * fields from it, and keeps the stored status and raw date in fields. The toolbar check action
 * checks that status, amount and description are non-empty, writes status, amount, description and
 * date back with an UPDATE on the same id, and finishes. The home button finishes without saving.
 * A banner ad is sized and loaded first.
 */
package com.nortalia.android.a1arisanNew;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.CustomText.RepositoryEditText;
import com.nortalia.android.R;

import support.DatePickerListener;

import java.util.Calendar;
import java.util.Objects;

import app.database2.NoteDatabaseHelper;

import radio.StatusCheckedListener;

public class EditArisan extends BaseActivity {
    public EditArisan() {
        new ArisanHome();
    }
    public RadioGroup statusGroup;
    public RadioButton expenditureRadio;
    public RepositoryEditText amountEdit;
    public RepositoryEditText nameEdit;
    public RepositoryEditText dateEdit;

    public Cursor cursor;
    public String status;

    public NoteDatabaseHelper dbHelper;
    public String date;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_arisan);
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
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle("Edit arisan");
        this.status = "";
        this.date = "";
        this.statusGroup = (RadioGroup) findViewById(R.id.radio_status);
        this.expenditureRadio = (RadioButton) findViewById(R.id.radio_expenditure);
        this.amountEdit = (RepositoryEditText) findViewById(R.id.edit_jumlah_jimpitan);
        this.nameEdit = (RepositoryEditText) findViewById(R.id.edit_nama_jimpitan);
        this.dateEdit = findViewById(R.id.edit_date_jimpitan);
        this.dbHelper = new NoteDatabaseHelper(this,19);
        // Precondition: selectedTransactionId must match a row; on an empty cursor the reads after
        // moveToFirst throw. Column 4 is the raw tanggal and column 5 the dd-mm-yyyy copy added by
        // the query.
        this.cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE transaksi_id=?", new String[]{ArisanHome.selectedTransactionId});
        this.cursor.moveToFirst();
        this.status = this.cursor.getString(1);
        String str = this.status;
        // Only Outcome is preselected; any other stored status leaves the group as the layout
        // defines it, while status still holds the stored value. The check happens before the
        // listener is attached, so it does not trigger it.
        if (str.equals("Outcome")) {
            this.expenditureRadio.setChecked(true);
        }
        this.statusGroup.setOnCheckedChangeListener(new StatusCheckedListener(this,0));
        this.amountEdit.setText(String.valueOf(this.cursor.getInt(2)));
        this.nameEdit.setText(this.cursor.getString(3));
        // date keeps the raw stored value rather than the formatted text shown, so an UPDATE made
        // without picking a new date writes tanggal back unchanged.
        this.date = this.cursor.getString(4);
        this.dateEdit.setText(this.cursor.getString(5));
        Calendar cal = Calendar.getInstance();
        cal.get(Calendar.YEAR);
        cal.get(Calendar.MONTH);
        cal.get(Calendar.DAY_OF_MONTH);
        this.dateEdit.setOnClickListener(new DatePickerListener(6,this));
        getSupportActionBar().setTitle(R.string.edit_toolbar_jimpitan);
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
        // There are three outcomes: the home button finishes, the check action saves, and any
        // other id goes to super.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.btn_add_expense) {
                return super.onOptionsItemSelected(item);
            }
            SQLiteDatabase db=this.dbHelper.getReadableDatabase();

            String amount = this.amountEdit.getText().toString();
            String description = this.nameEdit.getText().toString();
            // Only empty strings are refused: date is not checked here, and an amount made of
            // spaces passes.
            if (!status.equals("") && !amount.equals("") && !description.equals("")) {
                // The id comes from the same static used for the load, so the row that was shown
                // is the row updated.
                db.execSQL("UPDATE " + "transaksi" + " SET status=?, jumlah=?, keterangan=?, tanggal=? WHERE transaksi_id=? ",
                        new Object[]{status, amount, description, date, ArisanHome.selectedTransactionId});
                Toast.makeText(this, "Berhasil diedit", Toast.LENGTH_LONG).show();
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
