/*
 * Form for editing one record. onCreate loads the banner, sets a toolbar with an up arrow, binds
 * three inputs and opens ItemStore. It fills the inputs from the launching intent's extras title,
 * description and description2, and keeps the id extra as noteId. The update action requires all
 * three inputs to be filled and writes them with updateRecord under noteId. On success it restarts
 * DaftarRumahTangga as a fresh task and finishes.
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

public class UpdateRumahTangga extends BaseActivity {

  public EditText descriptionInput;
  public EditText nameInput;
  public EditText description2Input;
  public ItemStore database;
  /**
   * Id of the record being edited; it is read from the intent in onCreate and used as the key for
   * updateRecord.
   */
  public String noteId;
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.update_daftar);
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


    // For example, 1440 px at density 3.5 gives 411.4, which the int cast turns into 411.
    int adWidth = (int) (adWidthPixels / widthPixels);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

    adContainer.removeAllViews();
    AdRequest.Builder AdRequest = AppUtils.attachAdView(adContainer, adView, 20);
    AdRequest adRequest = AdRequest.build();
    adView.loadAd(adRequest);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.update_daftar_sembako);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    nameInput = findViewById(R.id.noteTitle);
    descriptionInput = findViewById(R.id.description);
    // The third input is bound to the view id descriptionket in this layout.
    description2Input = findViewById(R.id.descriptionket);

    database = new ItemStore(this, 19);
    database.openDb6();

    Intent jmblIntent = getIntent();
    nameInput.setText(jmblIntent.getStringExtra("title"));
    descriptionInput.setText(jmblIntent.getStringExtra("description"));
    // The helper receives the intent, the description2 key, the third input and the id key, and
    // its return value becomes noteId.
    noteId = AppUtils.setTextAndGetExtra(jmblIntent, "description2", description2Input, "id");
  }


  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // As in the add form, up finishes this screen but falls through to the remaining checks and
    // the super call.
    if (item.getItemId() == android.R.id.home
    ) {
      finish();
    }

    if (id == R.id.menubtnUpdate) {
      if (AppUtils.isEmpty(nameInput)|| AppUtils.isEmpty(descriptionInput)|| AppUtils.isEmpty(description2Input)) {
        Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
      } else {
        String title = nameInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String description2 = description2Input.getText().toString();
        // Any result other than -1 is taken as success, while -1 leaves the form open with its
        // edits and a toast.
        if (database.updateRecord(noteId, title, description, description2) != -1) {
          Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(this, DaftarRumahTangga.class);
          // Clearing the task removes this form and any earlier screens, and finish() is called as
          // well. The list's new onCreate then reads the updated row.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
          finish();
        } else {
          Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
        }
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
