/*
 * Edit screen for one record. It fills three fields from the launching intent's extras, keeps the
 * record's id, and on the update action writes the edited values back through
 * RecordStore.updateRecord. onCreate builds the adaptive banner and toolbar, opens the store and
 * prefills the fields; onOptionsItemSelected validates and saves. On success it clears the task
 * and starts DaftarKelompok again, so the list rereads the changed row.
 */
package com.nortalia.android.aneka_nama.kelompok;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.db2.RecordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;


public class UpdateKelompok extends BaseActivity
{
    /**
     * The row key, taken from the intent's id extra in onCreate and passed unchanged to
     * updateRecord.
     */
    public String id;
	public EditText titleInput;
	public EditText descriptionInput;
	public EditText description2Input;
	public RecordStore database;
	public FrameLayout adContainer;
	public AdView adView;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.update_daftar);

		adContainer=(FrameLayout) this.findViewById(R.id.advertContainer);
	    adView=new AdView(this);
	    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

	    // lebar iklan mengikuti lebar container, atau lebar layar bila container belum diukur
	    DisplayMetrics metrics=AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
	    float density=metrics.density;
	    float containerWidth=adContainer.getWidth();
	    // With an unmeasured container, a 1440 px screen at density 3.5 gives 411.4, which is
	    // truncated to a 411 dp banner.
	    int adWidth=(int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
	    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
		adContainer.removeAllViews();
		AdRequest.Builder builder = AppUtils.attachAdView(adContainer,
		                               adView, 20);
		AdRequest wrapper=builder.build();
		adView.loadAd(wrapper);

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_daftar_sembako);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

		titleInput=(EditText) findViewById(R.id.noteTitle);
		descriptionInput=(EditText) findViewById(R.id.description);
		// The third field uses the descriptionket view id, unlike TambahKelompok, which uses
		// description2.
		description2Input=(EditText) findViewById(R.id.descriptionket);
		
		database = new RecordStore(this, 15);
        database.openAltDb2();
		
		Intent intent=getIntent();
        titleInput.setText(intent.getStringExtra("title"));
        descriptionInput.setText(intent.getStringExtra("description"));

        // The value returned here becomes id. The intent's description2 extra is handed over
        // together with description2Input.
        id = AppUtils.setTextAndGetExtra(intent,
                    "description2",
                    description2Input,
                    "id");
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_update_daftar, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
	    
	    final int ITEMID=item.getItemId();

		// finish() does not stop the method, so the update check and the super call below still
		// run.
		if (item.getItemId() == android.R.id.home) {
		    finish();
		}

		if (ITEMID == R.id.menubtnUpdate) {
		    
			// Any empty field shows a toast and leaves the stored record unchanged.
			if (AppUtils.isEmpty(titleInput) ||
					AppUtils.isEmpty(descriptionInput) ||
					AppUtils.isEmpty(description2Input))
			{
				Toast.makeText(this,
					"isi semua kolom",
					Toast.LENGTH_SHORT)
					.show();
			}
			else
			{
				String titleVal = titleInput.getText().toString();
				String descriptionVal = descriptionInput.getText().toString();
				String description2Val = description2Input.getText().toString();

				// Only -1 counts as a failure; any other return value, 0 included, is treated as a
				// success.
				if (database.updateRecord(
					id,
					titleVal,
					descriptionVal,
					description2Val) != -1L)
				{
					Toast.makeText(this,
						"berhasil di Update",
						Toast.LENGTH_SHORT)
						.show();

					Intent intent = new Intent(this, DaftarKelompok.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					// finish() follows the cleared-task start, so this screen is also closed
					// explicitly.
					finish();
				}
				else
				{
					Toast.makeText(this,
						"gagal di Update",
						Toast.LENGTH_SHORT)
						.show();
				}
			}

		}

		return super.onOptionsItemSelected(item);
	}
}
