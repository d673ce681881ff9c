/*
 * Edits an existing record. onCreate loads the banner, opens a RecordStore and fills the three
 * fields from the launching intent's extras, keeping the record id in nomorId. The update menu
 * item rejects the edit if any field is empty; otherwise it passes nomorId and the three texts to
 * updateRecord. On success it restarts the list screen in a cleared task and finishes.
 */
package com.nortalia.android.aneka_lomba.makan_kerupuk;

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

import com.nortalia.android.R;

import app.db2.RecordStore;

/**
 * Mengupdate daftar
 */
public class UpdateMakanKerupuk extends BaseActivity {
    public EditText titleField;
    public EditText descriptionField;
    public EditText description2Field;
    /**
     * Taken from the intent in onCreate and passed to updateRecord as the key of the row to
     * change, so it must be set before the update item is used.
     */
    public String nomorId;
    public RecordStore dbHelper;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp, using the screen width while the container has no width yet
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest adRequest = AppUtils.attachAdView(adContainer, adView, 20).build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = findViewById(R.id.noteTitle);
        descriptionField = findViewById(R.id.description);
        // The third field here is descriptionket, not description2 as on the add form.
        description2Field = findViewById(R.id.descriptionket);

        dbHelper = new RecordStore(UpdateMakanKerupuk.this, 2);
        dbHelper.openDb19();


        Intent data = getIntent();
        //Get String Extras
        String title = data.getStringExtra("title");
        titleField.setText(title);
        String description = data.getStringExtra("description");
        descriptionField.setText(description);
        // Given the "description2" and "id" keys, this helper supplies the value stored in
        // nomorId.
        nomorId = AppUtils.setTextAndGetExtra(data, "description2", description2Field, "id");

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.menubtnUpdate:
                // The same rule as when adding: one empty field blocks the update.
                boolean cek = (AppUtils.isEmpty(titleField) ||
                        AppUtils.isEmpty(descriptionField) ||
                                AppUtils.isEmpty(description2Field));

                if (cek){
                    Toast.makeText(UpdateMakanKerupuk.this, "isi semua kolom",
                            Toast.LENGTH_SHORT).show();
                }else{
                    String title = titleField.getText().toString();
                    String deskripsi1 = descriptionField.getText().toString();
                    String deskripsi2 = description2Field.getText().toString();

                    long i = dbHelper.updateRecord(nomorId, title, deskripsi1, deskripsi2);

                    // Only -1 counts as failure here, so a result of 0 is treated as success and
                    // shows the success message.
                    if (i!=-1){
                        Toast.makeText(UpdateMakanKerupuk.this, "berhasil di Update",
                                Toast.LENGTH_SHORT).show();

                        Intent h = new Intent(this, DaftarMakanKerupuk.class);
                        // Clears the task and starts the list anew, so it reloads with the edited
                        // values; finish() then closes this form as well.
                        h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(h);
                        finish();
                    }else{
                        Toast.makeText(UpdateMakanKerupuk.this, "gagal di Update",
                                Toast.LENGTH_SHORT).show();
                    }

                }
        }

        // Every path returns the base class's result.
        return super.onOptionsItemSelected(item);
    }

}
