/*
 * Edit screen for one existing record. The starting intent supplies the record's title,
 * description, second description and id, and a menu action writes the three edited fields back
 * under that id. onCreate sets up the banner, toolbar, fields and store, then fills the fields
 * from the intent extras. onOptionsItemSelected checks that all three fields are non-empty and
 * calls updateRecord. On success it replaces the whole task with the list screen.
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


public class UpdateTataRias extends BaseActivity {
  public EditText titleField;
  public EditText descriptionField;
  public EditText descriptionKetField;
  /**
   * Set once in onCreate from the starting intent and passed to updateRecord as the row to change.
   */
  public String id;
  public RecordStore database;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.update_daftar);

    // Ad
    adContainer = (FrameLayout) findViewById(R.id.advertContainer);
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
    // adaptive banner width in dp, falling back to the screen width
    DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float width = adContainer.getWidth();
    // Before layout the width is 0, so 1080 px at density 3.0 gives exactly 360 dp.
    int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
    adContainer.removeAllViews();
    AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest request = requestBuilder.build();
    adView.loadAd(request);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.update_daftar_sembako);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    titleField = (EditText) findViewById(R.id.noteTitle);
    descriptionField = (EditText) findViewById(R.id.description);
    descriptionKetField = (EditText) findViewById(R.id.descriptionket);
    database = new RecordStore(this, 8);
    database.openDb25();

    Intent intentThatStartedThisActivity = getIntent();
    // getStringExtra returns null for a missing extra, and setText(null) leaves the field empty.
    // An empty field then fails the check on update.
    titleField.setText(intentThatStartedThisActivity.getStringExtra("title"));
    descriptionField.setText(intentThatStartedThisActivity.getStringExtra("description"));
    // The helper gets the intent, the description2 key with descriptionKetField, and the id key,
    // and its return value becomes id.
    id =
        AppUtils.setTextAndGetExtra(
            intentThatStartedThisActivity, "description2", descriptionKetField, "id");
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    String title;
    String description;
    String description2;
    // Handle item selection
    if (item.getItemId() == android.R.id.home) {

      // finish only requests closing: execution still goes on to the switch and to super, since
      // home is not a case there.
      finish();
    }
    switch (item.getItemId()) {
      case R.id.menubtnUpdate:
        if (AppUtils.isEmpty(titleField)
            || AppUtils.isEmpty(descriptionField)
            || AppUtils.isEmpty(descriptionKetField)) {
          Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();

        } else {
          title = titleField.getText().toString();
          description = descriptionField.getText().toString();
          description2 = descriptionKetField.getText().toString();
          // Any result other than -1 counts as success, so the fields are kept only when the store
          // reports -1.
          long modifiedRowID = database.updateRecord(id, title, description, description2);
          if (modifiedRowID != -1) {
            Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(this, DaftarTataRias.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // CLEAR_TASK already removes this activity along with the rest of the task, and this
            // finish call also ends it directly.
            finish();
          } else Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
        }
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_update_daftar, menu);
    // Returning true shows menu_update_daftar, whose menubtnUpdate item triggers the save above.
    return true;
  }
}
