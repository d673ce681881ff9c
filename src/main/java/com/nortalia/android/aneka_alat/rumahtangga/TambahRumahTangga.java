/*
 * Form for adding a record. onCreate loads the banner ad, sets a toolbar with an up arrow, binds
 * three text inputs and opens ItemStore. The add action checks that all three inputs are filled
 * and inserts them with insertRecord. On success it starts DaftarRumahTangga as a fresh task, so
 * the list is rebuilt from the store.
 */
package com.nortalia.android.aneka_alat.rumahtangga;

import app.menu.AppUtils;
import com.google.android.gms.ads.AdRequest;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.db.ItemStore;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

public class TambahRumahTangga extends BaseActivity {

  public EditText descriptionInput;
  public ItemStore database;
  public EditText nameInput;
  public EditText description2Input;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tambah_daftar);

    adContainer = findViewById(R.id.advertContainer);
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

    DisplayMetrics adDisplays = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float widthPixels = adDisplays.density;
    float adWidthPixels = adContainer.getWidth();
    // The container has no width before layout, so use the screen width instead
    if (adWidthPixels == 0.0F) {
      adWidthPixels = adDisplays.widthPixels;
    }

    // This is the same pixel-to-dp width as on the other screens, and the int cast truncates it
    // toward zero.
    int adWidth = (int) (adWidthPixels / widthPixels);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

    adContainer.removeAllViews();
    AdRequest.Builder AdRequest = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest adRequest = AdRequest.build();
    adView.loadAd(adRequest);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.tambah_daftar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    nameInput = findViewById(R.id.noteTitle);
    descriptionInput = findViewById(R.id.description);
    description2Input = findViewById(R.id.description2);

    database = new ItemStore(this, 19);
    // The store is opened once here, and the add action later writes through this same instance.
    database.openDb6();

  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
    // Returning true makes the inflated menu visible.
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Up closes this screen but does not return, so the code falls through to the id check and the
    // super call.
    if (item.getItemId() == android.R.id.home
    ) {
      finish();
    }

    if (id == R.id.tambahDaftar) {
      // A single empty field is enough to block the insert: nothing is written and the form stays
      // open with a toast.
      if (AppUtils.isEmpty(nameInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)) {
        Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
      } else {
        String title = nameInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String description2 = description2Input.getText().toString();
        // A result of 0 or more counts as success. A negative result counts as failure and leaves
        // the form open with its text.
        if (database.insertRecord(title, description, description2) >= 0) {
          Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(this, DaftarRumahTangga.class);
          // NEW_TASK with CLEAR_TASK drops the current task, including this form, and starts the
          // list screen as its new root, so its onCreate reads the store with the new row.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
        } else {
          Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
        }
      }
    }

    // Every path ends here, so the base class also sees each selection.
    return super.onOptionsItemSelected(item);
  }
}
