/*
 * Screen for adding, editing or deleting one Entry, with a banner ad at the bottom. The launching
 * intent supplies an "action" int: 0 starts a blank Entry and hides delete, while 1 reads a
 * serialized Entry under the key "DbRoomApp" and fills four text fields from it. The buttons then
 * hand this activity to EntryActionListener with codes 0, 1 and 2 for delete, cancel and save, and
 * a long press on delete goes to EntryDeleteListener. The listeners read the public fields item,
 * action and the edit texts.
 */
package com.nortalia.android.a0backup;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.nortalia.android.R;

import androidx.appcompat.app.AppCompatActivity;

import app.entry.Entry;
import app.entry.EntryActionListener;
import app.entry.EntryDeleteListener;

import app.menu.AppUtils;
import app.menu.BaseActivity;

import com.google.android.gms.ads.AdRequest;

public class DetailEditApp extends BaseActivity {

    /**
     * The log tag is AppCompatActivity's class string, not this activity's name.
     */
    public final String tag = AppCompatActivity.class.toString();
    /**
     * Stays null when the intent has no extras or carries an action other than 0 or 1.
     */
    public Entry item;
    public int action;
    public Button saveButton;
    public EditText addressEdit;
    public EditText description1Edit;
    public EditText description2Edit;
    public EditText description3Edit;
    public Button cancelButton;
    public Button deleteButton;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_detail_csv);

        adContainer = this.findViewById(R.id.advertContainer);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // adaptive banner width: the container's width, or the screen width before layout
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before layout the container width is 0, so the banner uses the screen width converted to
        // dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, bannerAd, 20);
        AdRequest adRequest = requestBuilder.build();
        bannerAd.loadAd(adRequest);

        setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));

        getSupportActionBar().setTitle("Tambah | Edit | Hapus");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        Bundle bundle = getIntent().getExtras();

        deleteButton = this.findViewById(R.id.aiDeleteButtonID);
        cancelButton = this.findViewById(R.id.aiCancelButtonID);
        saveButton = this.findViewById(R.id.aiSaveButtonID);

        addressEdit = this.findViewById(R.id.aiAddressID);
        description1Edit = this.findViewById(R.id.deskripsi1ID);
        description2Edit = this.findViewById(R.id.deskripsi2ID);
        description3Edit = this.findViewById(R.id.deskripsi3ID);
        Log.d(tag, "onCreate: DetailEditApp");
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so extras without "action" are treated as
            // a new entry.
            action = bundle.getInt("action");
            if (action == 0) {
                deleteButton.setEnabled(false);
                // GONE, rather than just disabled, removes the delete button from the layout for a
                // new entry.
                deleteButton.setVisibility(View.GONE);
                item = new Entry();
            } else if (action == 1) {
                // The Entry is expected to be Serializable and stored under the table's name; a
                // missing key makes item null, and the log line just below then throws.
                item = (Entry) bundle.getSerializable("DbRoomApp");
                Log.d(tag, "onCreate: id=" + item.id);
                Log.d(tag, "onCreate: address=" + item.name);
                Log.d(tag, "onCreate: dbRoomApp=" + item.address);
                Log.d(tag, "onCreate: info=" + item.description);
                Log.d(tag, "onCreate: deskripsitambahan=" + item.additionalDescription);
                // Field mapping is shifted by one: addressEdit shows name, and description1 to 3
                // show address, description and additionalDescription, so save code must read them
                // back in the same order.
                addressEdit.setText(item.name);
                description1Edit.setText(item.address);
                description2Edit.setText(item.description);
                description3Edit.setText(item.additionalDescription);
            }
        }

        // Listeners are attached even when delete is hidden, so they must cope with any action
        // value, including a null item.
        deleteButton.setOnClickListener(new EntryActionListener(this, 0));
        deleteButton.setOnLongClickListener(new EntryDeleteListener(this));
        cancelButton.setOnClickListener(new EntryActionListener(this, 1));
        saveButton.setOnClickListener(new EntryActionListener(this, 2));
    }

}
