/*
 * Provides the edit form for one existing record. onCreate loads a banner, opens the record store,
 * and fills three fields plus rowId from the starting intent's extras. The update menu item writes
 * the edited values back through updateRecord for that rowId. A successful write restarts the list
 * screen in a cleared task and finishes this one, while a failed write or an empty field only
 * shows a toast. onCreate must run before any update, since it is what sets rowId.
 */
package com.nortalia.android.aneka_nama.dosen;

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


public class UpdateDosen extends BaseActivity {

    public EditText titleField;
    public EditText descriptionField;
    public EditText descriptionField2;
    /**
     * Taken from the intent in onCreate and passed unchanged to updateRecord to pick which row to
     * change.
     */
    public String rowId;
    public RecordStore database;

    public AdView adView;
    public FrameLayout adContainer;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        adContainer = this.findViewById(R.id.advertContainer);
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));

        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // the container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels ;
        }
        int adWidth =  (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();

        AdRequest.Builder builder  = AppUtils.attachAdView(adContainer, adView, 20);
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);




        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleField = this.findViewById(R.id.noteTitle);
        descriptionField = this.findViewById(R.id.description);
        descriptionField2=this.findViewById(R.id.descriptionket);


        database = new RecordStore(this, 11);
        database.openDb28();

        Intent intent = getIntent();
        // The starting intent must carry the title, description, description2 and id extras, and
        // getStringExtra returns null for any key that is absent.
        titleField.setText(intent.getStringExtra("title"));
        descriptionField.setText(intent.getStringExtra("description"));
        // setTextAndGetExtra is given the description2 key, the third field and the id key, and
        // its return value becomes rowId.
        rowId = AppUtils.setTextAndGetExtra(intent, "description2", descriptionField2, "id");



    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        String toastMessage;
        final int menuId = item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (menuId == R.id.menubtnUpdate) {
            // Uses the same all-fields rule as the add form, so one empty field blocks the write.
            if (!AppUtils.isEmpty(titleField) && !AppUtils.isEmpty(descriptionField) && !AppUtils.isEmpty(descriptionField2)) {
                String noteTitle = titleField.getText().toString();
                String description = descriptionField.getText().toString();
                String description2 = descriptionField2.getText().toString();


                long status = database.updateRecord(rowId, noteTitle, description, description2);
                // Only -1 counts as failure here, unlike the add form's negative check, and any
                // other result is treated as success.
                if (status != -1) {
                    toastMessage = "berhasil di Update";
                    Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarDosen.class);
                    // Uses the same cleared-task restart as after adding, so the list reloads from
                    // the store and shows the edited values.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    toastMessage = "gagal di Update";
                    Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
                }
            } else {
                toastMessage = "isi semua kolom";
                Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            }
        }

        // The Up path, the update path and any other item all end here.
        return super.onOptionsItemSelected(item);
    }
}
