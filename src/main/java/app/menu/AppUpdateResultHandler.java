/*
 * Reacts to two task results on behalf of MenuHome. A success result whose install status is 11
 * shows the update snackbar. A completed task that yields a ReviewToken is stored on the home
 * screen. That token then starts the confirmation dialog activity, or a task that is already
 * complete is used in its place. Two listeners are then attached to that flow task.
 */
package app.menu;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;


import com.nortalia.android.MenuHome;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import appupdate.UpdateInfo;
import executors.MainThreadExecutor;
import review.ReviewManager;
import review.ReviewResultReceiver;
import review.ReviewToken;
import review.ReviewTokenImpl;
import tasks.CompleteListener;
import tasks.ExecutorListener;
import tasks.MainExecutors;
import tasks.SuccessListener;
import tasks.TaskImpl;
import tasks.TaskSource;
import x1.AdRequestBuilder;

public final class AppUpdateResultHandler implements SuccessListener, CompleteListener {
    public final MenuHome home;

    public AppUpdateResultHandler(MenuHome menuHome) {
        this.home = menuHome;
    }

    @Override
    public final void onSuccess(Object obj) {
        UpdateInfo appUpdateInfo = (UpdateInfo) obj;
        // Any other install status is ignored, so the snackbar appears only for 11.
        if (appUpdateInfo.installStatus == 11) {
            MenuHome.showUpdateSnackbar(this.home);
        }
    }

    @Override
    public final void onComplete(TaskImpl task) {
        // A failed or cancelled task leaves the stored token unchanged and starts no flow.
        if (task.isSuccessful()) {
            this.home.appUpdateManager = (ReviewToken) task.getResult();
            MenuHome home = this.home;
            ReviewManager request = home.reviewManager;
            ReviewToken reviewInfo = home.appUpdateManager;
            TaskImpl flowTask;
            // The cast requires the result to be a ReviewTokenImpl, and any other ReviewToken type
            // throws ClassCastException here.
            if (!((ReviewTokenImpl) reviewInfo).skipFlow) {
                Intent intent = new Intent(home, PlayCoreDialogWrapperActivity.class);
                PendingIntent pendingIntent = ((ReviewTokenImpl) reviewInfo).confirmationIntent;
                intent.putExtra("confirmation_intent", pendingIntent);
                intent.putExtra("window_flags", home.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource source = new TaskSource();
                // The receiver completes source.task when the dialog activity reports back, so
                // flowTask stays pending until then.
                intent.putExtra("result_receiver", new ReviewResultReceiver(request.handler, source));
                home.startActivity(intent);
                flowTask = source.task;
            } else {
                // Nothing to show: complete the flow at once
                flowTask = new TaskImpl();
                // The completion fields are set under the task's lock, and checkNotComplete guards
                // against completing the task twice. Listeners are dispatched only after the lock
                // is released.
                synchronized (flowTask.lock) {
                    flowTask.checkNotComplete();
                    flowTask.complete = true;
                    flowTask.result = null;
                }
                flowTask.listeners.dispatch(flowTask);
            }
            AdRequestBuilder fontRequestWrapper = new AdRequestBuilder(20, this);
            MainThreadExecutor executor = MainExecutors.MAIN;
            ExecutorListener listener = new ExecutorListener(executor, fontRequestWrapper);
            // This first listener runs through the main-thread executor, and flushIfComplete fires
            // it at once when the task is already complete, as in the skip branch.
            flowTask.listeners.add(listener);
            flowTask.flushIfComplete();
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15, this);
            // The second listener is added directly with addListener rather than wrapped in the
            // main-thread executor.
            flowTask.addListener(adRequestBuilder);
        }
    }
}
