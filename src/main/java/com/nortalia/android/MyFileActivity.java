/*
 * Lists document template categories as tappable layouts, each bound through AppUtils.bindClick
 * with its own integer code. Every onCreate also starts IntroActivityCustom, which finishes itself
 * once its preference flag is set. It loads an adaptive banner in the same way as MenuHome. The
 * static showSportPicker opens a dialog of sport choices whose close button and cards use
 * ContestClickListener with codes 17 to 20, and the about dialog's close button uses 21. The
 * options menu offers about, share and rate, and pressing back returns to MenuHome.
 */
package com.nortalia.android;

import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.ContestClickListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


public class MyFileActivity extends BaseActivity {

    /**
     * Constant 0, assigned in the static initializer.
     */
    public static final int DEFAULT_CODE;
    public AdView bannerAdView;
    public FrameLayout advertContainer;
    public LinearLayout nameListLayout, installmentLayout, priceListLayout,
            donationLayout, salaryLayout, debtLayout, duesLayout, overtimeLayout,
            deliveryNoteLayout,receiptLayout,scheduleLayout,competitionLayout,medicineLayout,toolsLayout,
            jobLayout,sportsLayout,openTripLayout,tourLayout,serviceRateLayout,otherLayout,billLayout,addressLayout;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_file);
        // This runs on every creation. IntroActivityCustom finishes itself when myPrefs already
        // marks the intro as seen, so in practice only first runs see it.
        startActivity(new Intent(this, IntroActivityCustom.class));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        advertContainer = findViewById(R.id.advertContainer);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView adView = bannerAdView;
        // Adaptive banner width in dp, falling back to the screen width before layout.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = advertContainer.getWidth();
        // A zero width before layout falls back to the screen width: 720 pixels at density 2.0
        // gives a 360 dp banner.
        int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        advertContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(advertContainer, bannerAdView, 20);
        bannerAdView.loadAd(adRequest.build());
        toolsLayout = findViewById(R.id.lyt_alat);
        installmentLayout = findViewById(R.id.lyt_cicilan);
        priceListLayout = findViewById(R.id.lyt_daftar_harga);
        nameListLayout = findViewById(R.id.lyt_daftar_nama);
        donationLayout = findViewById(R.id.lyt_donasi);
        salaryLayout = findViewById(R.id.lyt_gaji);
        debtLayout = findViewById(R.id.lyt_hutang);
        duesLayout = findViewById(R.id.lyt_iuran);
        overtimeLayout = findViewById(R.id.lyt_lembur);
        competitionLayout = findViewById(R.id.lyt_lomba);
        deliveryNoteLayout = findViewById(R.id.lyt_surat_jalan);
        scheduleLayout = findViewById(R.id.lyt_susunan_acara);
        receiptLayout = findViewById(R.id.lyt_tanda_terima);
        openTripLayout = findViewById(R.id.lyt_open_trip);
        billLayout = findViewById(R.id.lyt_tagihan);
        serviceRateLayout = findViewById(R.id.lyt_tarif_jasa);
        tourLayout = findViewById(R.id.lyt_tour);
        otherLayout = findViewById(R.id.lyt_lainnya);
        medicineLayout = findViewById(R.id.lyt_obat);
        jobLayout = findViewById(R.id.lyt_pekerjaan);
        sportsLayout = findViewById(R.id.lyt_olahraga);
        addressLayout = findViewById(R.id.lyt_alamat);


        // Each layout gets an action code through AppUtils.bindClick. The codes do not follow the
        // lookup order above: nameListLayout gets 10, while duesLayout gets 0.
        AppUtils.bindClick(this, 10, nameListLayout);
        AppUtils.bindClick(this, 15, toolsLayout);
        AppUtils.bindClick(this, 16, sportsLayout);
        AppUtils.bindClick(this, 17, installmentLayout);
        AppUtils.bindClick(this, 18, priceListLayout);
        AppUtils.bindClick(this, 19, priceListLayout);
        AppUtils.bindClick(this, 20, donationLayout);
        AppUtils.bindClick(this, 21, salaryLayout);
        AppUtils.bindClick(this, 22, debtLayout);
        AppUtils.bindClick(this, 0, duesLayout);
        AppUtils.bindClick(this, 1, overtimeLayout);
        AppUtils.bindClick(this, 2, competitionLayout);
        AppUtils.bindClick(this, 3, medicineLayout);
        AppUtils.bindClick(this, 4, jobLayout);
        AppUtils.bindClick(this, 5, deliveryNoteLayout);
        AppUtils.bindClick(this, 6, scheduleLayout);
        AppUtils.bindClick(this, 7, receiptLayout);
        AppUtils.bindClick(this, 8, openTripLayout);
        AppUtils.bindClick(this, 9, billLayout);
        AppUtils.bindClick(this, 11, serviceRateLayout);
        AppUtils.bindClick(this, 12, tourLayout);
        AppUtils.bindClick(this, 13, otherLayout);
        AppUtils.bindClick(this, 14, addressLayout);

    }

    /**
     * Builds a cancelable dialog with no title that lists sport choices. The close button gets
     * ContestClickListener code 17, and the pilihSepakBola, pilihFutsal and pilihVoli cards get
     * 18, 19 and 20. Each listener also receives the dialog.
     */
    public static void showSportPicker(MyFileActivity primaryActivity) {
        Dialog dialog = new Dialog(primaryActivity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_pilih_olahraga);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        AppUtils.copyWindowAttributes(dialog, lp);
        // A full-width dialog as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ImageButton imageButton = dialog.findViewById(R.id.bt_close);
        imageButton.setOnClickListener(new ContestClickListener(primaryActivity, dialog, 17));

        CardView pilihSepakBola = dialog.findViewById(R.id.pilihSepakBola);
        pilihSepakBola.setOnClickListener(new ContestClickListener(primaryActivity, dialog, 18));

        CardView pilihFutsal = dialog.findViewById(R.id.pilihFutsal);
        pilihFutsal.setOnClickListener(new ContestClickListener(primaryActivity, dialog, 19));


        CardView pilihVoli = dialog.findViewById(R.id.pilihVoli);
        pilihVoli.setOnClickListener(new ContestClickListener(primaryActivity, dialog, 20));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


    @Override
    public final void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MenuHome in the task
        // rather than stacking a second MenuHome on top.
        Intent intent = new Intent(this, MenuHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAfterTransition();
        super.onBackPressed();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_file, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

       // The about dialog uses the same full-width, content-height setup as the sport picker, with
       // close code 21.
       if (id == R.id.menu_about) {
         Dialog dialog = new Dialog(this);
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.dialog_about);
          dialog.setCancelable(true);
         WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
         AppUtils.copyWindowAttributes(dialog, lp);
         lp.width = WindowManager.LayoutParams.MATCH_PARENT;
         lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
         ImageButton imageButton = dialog.findViewById(R.id.bt_close);
        imageButton.setOnClickListener(new ContestClickListener(this, dialog, 21));
         dialog.show();
         dialog.getWindow().setAttributes(lp);
         return true;
       }
        if (id == R.id.menu_share) {
            // createIntent is given the action, the MIME type and a subject extra; the body text
            // with the store link is added below as EXTRA_TEXT.
            Intent sharingIntent = AppUtils.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "My application name");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi Tabelku. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.nortalia.android\n\n");
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
           return true;

       }
        if (id == R.id.menu_rate) {
           // The market URI opens the store app. When nothing can handle it, the
           // ActivityNotFoundException leads to the web page for the same package.
           try {
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("market://details?id=" + getPackageName())));
           } catch (ActivityNotFoundException e) {
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
           }
          return true;


        }else {
         // Any other menu item falls to the default handling.
         return super.onOptionsItemSelected(item);
       }
    }
}
