/*
 * Form for editing an existing row. onCreate fills the three fields from the launching intent's
 * extras and keeps the row id in noteId. Pressing the update action checks that all fields are
 * filled, then writes them through updateRow with that id. On success it restarts the list screen
 * in a cleared task and finishes itself, while a failure only shows a toast.
 */
package com.nortalia.android.daftar_harga;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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

import app.data.DataHelper;


public class UpdateDaftarHarga2 extends BaseActivity {

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    /**
     * Row key passed to updateRow; it is set once in onCreate and never changed afterwards.
     */
    public String noteId;
    public DataHelper noteDatabase;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        /**Banner**/
        adContainer = findViewById(R.id.advertContainer);
        adView = new AdView(UpdateDaftarHarga2.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        float ad_Width = adContainer.getWidth();
        if(ad_Width==0){
            ad_Width = widthPixels;
        }
        // Before layout the container width is 0, so the screen width in pixels is divided by
        // density to get the dp width for the adaptive banner.
        int adWidth = (int) (ad_Width / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        /**End Banner**/

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        description2Input = findViewById(R.id.descriptionket);

        noteDatabase = new DataHelper(this, 1);
        noteDatabase.openV18();

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and setText(null) leaves the field
        // empty, so a launch without these extras opens with blank fields.
        String titleNote = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");

        titleInput.setText(titleNote);
        descriptionInput.setText(description);

        // The helper gets the intent, the "description2" key, the third field and the "id" key;
        // whatever it returns becomes noteId, the key for the later update.
        noteId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input,"id");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the form; the update check below still runs, but the ids differ so
        // it does nothing.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if(id == R.id.menubtnUpdate){
            // An empty field stops the update before any text is read or the database is touched.
            if(AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input)){
                Toast.makeText(UpdateDaftarHarga2.this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }else{
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();

                // Only an exact -1 counts as failure. Any other result, 0 included, shows the
                // success toast and leaves for the list screen.
                if(noteDatabase.updateRow(noteId, title, description, description2) != -1L){
                    Toast.makeText(UpdateDaftarHarga2.this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(UpdateDaftarHarga2.this, DaftarHarga.class);
                    // Clearing the task makes a fresh DaftarHarga the root, so the edited values
                    // appear when its onCreate reloads the table.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    finish();
                }else{
                    Toast.makeText(UpdateDaftarHarga2.this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
