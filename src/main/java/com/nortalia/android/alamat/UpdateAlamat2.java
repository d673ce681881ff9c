package com.nortalia.android.alamat;

import app.menu.AppUtils;

import app.menu.v_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ca.f_2;
import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;

/**
 * Edit form for one address. The fields are filled from the intent extras, and saving rewrites the
 * row with that id.
 */
public class UpdateAlamat2 extends v_2 {

    public EditText titleInput, descriptionInput, detailInput;
    public String id;
    public androidx.activity.result.c_2 dbHelper;

    public FrameLayout adContainer;
    public h_2 bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        /**
         *  Tambahkan AdView Banner ke container
         */
        adContainer = findViewById(R.id.advertContainer); // Container iklan banner
        bannerAd = new h_2(this);    // buat banner ad
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id)); // masukkan id banner ad
        // Lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(g_2.a(getApplicationContext(), adWidth)); // Atur ukuran ad
        adContainer.removeAllViews();   // Kosongkan container
        f_2 adRequest = new f_2(AppUtils.addAdView(adContainer, bannerAd, 20));  // Masukkan banner ke container dan buat request ad
        bannerAd.a(adRequest);  // Muat iklan


        Toolbar toolbar = findViewById(R.id.toolbar);
        s(toolbar);

        p().b0(R.string.update_daftar_sembako);
        p().W(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.descriptionket);

        // Inisialisasi DatabaseHelper
        dbHelper = new c_2(this, 13);
        dbHelper.q();

        //Dapatkan intent extras
        Intent intent = getIntent();
        // The keys "title", "description", "description2" and "id" must match the ones the sending
        // screen puts in the intent. A missing key yields null, and setText(null) leaves that
        // field empty.
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        String detail = intent.getStringExtra("description2");
        // id is kept only for the update call and is never shown or edited here.
        id = intent.getStringExtra("id");

        //atur extras ke widget edit text
        titleInput.setText(title);
        descriptionInput.setText(description);
        detailInput.setText(detail);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int i = item.getItemId();

        //respond to menu item selection
        if (item.getItemId() == android.R.id.home ){
            finish();
        }

        if( i == R.id.menubtnUpdate) {
            // Any empty field blocks the update and leaves the row in the database unchanged.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput)|| AppUtils.isEmpty(detailInput)) {

                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                // Unlike the add form, only -1 from L() is treated as failure, and any other value
                // counts as updated.
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String detail = detailInput.getText().toString();

                // update data with the help of dbhelper
                if (dbHelper.L(id, title, description, detail) != -1) {
                    Toast.makeText(UpdateAlamat2.this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(UpdateAlamat2.this, DaftarAlamat2.class);
                    // Clearing the task rebuilds the list from the database so the edited row
                    // appears. Back from the list does not return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                } else {
                    Toast.makeText(UpdateAlamat2.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }


} //End class UpdateAlamat2
