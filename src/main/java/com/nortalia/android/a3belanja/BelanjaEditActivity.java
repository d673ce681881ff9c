/*
 * Loads one transaksi row, chosen by BelanjaHomeActivity.selectedTransactionId, into an edit form
 * and writes the changed values back with an UPDATE. onCreate sets up the same adaptive banner ad
 * and toolbar as the add screen, then queries the row and fills the status radio, amount,
 * description and date fields from it. The status and date fields hold the values that the save
 * writes. The radio listener and the date picker listener are each given this activity.
 * onOptionsItemSelected checks that status, amount and description are non-empty before updating
 * the same id and closing the screen.
 */
package com.nortalia.android.a3belanja;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.database2.NoteDatabaseHelper;

import com.nortalia.android.R;

import support.DatePickerListener;

import java.util.Calendar;
import java.util.Objects;


import radio.StatusCheckedListener;

public class BelanjaEditActivity extends BaseActivity {
    public String status;
    public String date;
    public NoteDatabaseHelper dbHelper;
    public Cursor cursor;

    public RadioGroup radioStatus;
    public RadioButton expenditureRadio;
    public EditText amountInput, descriptionInput, dateInput;

    public FrameLayout adContainer;
    public AdView adView;

public BelanjaEditActivity() {
    new BelanjaHomeActivity();
}

@Override
public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.belanja_activity_edit);

    // advert
    adContainer = findViewById(R.id.advertContainer);

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

    // ad width in dp: container width, or screen width while the container is not laid out yet
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float containerWidth = adContainer.getWidth();
    // The width is in dp, falling back to the screen width while the container still reports 0.
    // For example, 720 px at density 2.0 gives 360.
    int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();

    AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest wrapper = builder.build();
    adView.loadAd(wrapper);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);

    status = "";
    date  = "";

    radioStatus = findViewById(R.id.radio_status);
    expenditureRadio = findViewById(R.id.radio_expenditure);
    amountInput = findViewById(R.id.edit_amount_money);
    descriptionInput = findViewById(R.id.edit_description);
    dateInput =  findViewById(R.id.edit_date);

    dbHelper = new NoteDatabaseHelper(this, 20);
    SQLiteDatabase database = dbHelper.getReadableDatabase();

    // SELECT * returns the table's own columns, and a day-month-year copy of tanggal is appended
    // after them. The getters below read status at index 1, amount at 2, description at 3, the raw
    // date at 4 and the formatted date at 5, so they depend on that column order.
    cursor = database.rawQuery("SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE transaksi_id='" + BelanjaHomeActivity.selectedTransactionId + "'", null);
    // A row with the selected id must exist. If none matches, moveToFirst returns false and the
    // reads below have no row to read.
    cursor.moveToFirst();
    status = cursor.getString(1);

    // Only the exact value "Outcome" checks the expenditure radio. Any other stored status leaves
    // the group as the layout set it, while status still holds that value.
    if (status.equals("Outcome")) {
        expenditureRadio.setChecked(true);
    }

    // The listener is attached after the stored status has been applied, so the initial setChecked
    // call above does not reach it.
    radioStatus.setOnCheckedChangeListener(new StatusCheckedListener(this, 3));

    // The amount is read as an integer for display, so the field shows the value in whole-number
    // form.
    amountInput.setText(String.valueOf(cursor.getInt(2)));

    descriptionInput.setText(cursor.getString(3));
    // date keeps the stored, unformatted value, and the UPDATE writes it back. dateInput only
    // shows the formatted copy, so editing the text field alone does not change what is saved.
    date = cursor.getString(4);
    dateInput.setText(cursor.getString(5));

    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


    // The date field opens a picker through DatePickerListener, which receives this activity.
    dateInput.setOnClickListener(new DatePickerListener(7, this));

        getSupportActionBar().setTitle(R.string.edit_toolbar);
        getSupportActionBar().show();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
}

@Override
public final boolean onSupportNavigateUp() {
    finish();
    return true;
}

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.belanja_menu_check, menu);
    return super.onCreateOptionsMenu(menu);
    
}


@Override
public final boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
        case android.R.id.home:
            finish();

            return true;
        case R.id.btn_add_expense:
            // menu item (check) pressed

            // save button function

            SQLiteDatabase database = dbHelper.getReadableDatabase();

            String amount = amountInput.getText().toString();
            String description = descriptionInput.getText().toString();

            // The date is not part of this check. It always holds at least the value loaded from
            // the row.
            if (status.equals("") || amount.equals("") || description.equals("")) {
                Toast.makeText(this, "isi data dengan benar", Toast.LENGTH_LONG).show();

            } else {
                // The four values are bound in order: status, amount, description, date. The row
                // is selected by the same selectedTransactionId used when loading, so the id must
                // not change while this screen is open.
                database.execSQL(
                        "UPDATE transaksi " +
                                "SET status=?," +
                                " jumlah=?," +
                                " keterangan=?," +
                                " tanggal=? " +
                                "WHERE transaksi_id='" + BelanjaHomeActivity.selectedTransactionId + "' ",
                        new Object[]{status, amount, description, date}
                );

                Toast.makeText(this, "Berhasil diedit", Toast.LENGTH_LONG).show();
                // The screen closes only after a successful update. A rejected form keeps it open
                // with the entered values intact.
                finish();
            }

            return true;

        default:
            return super.onOptionsItemSelected(menuItem);
        // defer handling to general Activity behavior
    }
}
}
