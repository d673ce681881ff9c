/*
 * Screen for editing one existing record. onCreate loads the banner, sets a toolbar with an up
 * arrow, opens the ItemStore and fills the three fields from the launching intent's extras.
 * AppUtils.setTextAndGetExtra fills the third field and returns the value kept in noteId. Saving
 * checks that no field is empty, calls updateRecord with noteId and the three strings, and on
 * success restarts the list screen in a cleared task and finishes this one.
 */
package com.nortalia.android.aneka_lomba.benang_jarum;

import app.menu.AppUtils;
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
import com.google.android.gms.ads.AdRequest;

import com.nortalia.android.R;


public class UpdateBenangJarum extends BaseActivity {

    /**
     * Taken from the launching intent's extras in onCreate and passed unchanged as the first
     * argument of updateRecord.
     */
    public String noteId;
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public ItemStore db;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        ///// IKLAN Banner
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width in dp; falls back to the screen width before the container is laid out
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        ///// Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ///// EditText
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        // The third field here has the id descriptionket, not the description2 id that the add
        // screen uses.
        description2Input = findViewById(R.id.descriptionket);
        db = new ItemStore(this, 22);
        db.openDb9();
        // Get the intent
        Intent intent = getIntent();
        // The extra keys title, description, description2 and id must match the names used by
        // whatever starts this screen, or the fields open blank.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // The helper receives the intent, the description2 key, the third field and the id key.
        // Its return value becomes noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing does not stop this method; the next check fails for the Home id, so no update
        // runs.
        if (item.getItemId() == android.R.id.home) finish();
        if (id == R.id.menubtnUpdate) {
            Boolean a = AppUtils.isEmpty(titleInput);
            Boolean b = AppUtils.isEmpty(descriptionInput);
            Boolean c = AppUtils.isEmpty(description2Input);
            // If any one of the three fields is empty, updateRecord is not called and the edits
            // stay on screen.
            if (a || b || c) Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            else {
                String mTitle = titleInput.getText().toString();
                String mDescription = descriptionInput.getText().toString();
                String mDescription2= description2Input.getText().toString();
                Long result = db.updateRecord(noteId, mTitle, mDescription, mDescription2);
                // Only -1 counts as failure here, while the add screen rejects any negative
                // result. A result of 0 therefore shows "berhasil di Update".
                if (result != -1L) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent mainIntent = new Intent(this, DaftarBenangJarum.class);
                    // The same cleared-task start as the add screen, so the list reloads with the
                    // edited row.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);
                    // This screen finishes explicitly as well, so it closes even apart from what
                    // the task flags clear.
                    finish();
                } else Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
            } }
        // The superclass still sees every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        // Returning true shows this screen's update menu without consulting the superclass.
        return true;
    }
}
