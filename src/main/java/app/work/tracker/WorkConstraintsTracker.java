package app.work.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import n1.o_2;
import app.work.tracker.b_2;
import constraints.a_2;
import constraints.c_2;
import constraints.d_2;
import constraints.e_2;

/**
 * Every public method runs under lock, so the controllers' fields are read and changed by one
 * thread at a time.
 */
public final class WorkConstraintsTracker implements t1.b_2 {
    public static final String TAG = o_2.g("WorkConstraintsTracker");

    /**
     * isEligible stops at the first controller that holds an id back, so this array order decides
     * which controller is named in the log when several match.
     */
    public final c_2[] controllers;
    public final b_2 callback;
    public final Object lock;

    public WorkConstraintsTracker(Context context, z1.a_2 taskExecutor, b_2 callback) {
        Context appContext = context.getApplicationContext();

        this.callback = callback;

        controllers = new c_2[]{
            new a_2(
                appContext,
                taskExecutor,
                0
            ),
            new a_2(
                appContext,
                taskExecutor,
                1
            ),
            new a_2(appContext, taskExecutor, 4),
            new a_2(
                appContext,
                taskExecutor,
                2
            ),
            new a_2(
                appContext,
                taskExecutor,
                3
            ),
            new e_2(appContext, taskExecutor),
            new d_2(appContext, taskExecutor)
        };

        lock = new Object();
    }

    /**
     * Returns false when any controller has a non-null b, its b(...) check passes and its a
     * contains the id. A controller whose b is null is skipped, so it never holds work back.
     */
    public final boolean isEligible(String workSpecId) {
        synchronized (lock) {
            for (c_2 controller : controllers) {
                Object currentState = controller.b;
                boolean isConstrained = (
                    currentState != null &&
                    controller.b(currentState) &&
                    controller.a.contains(workSpecId)
                );

                if (isConstrained) {
                    o_2.d().a(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * isEligible takes lock again inside this block; Java monitors are reentrant, so this does not
     * deadlock. An empty input still calls callback.d with an empty list.
     */
    public final void b(ArrayList<String> workSpecIds) {
        synchronized (lock) {
            ArrayList<String> eligible = new ArrayList<>();

            for (String id : workSpecIds) {
                if (isEligible(id)) {
                    o_2.d().a(TAG, String.format("Constraints met for %s", id));
                    eligible.add(id);
                }
            }

            if (callback != null) {
                callback.d(eligible);
            }
        }
    }

    /**
     * The passes run in order: detach every controller, hand each one the new ids, then attach
     * this tracker again. No controller is attached while another still holds the old ids.
     */
    public final void replaceWorkSpecs(Collection<String> newWorkSpecIds) {
        synchronized (lock) {
            for (c_2 controller : controllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }

            for (c_2 controller : controllers) {
                controller.c(newWorkSpecIds);
            }

            for (c_2 controller : controllers) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.d(this, controller.b);
                }
            }
        }
    }

    /**
     * Only controllers whose a is non-empty are cleared and passed to c.b. Empty ones are not
     * touched.
     */
    public final void clearAll() {
        synchronized (lock) {
            for (c_2 controller : controllers) {
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
