/*
 * Form screen that edits an existing record. onCreate sets up the banner and toolbar and opens the
 * ItemStore. It fills the three fields from the launching intent's title, description and
 * description2 extras, and keeps its id extra in noteId. The update menu item checks that all
 * fields are filled, then passes noteId and the new text to updateRecord. On success it starts the
 * list screen in a cleared task and finishes this one.
 */
package com.nortalia.android.aneka_alat.kebersihan;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;
import app.db.ItemStore;

public class UpdateKebersihan extends BaseActivity {

    public ItemStore database;

    public EditText titleInput;
    public EditText descriptionInput;
    public EditText detailInput;
    public String noteId;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);
        adContainer = findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // lebar iklan = lebar container, atau lebar layar jika container belum diukur
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The banner width follows the same rule as the other screens: the container width, or the
        // screen width while unmeasured, converted to dp by dividing by density.
        int adWidth = (int) ((adWidthPixels == 0 ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar mainToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleInput = findViewById(R.id.noteTitle);
        descriptionInput = findViewById(R.id.description);
        detailInput = findViewById(R.id.descriptionket);
        database = new ItemStore(this, 17);
        database.openDb4();

        Intent intent = getIntent();

        // These extra keys must match the ones the launching screen puts in; a key with no extra
        // yields null from getStringExtra.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        detailInput.setText(intent.getStringExtra("description2"));

        // noteId is the only link between this form and the row it edits, and it reaches
        // updateRecord unchanged.
        noteId = intent.getStringExtra("id");

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the screen but does not return. The id cannot also match
        // menubtnUpdate, so control goes on to the base class call.
        if(item.getItemId()== android.R.id.home) {
            finish();
        }
        if (id == R.id.menubtnUpdate){

            // The same rule as the add screen applies: all three fields must be non-empty per
            // AppUtils.isEmpty, or only the "isi semua kolom" toast appears.
            if (!AppUtils.isEmpty(titleInput)&& !AppUtils.isEmpty(descriptionInput)&& !AppUtils.isEmpty(detailInput)){
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = detailInput.getText().toString();

                long update = database.updateRecord(noteId, title,description,description2);
                // Only -1 counts as failure. Any other value, 0 included, counts as success; for
                // example, a result of 0 still shows "berhasil di Update" and reopens the list.
                if (update==-1){
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();

                    Intent i = new Intent(UpdateKebersihan.this, DaftarKebersihan.class);
                    // CLEAR_TASK with NEW_TASK clears the whole task and starts the list as its
                    // only activity, so the list reloads and shows the edited values.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i) ;
                    // finish() is called after the cleared-task start; the flags already remove
                    // this activity from the task.
                    finish();
                }
            }else {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }

        }
        // Every path ends here, returning whatever the base class returns for this item.
        return super.onOptionsItemSelected(item);
    }
}
