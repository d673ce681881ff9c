/*
 * Form screen that adds one record, built from three text fields, to the local store. onCreate
 * places the banner, sets up the toolbar with an up arrow, finds the three EditTexts and opens the
 * store. The add item from menu_tambah_daftar then checks that no field is empty and inserts the
 * values. On success it restarts the list screen as a fresh task.
 */
package com.nortalia.android.aneka_lomba.tata_rias_tutup_mata;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import app.db2.RecordStore;


public class TambahTataRias extends BaseActivity {
  public EditText titleField;
  public EditText descriptionField;
  public EditText description2Field;
  public RecordStore database;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tambah_daftar);

    // Ad
    adContainer = (FrameLayout) findViewById(R.id.advertContainer);
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // adaptive banner width in dp, falling back to the screen width
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float width = adContainer.getWidth();
    // With width 0 before layout, 1440 px at density 3.5 gives 411.4, which the cast cuts down to
    // 411 dp.
    int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();
    AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest request = requestBuilder.build();
    adView.loadAd(request);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setTitle(R.string.tambah_daftar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    titleField = (EditText) findViewById(R.id.noteTitle);
    descriptionField = (EditText) findViewById(R.id.description);
    description2Field = (EditText) findViewById(R.id.description2);

    // Opened here so that insertRecord in onOptionsItemSelected has a store that is ready to use.
    database = new RecordStore(this, 8);
    database.openDb25();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    String title;
    String description;
    String description2;
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.tambahDaftar:
        // A single empty field blocks the insert. The || stops at the first empty field, and the
        // toast names no field.
        if (AppUtils.isEmpty(titleField)
            || AppUtils.isEmpty(descriptionField)
            || AppUtils.isEmpty(description2Field)) {
          Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
        } else {
          title = titleField.getText().toString();
          description = descriptionField.getText().toString();
          description2 = description2Field.getText().toString();

          // The result is read as a row id: 0 or more means success, and a negative value such as
          // -1 means failure. On failure the fields keep their text, so the user can try again.
          long inserted = database.insertRecord(title, description, description2);
          if (inserted >= 0) { // Insertion 2 table was successful
            // Show that note was successfully added
            Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
            // if success create & start an intent 2 navigate 2 the list
            Intent intent = new Intent(this, DaftarTataRias.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this form included, and
            // starts DaftarTataRias as the only screen. Its onCreate then rereads the store, new
            // row included.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
          } else { // Show an error message that the note was unable 2 be added 2 the
            // database
            Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
          }
        }
        break;
    }
    // This check comes after the switch, so it applies to any item. Home just closes the form
    // without saving.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();

    inflater.inflate(R.menu.menu_tambah_daftar, menu);
    // Returning true makes the inflated menu visible.
    return true;
  }
}
