/*
 * Edit screen for one existing record: onCreate fills three text fields and rowId from the
 * launching intent's extras. The update menu action writes the edited values back through
 * ItemStore.updateRecord, keyed by rowId. An empty field or a result of -1 only shows a toast;
 * success restarts the list activity in a cleared task and finishes this one. The store is opened
 * in onCreate, which must run before any update.
 */
package com.nortalia.android.aneka_lomba.kelereng_sendok;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


public class UpdateKelerengSendok extends BaseActivity
{
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public String rowId;
    public ItemStore dbHelper;
    //AdMobBanner
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_daftar);

        //AdMobBanner
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp; before layout the container is 0 wide, so the screen width is used
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        description2Input = (EditText) findViewById(R.id.descriptionket);

        dbHelper = new ItemStore(this, 29);
        dbHelper.openDb16();

        Intent intent = getIntent();
        // Extras are read by key, and 'title' and 'description' go straight into their fields; a
        // missing key yields null from getStringExtra, which leaves that field empty.
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));
        // rowId is whatever AppUtils.setTextAndGetExtra returns when given the intent, the
        // 'description2' and 'id' keys and the third field; updateRecord later uses it to select
        // the row.
        rowId = AppUtils.setTextAndGetExtra(intent, "description2", description2Input, "id");

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem)
    {
        int itemId = menuItem.getItemId();

        // finish() here does not stop the method: the update check below still runs, and the
        // superclass result is always returned.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        if (itemId == R.id.menubtnUpdate) {
            // Each field must pass AppUtils.isEmpty, and one empty field is enough to block the
            // update with a toast.
            if (AppUtils.isEmpty(titleInput) || AppUtils.isEmpty(descriptionInput) || AppUtils.isEmpty(description2Input))
            {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            }
            else
            {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();
                // Only -1 is treated as failure; any other result, including 0, takes the success
                // path.
                if (dbHelper.updateRecord( rowId,title, description, description2 ) != -1) {
                    Toast.makeText(this, "berhasil di Update", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DaftarKelerengSendok.class);
                    // The cleared task removes older list and form instances, so the restarted
                    // list re-reads the store; finish() is also called for this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, "gagal di Update", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
