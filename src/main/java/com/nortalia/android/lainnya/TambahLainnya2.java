/*
 * Form screen for adding a row. onCreate sets up a banner ad and the toolbar, finds the three text
 * fields and opens the database. Choosing the add menu item checks that all three fields have
 * content, then writes them with insertRow. On success it starts the list screen as a fresh task,
 * so the list is rebuilt with the new row. A failed insert or an empty field only shows a toast.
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

public class TambahLainnya2 extends BaseActivity {

    public EditText descriptionField,description2Field,titleField;
    public DataHelper database;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // Before layout the container has no width yet, so the screen width is used
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);

        // The width is in dp, from pixels divided by density. For example, 720 px at density 2.0
        // gives 360.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest request = adRequestBuilder.build();
        adView.loadAd(request);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        description2Field = findViewById(R.id.description2);


        database = new DataHelper(this, 4);
        // Opened once here; every insert from onOptionsItemSelected goes through this same helper.
        database.openV23();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Home and the add item are checked in separate if statements, so after finish() the
        // method still reaches the superclass call at the end.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (id == R.id.tambahDaftar) {
            // All three fields must pass the AppUtils.isEmpty check. If any one fails, nothing is
            // written and only the hint toast is shown.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(description2Field)) {
                String title = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = description2Field.getText().toString();
                long result = database.insertRow(title, description,description2);
                // Any result of 0 or more counts as success. A negative value is reported as a
                // failed insert.
                if (result >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarLainnya2.class);
                    // CLEAR_TASK with NEW_TASK removes every activity in the task, this form
                    // included, and starts the list as the only one. Pressing back from the list
                    // therefore does not come back here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);


    }
}
