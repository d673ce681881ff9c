package com.nortalia.android.aneka_nama.personel;

import app.menu.f_2;
import app.menu.v_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import ca.g_2;
import ca.h_2;

import com.nortalia.android.R;

import app.db2.RecordStore;

/**
 * Edit form for one record. Its id and current values arrive as intent extras from the list.
 */
public class UpdatePersonel extends v_2 {

    public EditText titleField, descriptionField, noteField;
    public String id;
    public RecordStore database;
    public h_2 adView;
    public FrameLayout adContainer;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);



        adContainer = findViewById(R.id.advertContainer);
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = f_2.i(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Before layout the container width is 0, so the screen width is used. For example, 1080
        // px at density 2.75 gives 392.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(g_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        x1.f_2 adRequestBuilder = f_2.q(adContainer, adView, 20);
        ca.f_2 adRequestWrapper = new ca.f_2(adRequestBuilder);
        adView.a(adRequestWrapper);



        Toolbar toolbar = findViewById(R.id.toolbar);
        s(toolbar);
        p().b0(R.string.update_daftar_sembako);
        p().W(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        noteField = findViewById(R.id.descriptionket);


        database = new RecordStore(this, 23);
        database.open();

        // The title and description extras fill the first two fields. The note field and the id
        // both come from f_2.l.
        Intent intent = getIntent();
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        id = f_2.l(intent, "description2", noteField, "id");

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        String title, description, note;
        int id1 = item.getItemId();

        // Home finishes the screen but still falls through to the super call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if(id1 == R.id.menubtnUpdate) {
            // All three fields must give false from f_2.x before the update runs. Otherwise only
            // the fill-all-fields toast shows.
            if (!f_2.x(titleField) && !f_2.x(descriptionField) && !f_2.x(noteField)) {
                title = titleField.getText().toString();
                description = descriptionField.getText().toString();
                note = noteField.getText().toString();
                //simpan data ke database
                long id1s = database.updateRecord(id,
                        title, description, note);
                // Only -1 counts as failure. Any other result, including 0, restarts the list.
                if (id1s != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarPersonel.class);
                    // Clears the task so the refreshed list is the only screen left and back does
                    // not reopen this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Also ends this form explicitly after starting the list.
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            } else { // kalau ada isinya yang kosong
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

}
