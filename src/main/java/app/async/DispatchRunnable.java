/*
 * Packs many small deferred jobs behind one Runnable. The int kind picks a branch in run(), and
 * that branch casts the three Object fields to the types it needs, so a job works only if its kind
 * and argument types match. Kind 2 runs a Callable on the calling thread and posts the result to a
 * Handler as a new kind-1 job, which passes it to a ResultCallback. Kinds 4 and 5 drive a
 * WorkerWrapper: kind 4 starts the worker once a prerequisite future completes, and kind 5 records
 * its result and always calls onWorkFinished. The other kinds deliver a Typeface, report a Boolean
 * future, register a constrained WorkSpec, step a scroll animation or refresh a layout.
 */
package app.async;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.activity.result.c_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.appbar.AppBarLayout;

import behavior.ViewOffsetBehavior;
import callback.Action;
import common.Logger;
import common.WorkerResult;
import concurrency.SettableFuture;
import constraints.WorkConstraintsTracker;
import function.ValueCallback;
import future.ListenableFuture;
import layout.ViewLayoutHandler;
import model.WorkSpec;
import support.FontRequestWrapper;
import view.ViewCompat;
import worker.ExecutionListener;
import worker.ResultRegistry;
import worker.WorkerWrapper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(); any value outside 0 to 8 falls to the layout update in the
     * default branch.
     */
    public final int kind;

    /**
     * Role depends on kind, for example the Handler for kind 2, the Boolean future for kind 3, the
     * WorkerWrapper for kinds 4 and 5, the tracker for kind 6 and the behaviour for kind 8.
     */
    public final Object owner;

    /**
     * Main object acted on, such as a callback, Callable, future, database, registry or
     * CoordinatorLayout, depending on kind.
     */
    public final Object target;

    /**
     * Payload such as a Typeface, a result, a callback, an id string, a SettableFuture or a view,
     * depending on kind.
     */
    public final Object value;

    /**
     * Stores the fields in the order given; the other constructor takes target first and owner
     * last.
     */
    public DispatchRunnable(Object owner, Object target, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object callResult;
        boolean succeeded;
        int kind = this.kind;
        switch (kind) {
            case 0:
                FontRequestWrapper fontRequestWrapper = (FontRequestWrapper) this.target;
                Typeface typeface = (Typeface) this.value;
                // Nothing is delivered when the wrapper has no callback set.
                Action action = (Action) fontRequestWrapper.callback;
                if (action != null) {
                    action.onTypefaceLoaded(typeface);
                    break;
                }
                break;
            case 1:
                // The target must be a ResultCallback, or the cast fails at runtime; kind 2 builds
                // these jobs with the callback as target and the Callable's result as value.
                ValueCallback valueCallback = (ValueCallback) this.target;
                Object result = this.value;
                ((ResultCallback) valueCallback).onResult(result);
                break;
            case 2:
                // Any Exception from the Callable becomes a null result instead of propagating, so
                // the callback is still reached.
                try {
                    callResult = ((Callable) this.target).call();
                } catch (Exception ignored) {
                    callResult = null;
                }
                ((Handler) this.owner).post(new DispatchRunnable(this, (ValueCallback) this.value, callResult, 1));
                break;
            case 3:
                try {
                    // Blocks until the Boolean future held in owner completes.
                    succeeded = ((Boolean) ((ListenableFuture) this.owner).get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                    // An interrupted wait or a failed future is reported to the listener as true.
                    succeeded = true;
                }
                ((ExecutionListener) this.target).onExecuted((String) this.value, succeeded);
                break;
            case 4:
                SettableFuture settableFuture = (SettableFuture) this.value;
                Object startingWrapper = this.owner;
                // get() on the target future only waits; its value is unused, and if it fails, the
                // catch below fails settableFuture without starting the worker.
                try {
                    ((ListenableFuture) this.target).get();
                    Logger.get().debug(WorkerWrapper.TAG, String.format("Starting work for %s", ((WorkerWrapper) startingWrapper).workSpec.name));
                    ((WorkerWrapper) startingWrapper).workFuture = ((WorkerWrapper) startingWrapper).worker.startWork();
                    settableFuture.setFuture(((WorkerWrapper) startingWrapper).workFuture);
                    break;
                } catch (Throwable throwable) {
                    // Any Throwable, from the wait or from startWork, completes settableFuture
                    // exceptionally.
                    settableFuture.setException(throwable);
                    break;
                }
            case 5:
                Object description = this.value;
                Object wrapper = this.owner;
                // The outer finally runs onWorkFinished on every path: a stored result, a null
                // result, cancellation or failure.
                try {
                    try {
                        try {
                            // Waits for the worker's future in target; the description in value
                            // appears only in log messages.
                            WorkerResult workerResult = (WorkerResult) ((SettableFuture) this.target).get();
                            if (workerResult == null) {
                                // A null result is logged, and the wrapper's result field keeps
                                // its previous value.
                                Logger.get().error(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", ((WorkerWrapper) wrapper).workSpec.name));
                            } else {
                                Logger.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", ((WorkerWrapper) wrapper).workSpec.name, workerResult));
                                ((WorkerWrapper) wrapper).result = workerResult;
                            }
                        } catch (CancellationException e) {
                            // Cancellation is logged at info level, and no result is stored.
                            Logger.get().info(WorkerWrapper.TAG, String.format("%s was cancelled", (String) description), e);
                        }
                        // This break leaves the switch, and the finally block below still runs
                        // first.
                        break;
                    } catch (InterruptedException | ExecutionException e) {
                        Throwable cause = e;
                        // Interruption or a failed future is logged as an error, and no result is
                        // stored.
                        Logger.get().error(WorkerWrapper.TAG, String.format("%s failed because it threw an exception/error", (String) description), cause);
                    }
                } finally {
                    ((WorkerWrapper) wrapper).onWorkFinished();
                }
                break;
            case 6:
                // Looks up the spec for the id in value; a missing spec, or one without
                // constraints, leaves the tracker untouched.
                WorkSpec workSpec = ((WorkDatabase) this.target).t().h((String) this.value);
                if (workSpec != null && workSpec.hasConstraints()) {
                    Object tracker = this.owner;
                    // Holding the tracker's lock keeps the map, the tracked list and the
                    // controller update in step for any other code that synchronizes on the same
                    // lock.
                    synchronized (((WorkConstraintsTracker) tracker).lock) {
                        ((WorkConstraintsTracker) tracker).specsById.put((String) this.value, workSpec);
                        ((WorkConstraintsTracker) tracker).trackedSpecs.add(workSpec);
                        WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) tracker;
                        // The controller receives the whole tracked list, not just the spec added
                        // here.
                        workConstraintsTracker.controller.update(workConstraintsTracker.trackedSpecs);
                    }
                    break;
                }
                break;
            case 7:
                ((ResultRegistry) this.target).handler.handle((String) this.value, (c_2) this.owner);
                break;
            case 8:
                View view = (View) this.value;
                // A null view or a missing scroller ends the animation without doing anything.
                if (view != null) {
                    ViewOffsetBehavior viewOffsetBehavior = (ViewOffsetBehavior) this.owner;
                    OverScroller overScroller = viewOffsetBehavior.scroller;
                    if (overScroller != null) {
                        // computeScrollOffset advances the scroller; while it is still moving, its
                        // current Y becomes the view's offset and this same job is reposted for
                        // the next animation frame.
                        if (overScroller.computeScrollOffset()) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                            viewOffsetBehavior.setOffset(coordinatorLayout, view, viewOffsetBehavior.scroller.getCurrY());
                            ViewCompat.postOnAnimation(view, this);
                            break;
                        } else {
                            // Once the scroll has finished, owner is treated as an
                            // AppBarLayout.BaseBehavior and view as an AppBarLayout for the final
                            // step.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this.owner;
                            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) this.target;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.B(coordinatorLayout2, appBarLayout);
                            if (appBarLayout.m) {
                                appBarLayout.d(appBarLayout.e(AppBarLayout.BaseBehavior.y(coordinatorLayout2)));
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                ((ViewLayoutHandler) this.owner).updateLayout((View) this.target, (FrameLayout) this.value);
                break;
        }
    }

    /**
     * Takes target first and owner last and requires a String value; kind still picks the branch
     * in run().
     */
    public DispatchRunnable(Object target, String value, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.owner = owner;
    }
}
