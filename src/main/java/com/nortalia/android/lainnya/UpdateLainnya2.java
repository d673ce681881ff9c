/*
 * Edit screen for an existing row. onCreate sets up a banner ad and the toolbar, opens the
 * database, fills the three fields from the launching intent's extras and keeps the row id in
 * noteId. Choosing the update menu item checks that all three fields have content, then calls
 * updateRow with noteId and the new text. On success it restarts the list screen as a new task and
 * finishes; otherwise it only shows a toast.
 */
package com.nortalia.android.lainnya;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.data.DataHelper;

import com.nortalia.android.R;

public class UpdateLainnya2 extends BaseActivity {
    /**
     * Set once in onCreate from the intent. updateRow uses it to pick which row to change.
     */
    public String noteId;
    public EditText titleField, descriptionField, descriptionKetField;
    public DataHelper database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before layout the container has no width yet, so the screen width is used
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);

        // The width is in dp. For example, 1440 px at density 3.5 gives 411.4, and the int cast
        // keeps 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = adRequestBuilder.build();
        adView.loadAd(request);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        descriptionKetField = findViewById(R.id.descriptionket);

        database = new DataHelper(this, 4);
        // The database is opened before the fields are filled, so it is ready whenever the update
        // item is chosen.
        database.openV23();

        Intent intent = getIntent();
        // The launching screen must supply the "title" and "description" extras. A missing extra
        // comes back as null, which a TextView shows as empty text.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // The third field is handled by AppUtils.setTextAndGetExtra, which gets the intent, the
        // "description2" and "id" keys and that field. Its return value is kept as noteId.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionKetField, "id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The home check is separate from the update check, so after finish() the method still
        // reaches the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.menubtnUpdate) {
            // The update runs only when AppUtils.isEmpty rejects none of the three fields;
            // otherwise the hint toast is shown.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionKetField)) {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = descriptionKetField.getText().toString();
                long result = database.updateRow(noteId, title, description, description2);
                // Only -1 is a failure. Any other value, 0 included, takes the success path, so a
                // result of 0 still shows the success toast and reopens the list.
                if (result != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarLainnya2.class);
                    // CLEAR_TASK with NEW_TASK starts the list as the only activity in a fresh
                    // task, so it rebuilds from the database with the changed row.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Ends this screen explicitly as well, after the new list task has been
                    // started.
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);


    }
}
