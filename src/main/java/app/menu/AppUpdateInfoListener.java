/*
 * Handles the update information for the app and decides whether to start the in-app update flow.
 * When an update can be started and has an update intent, it launches that intent once. It then
 * asks for fresh update info and hands the result to AppUpdateResultHandler on the main thread.
 * When availability is 3 it shows the update snackbar, and in every other case it only logs.
 */
package app.menu;

import android.content.IntentSender;
import android.util.Log;

import com.nortalia.android.MenuHome;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;
import executors.MainThreadExecutor;
import tasks.CancelListener;
import tasks.ExecutorListener;
import tasks.MainExecutors;
import tasks.SuccessListener;
import tasks.TaskImpl;

public final class AppUpdateInfoListener implements CancelListener, SuccessListener {
    public final MenuHome home;

    public AppUpdateInfoListener(MenuHome menuHome) {
        this.home = menuHome;
    }

    @Override
    public final void onSuccess(Object obj) {
        UpdateInfo appUpdateInfo = (UpdateInfo) obj;
        String packageName = appUpdateInfo.packageName;
        int versionCode = appUpdateInfo.availableVersionCode;
        int availability = appUpdateInfo.updateAvailability;
        int installStatus = appUpdateInfo.installStatus;
        Log.d("appUpdateInfo :", "packageName :" + packageName + ", availableVersionCode :" + versionCode + ", updateAvailability :" + availability + ", installStatus :" + installStatus);
        MenuHome home = this.home;
        // Both conditions must hold to go on: availability 2 and an update intent for the default
        // options. Anything else ends here, either at the snackbar branch or at the log.
        if (availability != 2 || appUpdateInfo.getUpdateIntent(UpdateOptions.defaults()) == null) {
            if (appUpdateInfo.updateAvailability == 3) {
                Log.d("Update", "3");
                MenuHome.showUpdateSnackbar(home);
                return;
            } else {
                Log.d("NoUpdateAvailable", "update is not there ");
                return;
            }
        }
        int defaultCode = MenuHome.DEFAULT_CODE;
        try {
            UpdateOptions options = UpdateOptions.defaults();
            // Start the update flow only once per update info
            if (appUpdateInfo.getUpdateIntent(options) != null && !appUpdateInfo.flowStarted) {
                appUpdateInfo.flowStarted = true;
                home.startIntentSenderForResult(appUpdateInfo.getUpdateIntent(options).getIntentSender(), 17326, null, 0, 0, 0, null);
            }
            // The follow-up request sits inside the same try, so a SendIntentException thrown
            // while launching skips it entirely.
            TaskImpl updateInfoTask = home.appManager.requestUpdateInfo();
            AppUpdateResultHandler appUpdateResultHandler = new AppUpdateResultHandler(home);
            MainThreadExecutor executor = MainExecutors.MAIN;
            ExecutorListener listener = new ExecutorListener(executor, (SuccessListener) appUpdateResultHandler);
            updateInfoTask.listeners.add(listener);
            // flushIfComplete delivers the result right away if the task finished before the
            // listener was added, so no outcome is lost.
            updateInfoTask.flushIfComplete();
        } catch (IntentSender.SendIntentException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onCanceled() {
    }
}
