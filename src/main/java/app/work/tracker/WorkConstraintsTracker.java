/*
 * Decides whether scheduled work may run by asking seven constraint controllers whether any of
 * them holds the work back. filterEligible runs isEligible over a batch and hands the ids that
 * pass to the callback. replaceWorkSpecs detaches the controllers, loads them with new work and
 * reattaches this tracker, and clearAll empties them. Every public method synchronizes on the same
 * lock, so calls into this class run one at a time.
 */
package app.work.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import constraints.ConstraintController;
import constraints.ConstraintsListener;
import constraints.MeteredNetworkController;
import constraints.NotRoamingNetworkController;
import constraints.SwitchedConstraintController;

public final class WorkConstraintsTracker implements ConstraintsListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintController[] controllers;
    public final WorkConstraintsCallback callback;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        // The application context is passed on instead of the caller's context, so a short-lived
        // context such as an Activity is not the one given to the controllers.
        Context appContext = context.getApplicationContext();

        this.callback = callback;

        // Array order is the order in which isEligible checks controllers; the first one that
        // constrains an id is the one named in the log.
        controllers = new ConstraintController[]{
            new SwitchedConstraintController(
                appContext,
                taskExecutor,
                0
            ),
            new SwitchedConstraintController(
                appContext,
                taskExecutor,
                1
            ),
            new SwitchedConstraintController(appContext, taskExecutor, 4),
            new SwitchedConstraintController(
                appContext,
                taskExecutor,
                2
            ),
            new SwitchedConstraintController(
                appContext,
                taskExecutor,
                3
            ),
            new NotRoamingNetworkController(appContext, taskExecutor),
            new MeteredNetworkController(appContext, taskExecutor)
        };

        // The single monitor that all four public methods synchronize on.
        lock = new Object();
    }

    /**
     * Returns false when any controller has a non-null currentState, its isStateConstrained check
     * passes and its matchingWorkSpecIds contains the id. A controller whose currentState is null is
     * skipped, so it never holds work back.
     */
    public final boolean isEligible(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object currentState = controller.currentState;
                boolean isConstrained = (
                    currentState != null &&
                    controller.isStateConstrained(currentState) &&
                    controller.matchingWorkSpecIds.contains(workSpecId)
                );

                if (isConstrained) {
                    // Returns at the first controller that constrains the id, so each call logs at
                    // most one controller.
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * isEligible takes lock again inside this block; Java monitors are reentrant, so this does not
     * deadlock. An empty input still calls callback.onAllConstraintsMet with an empty list.
     */
    public final void filterEligible(ArrayList<String> workSpecIds) {
        synchronized (lock) {
            ArrayList<String> eligible = new ArrayList<>();

            // Input order is kept, and a repeated id is checked and added each time it appears:
            // [a, b, a] with every constraint met gives [a, b, a].
            for (String id : workSpecIds) {
                if (isEligible(id)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", id));
                    eligible.add(id);
                }
            }

            // With a null callback, the checks and logging still run but the result is dropped.
            if (callback != null) {
                callback.onAllConstraintsMet(eligible);
            }
        }
    }

    public final void replaceWorkSpecs(Collection<WorkSpec> newWorkSpecIds) {
        synchronized (lock) {
            // First pass: each controller that has a callback is detached, and notifyCallback is
            // called with null and its current state.
            for (ConstraintController controller : controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.notifyCallback(null, controller.currentState);
                }
            }

            // Runs while every controller's callback field is null, because the first pass cleared
            // each non-null one.
            for (ConstraintController controller : controllers) {
                controller.updateConstraints(newWorkSpecIds);
            }

            // Reattaches this tracker and calls notifyCallback with it and the current state. A
            // controller whose callback already points here is skipped, so it is not notified
            // twice.
            for (ConstraintController controller : controllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.notifyCallback(this, controller.currentState);
                }
            }
        }
    }

    /**
     * Only controllers whose matchingWorkSpecIds is non-empty are cleared and removed from their
     * tracker. Empty ones are not touched.
     */
    public final void clearAll() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // For example, if only the metered controller matches two ids, only that
                // controller is cleared and unregistered from its tracker.
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    // Once cleared, this controller matches no id, so isEligible lets all work
                    // past it.
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
