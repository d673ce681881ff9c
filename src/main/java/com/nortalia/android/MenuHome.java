/*
 * Runs the home menu: it loads an adaptive banner ad, starts in-app update and review checks,
 * initialises Mobile Ads and sends taps on five menu cards to MenuHomeClickListener with codes 2
 * to 6. Update handling comes from one process-wide UpdateComponent, created lazily and held in
 * FontProvider. Its ComponentFactory gets adListener registered and then an update-info request,
 * whose result reaches AppUpdateInfoListener on the main executor. requestInAppReview attaches the
 * same result handlers whether or not the Play Store service can be reached. Pressing back opens
 * an exit dialog that shows nativeAd when it is set. onActivityResult keeps URI access for a
 * document returned under request code 17326.
 */
package com.nortalia.android;

import app.menu.AppUpdateInfoListener;
import app.menu.AppUpdateResultHandler;
import app.menu.AppUtils;
import app.menu.BaseActivity;
import app.menu.MenuHomeCallback;
import app.menu.MenuHomeClickListener;
import app.menu.MenuHomeTask;
import app.menu.NativeAdFailedListener;

import com.google.android.material.snackbar.Snackbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.dialog.misc.DialogDismissClickListener;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import ads.NativeAdLoader;
import ads.NativeLoaderBuilder;

import com.nortalia.android.nativeExit.TemplateView;
import com.google.android.gms.ads.MobileAds;

import adclient.AdListenerAdapter;
import adclient.AdLoaderService;

import appupdate.ComponentFactory;
import appupdate.FontProvider;
import appupdate.UpdateComponent;

import inject.Provider;

import review.ReviewManager;
import review.ReviewService;
import review.ReviewToken;

import com.google.android.gms.ads.nativead.NativeAd;


import internal.AdLog;
import internal.NativeListenerAdapter;
import internal.NativeOptions;
import internal.PlayLogger;


import template.TemplateStyle;

import tasks.FailureListener;
import tasks.ExecutorListener;
import tasks.MainExecutors;
import tasks.SuccessListener;
import tasks.TaskImpl;
import tasks.TaskSource;

import executors.MainThreadExecutor;

import module.ContextModule;

import service.ServiceConnector;
import service.ServiceRequest;

import taskutil.TaskFactory;

import reviewerror.ReviewException;

public class MenuHome extends BaseActivity {

    public AdView bannerAdView;
    public FrameLayout advertContainer;
    public ScrollTextView marqueeText;
    public CardView csvOpenerCard, jimpitanCard, myFileCard, barcodeCard, shoppingCard;

