/*
 * A single callback object for several flows, told apart by kind, with the target cast according
 * to that kind. Only onShowAdComplete does anything, and only for kind 16. The completion and
 * success callbacks are empty, so those kinds only stop the flow.
 */
package x1;

import android.content.Intent;

import app.menu.SplashTimer;

import com.nortalia.android.MenuHome;

import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.TaskImpl;

/**
 * Small callbacks of the start and review flows, told apart by kind: 16 leaves the splash for
 * MenuHome once the app open ad is done (or there was none); 15 and 20 end the review flow.
 */
public final class AdRequestBuilder implements CompleteListener, SuccessListener {
    /**
     * Only 16 changes behaviour here.
     */
    public final int kind;
    /**
     * For kind 16 it must be a SplashTimer, or the cast throws.
     */
    public final Object target;

    public AdRequestBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts MenuHome from the timer's activity, then finishes that activity so back does not
     * return to it.
     */
    public void onShowAdComplete() {
        if (kind == 16) {
            SplashTimer timer = (SplashTimer) target;
            timer.activity.startActivity(new Intent(timer.activity, MenuHome.class));
            timer.activity.finish();
        }
    }

    /**
     * Completion is accepted without reading the task.
     */
    @Override
    public void onComplete(TaskImpl task) {
    }

    /**
     * The result is ignored.
     */
    @Override
    public void onSuccess(Object result) {
    }
}
