package com.nortalia.android.aneka_alat.alat_bengkel;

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

import androidx.activity.result.c_2;
import androidx.appcompat.widget.Toolbar;

import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;

public class TambahBengkel extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText detailField;
    public h_2 adView;
    public FrameLayout adContainer;
    public c_2 dbHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tambah_daftar);

        // banner admob add
        adContainer = findViewById(R.id.advertContainer);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Adaptive banner width in dp, from the container or else the screen
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(g_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        x1.f_2 adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        adView.a(new ca.f_2(adRequestBuilder));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        s(toolbar);
        p().b0(R.string.tambah_daftar);
        p().W(true);

        titleField = (EditText) findViewById(R.id.noteTitle);
        descriptionField = (EditText) findViewById(R.id.description);
        detailField = (EditText) findViewById(R.id.description2);

        dbHelper = new c_2(this, 15);
        dbHelper.z();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        String message;
        // finish() does not return early. The method goes on and always ends in
        // super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        if (i == R.id.tambahDaftar) {
            // All three fields are required. If any one is empty, nothing is written and only a
            // toast is shown.
            if (AppUtils.isFieldEmpty(titleField) || AppUtils.isFieldEmpty(descriptionField) || AppUtils.isFieldEmpty(detailField)) {
                message = "isi semua kolom";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else {
                // Passed to n() in the order title, description, detail. This matches the column
                // order read on the list screen.
                String vtitle = titleField.getText().toString();
                String vdetail = descriptionField.getText().toString();
                String vdetail2 = detailField.getText().toString();

                // Any result of 0 or more counts as success. A negative result shows the failure
                // toast and keeps the form open.
                if (dbHelper.n(vtitle, vdetail, vdetail2) >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarBengkel.class);
                    // NEW_TASK with CLEAR_TASK discards the back stack, including this form, so
                    // back from the list cannot return here. The list starts fresh and rereads the
                    // database.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    message = "gagal ditambahkan";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
}