    public ComponentFactory appManager;
    /**
     * Only read in this class: onBackPressed shows the ad template when this is non-null.
     */
    public NativeAd nativeAd;
    public ReviewToken appUpdateManager;
    /**
     * Bound to this activity when it is created, then registered with appManager in onCreate.
     */
    public final MenuHomeCallback adListener = new MenuHomeCallback(this);
    public ReviewManager reviewManager;
    /**
     * Constant 0, assigned in the static initializer.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_home);
        advertContainer = findViewById(R.id.advertContainer);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView adView = bannerAdView;
        // Adaptive banner width in dp, falling back to the screen width before layout.
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = advertContainer.getWidth();
        // Before layout the container width is 0, so the screen width is used instead. For
        // example, widthPixels 1080 at density 2.75 gives 1080 / 2.75 = 392.7, which the cast
        // truncates to 392 dp.
        int adWidth = (int) ((width == 0.0F ? metrics.widthPixels : width) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container so attachAdView adds the new banner as its only ad view.
        advertContainer.removeAllViews();
        AdRequest.Builder adRequest = AppUtils.attachAdView(advertContainer, bannerAdView, 20);
        bannerAdView.loadAd(adRequest.build());


        UpdateComponent j4;
        // A class-level lock, so two activities that reach this point together still create just
        // one shared UpdateComponent.
        synchronized (FontProvider.class) {
            if (FontProvider.instance == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                ContextModule contextModule = new ContextModule(applicationContext == null ? this : applicationContext, 2);
                FontProvider.instance = new UpdateComponent(contextModule);
            }
            j4 = FontProvider.instance;
        }
        appManager = (ComponentFactory) ((Provider) j4.g).get();
        // Registers adListener, a MenuHomeCallback bound to this activity, with the update manager
        // before update info is requested.
        appManager.registerListener(adListener);
        TaskImpl updateInfoTask = appManager.requestUpdateInfo();
        AppUpdateInfoListener infoListener = new AppUpdateInfoListener(this);
        MainThreadExecutor executor = MainExecutors.MAIN;
        ExecutorListener entry = new ExecutorListener(executor, (SuccessListener) infoListener);
        // The entry goes straight onto the task's listener list, so flushIfComplete follows to
        // deliver a result the task may already hold to AppUpdateInfoListener on the main thread.
        updateInfoTask.listeners.add(entry);
        updateInfoTask.flushIfComplete();
        requestInAppReview();

        // MenuHomeTask is given code 0 and receives the initialisation callback.
        MobileAds.initialize(this, new MenuHomeTask(this, 0));
        marqueeText = findViewById(R.id.marqueeText);
        marqueeText.setSelected(true);
        marqueeText.setText(R.string.running_text_daftar_tabelku);
        marqueeText.setTextColor(Color.WHITE);
        marqueeText.startAnimation();

        csvOpenerCard = findViewById(R.id.csVopener);
        jimpitanCard = findViewById(R.id.cVdaftarJimpitan);
        myFileCard = findViewById(R.id.cVdaftarMyFile);
        barcodeCard = findViewById(R.id.cVnbarcodeQR);
        shoppingCard = findViewById(R.id.cVdaftarBelanja);
        // All cards share MenuHomeClickListener and differ only by code: 2 csVopener, 3 jimpitan,
        // 4 my file, 5 barcode/QR and 6 shopping. Codes 0 and 1 are taken by the update snackbar
        // and the exit dialog.
        csvOpenerCard.setOnClickListener(new MenuHomeClickListener(this, 2));
        jimpitanCard.setOnClickListener(new MenuHomeClickListener(this, 3));
        myFileCard.setOnClickListener(new MenuHomeClickListener(this, 4));
        barcodeCard.setOnClickListener(new MenuHomeClickListener(this, 5));
        shoppingCard.setOnClickListener(new MenuHomeClickListener(this, 6));


    }

    /**
     * Shows a snackbar on the home_screen view with duration -2 (indefinite), so it stays until it
     * is acted on or replaced. Its RESTART action goes to MenuHomeClickListener with code 0.
     */
    public static void showUpdateSnackbar(MenuHome activity) {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.home_screen),
                "An update has just been downloaded.",
                -2);
        snackbar.setAction("RESTART", new MenuHomeClickListener(activity, 0));
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.blue_grey_50));
        snackbar.show();
    }

    /**
     * Builds a native ad loader for the exit ad unit and starts one request. Loaded ads go to
     * AppUpdateResultHandler for this activity and failures go to NativeAdFailedListener. Each
     * setup call catches and only logs its own RemoteException, so a failed step does not stop the
     * later steps or the load.
     */
    public static void loadNativeAd(MenuHome localActivity) {
        NativeLoaderBuilder builder = new NativeLoaderBuilder(localActivity, localActivity.getString(R.string.native_exit_ad_unit_id));
        AdLoaderService adService = builder.service;

        try {

            adService.addNativeListener(new NativeListenerAdapter(1, new AppUpdateResultHandler(localActivity)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }


        try {
            adService.setAdListener(new AdListenerAdapter(new NativeAdFailedListener()));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        try {
            // NativeOptions takes its values by position, and the last argument, 1 - 1, evaluates
            // to 0.
            adService.setNativeOptions(new NativeOptions(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = builder.build();
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adLoader.loadAd(adRequest.build());
    }

    /**
     * Starts an in-app review request and attaches two handlers to the resulting task:
     * AppUpdateResultHandler through addListener, and AppUpdateInfoListener as a failure listener
     * on the main executor. Without a Play Store connector, the task is failed from the start.
     * Otherwise the request is queued on the connector and completes later.
     */
    public final void requestInAppReview() {
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = new ReviewManager(new ReviewService(context));
        ReviewService request = (ReviewService) reviewManager.service;
        PlayLogger logger = ReviewService.logger;
        logger.info("requestInAppReview (%s)", request.packageName);
        TaskImpl manager;
        if (request.connector == null) {
            // No usable Play Store: the review task fails right away.
            Object[] args = new Object[0];
            // Log level 6 is ERROR; the level 3 check further down is DEBUG.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            // Because the task is created already failed, the handlers attached at the end still
            // fire through flushIfComplete.
            manager = TaskFactory.failed(new ReviewException(-1, 1));
        } else {
            TaskSource source = new TaskSource();
            ServiceConnector connector = request.connector;
            ServiceRequest reviewRequest = new ServiceRequest(request, source, source, 2);
            // The source is added to pendingSources and given its completion listener while
            // connector.lock is held.
            synchronized (connector.lock) {
                connector.pendingSources.add(source);
                source.task.addListener(new ReviewManager(connector, 26, source));
            }
            synchronized (connector.lock) {
                // getAndIncrement returns the old count, so the message is logged only when an
                // earlier request already raised it. The count still goes up on every call.
                if (connector.bindCount.getAndIncrement() > 0) {
                    PlayLogger connectorLogger = connector.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            ServiceRequest connectRequest = new ServiceRequest(connector, source, reviewRequest, 0);
            // The connect request wraps reviewRequest and is posted to the connector's handler, so
            // manager refers to a task that is still pending here.
            connector.getHandler().post(connectRequest);
            manager = source.task;
        }
        manager.addListener(new AppUpdateResultHandler(this));
        AppUpdateInfoListener listener = new AppUpdateInfoListener(this);
        MainThreadExecutor executor = MainExecutors.MAIN;
        ExecutorListener entry = new ExecutorListener(executor, (FailureListener) listener);
        manager.listeners.add(entry);
        manager.flushIfComplete();

    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode) {

            // Only request code 17326 is handled, and any other code falls to the outer default.
            case 17326: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        if (resultCode == Activity.RESULT_OK) {
                            if (resultCode != Activity.RESULT_OK) {
                                Log.d("RESULT_OK  :", resultCode + "");
                            } // End if
                        } // End if
                        break;
                    } // End case
                    case Activity.RESULT_CANCELED: {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            if (resultCode != Activity.RESULT_CANCELED) {
                                Log.d("RESULT_CANCELED  :", resultCode + "");
                            } // End if
                        } //End if
                        break;
                    } // End case
                    case Activity.RESULT_FIRST_USER: {
                        if (resultCode == Activity.RESULT_FIRST_USER) {

                            if (resultCode != Activity.RESULT_FIRST_USER) {
                                Log.d("RESULT_IN_APP_FAILED:", resultCode + "");
                            } // End If
                        } // End if
                        break;
                    } // End case
                    default: {
                        break;
                    } // End case Default

                } // End Switch
                // Only a successful result gets a lasting grant. The mask keeps just the read and
                // write grant bits, so flags 0x43 (read 0x1, write 0x2, persistable 0x40) become
                // 0x03.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result;
                    Uri mInput = intent.getData();
                    int takeFlags = intent.getFlags();
                    takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Log.i("TAG", "takePersistableUriPermission: " + mInput);
                    // A persisted grant lasts across restarts, so the same URI can be opened again
                    // later.
                    getContentResolver().takePersistableUriPermission(mInput, takeFlags);
                } // end if
            } // end case

            default:
                break;
        } // end switch


    }

          /**
           * Replaces the default back action with an exit dialog and does not call super. Closing
           * is left to the positive button's MenuHomeClickListener with code 1, and the negative
           * button only dismisses the dialog.
           */
          @Override
          public final void onBackPressed() {

              AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
              View view = getLayoutInflater().inflate(R.layout.exit_layout, null);
              Button exitPosBtmClick =  view.findViewById(R.id.id_exit_pos_btm);
              Button exitNegBtmCancel =  view.findViewById(R.id.id_exit_neg_btm);

              TextView id_exit_title =  view.findViewById(R.id.id_exit_title);
              TextView id_exit_message =  view.findViewById(R.id.id_exit_message);


               TemplateView my_template = view.findViewById(R.id.my_template);
              // The ad template starts hidden and is shown and filled only when nativeAd already
              // holds an ad.
              my_template.setVisibility(View.GONE);

            if(nativeAd != null){
                TemplateStyle styles = new TemplateStyle();
                my_template.setStyles(styles);
                my_template.setVisibility(View.VISIBLE);

                my_template.setNativeAd(nativeAd);

            }
              id_exit_title.setText("Exit");
              id_exit_message.setText("Keluar aplikasi?");

              alertDialogBuilder.setView(view);
              Dialog alertDialog = alertDialogBuilder.create();

              // Touching outside the dialog does not cancel it, so the user must choose a button
              // or press back.
              alertDialog.setCanceledOnTouchOutside(false);
              alertDialog.show();
              exitPosBtmClick.setOnClickListener(new MenuHomeClickListener(this, 1));
              exitNegBtmCancel.setOnClickListener(new DialogDismissClickListener(this, 2, alertDialog));
          }
}
