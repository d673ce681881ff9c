/*
 * Shows a form for entering a new transaction, with an adaptive banner ad above it, and inserts a
 * row into the transaksi table when the toolbar's check item is chosen. onCreate builds the ad,
 * the toolbar and the references to the inputs, and sets status to an empty string. The radio
 * group's listener is given this activity, and status is a public field. onOptionsItemSelected
 * saves only when status, amount and description are all non-empty, then closes the screen.
 */
package com.nortalia.android.a3belanja;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import java.util.Objects;


import radio.StatusCheckedListener;

public class BelanjaAddActivity extends BaseActivity {
    public String status;
    public NoteDatabaseHelper dbHelper;

    public RadioGroup radioStatus;
    public EditText amountInput, descriptionInput;

    public FrameLayout adContainer;
    public AdView adView;
@Override
public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.belanja_activity_add);

    // advert
    adContainer = findViewById(R.id.advertContainer);

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

    // ad width in dp: container width, or screen width while the container is not laid out yet
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float containerWidth = adContainer.getWidth();
    // The ad width is in dp. Before layout, getWidth() returns 0, so the screen width is used
    // instead. For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
    int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();

    AdRequest.Builder builder = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest wrapper = builder.build();
    adView.loadAd(wrapper);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // requireNonNull throws if no action bar is present. The app-name title set here is replaced
    // by the add-screen title near the end of onCreate.
    Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);

    status = "";
    // The helper is only constructed here. The database is opened later, when a save is attempted.
    dbHelper = new NoteDatabaseHelper(this, 20);

    radioStatus = findViewById(R.id.radio_status);
    amountInput = findViewById(R.id.edit_amount_money);
    descriptionInput = findViewById(R.id.edit_description);
    Button saveButton = findViewById(R.id.btn_save);

    radioStatus.setOnCheckedChangeListener(new StatusCheckedListener(this, 2));

        // The unchecked getSupportActionBar() calls are sound because the action bar was set from
        // the toolbar and null-checked above.
        getSupportActionBar().setTitle(R.string.tambah_toolbar);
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
    // Both the home arrow here and onSupportNavigateUp close the screen without saving anything.
    switch (menuItem.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        case R.id.btn_add_expense:
            String amount = amountInput.getText().toString();
            String description = descriptionInput.getText().toString();

            // Only exact emptiness is rejected. Input such as "  " or non-numeric text in the
            // amount field passes this check and is stored as typed. On rejection, the screen
            // stays open so the user can correct the fields.
            if (status.equals("") || amount.equals("") || description.equals("")) {
                Toast.makeText(this, "isi data dengan benar", Toast.LENGTH_LONG).show();

            } else {

                SQLiteDatabase database = dbHelper.getWritableDatabase();
                // The values are bound to the ? placeholders in order: status, amount,
                // description. The statement names only those three columns, so any other column
                // is left for the database to fill.
                database.execSQL(
                        "INSERT INTO transaksi (status, jumlah, keterangan)" +
                                "VALUES (?,?,?)",
                        new Object[]{status, amount, description}
                );
                Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_LONG).show();
                // The screen closes only after the insert returns. If execSQL throws, this line
                // and the toast above are skipped.
                finish();
            }

            return true;
        default:
            return super.onOptionsItemSelected(menuItem);
    }
}
}
