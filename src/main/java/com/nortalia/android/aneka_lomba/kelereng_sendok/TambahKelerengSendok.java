/*
 * Form screen that adds one record: when the add menu action is chosen, three text fields are
 * checked for emptiness and saved through ItemStore.insertRecord. onCreate must run first, because
 * it binds the fields, sets up the banner and opens the store that onOptionsItemSelected uses. On
 * success the list activity is started in a cleared task; an empty field or a failed insert only
 * shows a toast, and the form stays.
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


public class TambahKelerengSendok extends BaseActivity
{
    public EditText titleInput;
    public EditText descriptionInput;
    public EditText description2Input;
    public ItemStore dbHelper;
    //AdMob Banner
    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_daftar);

        //AdMobBanner
        adContainer = (FrameLayout) findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // banner width in dp; before layout the container is 0 wide, so the screen width is used
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // A 720 px wide screen at density 2.0 gives 360 dp; any fractional result is cut off by
        // the cast.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tambah_daftar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleInput = (EditText) findViewById(R.id.noteTitle);
        descriptionInput = (EditText) findViewById(R.id.description);
        description2Input = (EditText) findViewById(R.id.description2);

        // Opened once here, and this same store instance serves every insert made from this
        // screen.
        dbHelper = new ItemStore(this, 29);
        dbHelper.openDb16();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tambah_daftar, menu);
        // Returning true shows this menu without consulting the superclass.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // finish() does not return early: the add check below still runs in the same call, and the
        // method always ends by returning the superclass result.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        if (itemId == R.id.tambahDaftar) {
            // All three fields must pass AppUtils.isEmpty; if any one fails, a toast is shown and
            // nothing is written.
            if (AppUtils.isEmpty(titleInput)
                    || AppUtils.isEmpty(descriptionInput)
                    || AppUtils.isEmpty(description2Input) ) {
                Toast.makeText(this, "isi semua kolom", Toast.LENGTH_SHORT).show();
            } else {
                String title = titleInput.getText().toString();
                String description = descriptionInput.getText().toString();
                String description2 = description2Input.getText().toString();



                // Any result of 0 or more counts as success, and a negative one as failure.
                if (dbHelper.insertRecord(title, description, description2) >= 0) {
                    Toast.makeText(this, "berhasil ditambahkan", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(this, DaftarKelerengSendok.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task before the list starts.
                    // This form and any older list instance are removed, and the new list reads
                    // the store again, so the added record appears.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "gagal ditambahkan", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
