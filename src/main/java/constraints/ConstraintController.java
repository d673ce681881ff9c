/*
 * Links a WorkManager ConstraintTracker to a listener for a set of WorkSpecs. updateConstraints
 * rebuilds the list of spec ids this constraint applies to, registers or unregisters with the
 * tracker, and reports the current state. The tracker pushes new values through
 * onConstraintChanged, which caches the value and reports again. notifyCallback reports the ids as
 * not met when the state is missing or constrained, and otherwise passes them to filterEligible.
 * Subclasses decide which specs match and which states block.
 */
package constraints;

import java.util.ArrayList;
import java.util.Collection;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.work.tracker.WorkConstraintsCallback;
import app.work.tracker.WorkConstraintsTracker;

import androidx.work.impl.constraints.ConstraintListener;

import androidx.work.impl.model.WorkSpec;

/** Base constraint controller bound to a constraint tracker. */
public abstract class ConstraintController implements ConstraintListener {
    public final ConstraintTracker tracker;
    /**
     * Assigned from outside. While it is null nothing is reported, and notifyCallback requires it
     * to be a WorkConstraintsTracker at runtime.
     */
    public ConstraintsListener callback;
    /**
     * Last value pushed by the tracker. It is null until the first onConstraintChanged, and a null
     * state counts as constrained.
     */
    public Object currentState;
    /**
     * Ids of the WorkSpecs that use this constraint. It is cleared and refilled on every
     * updateConstraints call.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isStateConstrained(Object value);

    public abstract boolean matchesWorkSpec(WorkSpec spec);

    public final void updateConstraints(Collection specs) {
        matchingWorkSpecIds.clear();
        for (WorkSpec element : (Collection<WorkSpec>) specs) {
            if (matchesWorkSpec(element)) {
                matchingWorkSpecIds.add(element.id);
            }
        }
        // An empty specs collection leaves no ids, so the controller stops listening.
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            // addListener ignores a controller that is already registered, so only a new
            // registration copies the tracker state (through onConstraintChanged). The first
            // listener also reads the initial state and starts tracking.
            tracker.addListener(this);
        }
        // Reports right away with the cached state, so the callback learns the new id list without
        // waiting for a tracker change.
        notifyCallback(callback, currentState);
    }

    @Override
    public final void onConstraintChanged(Object newValue) {
        currentState = newValue;
        notifyCallback(callback, currentState);
    }

    public final void notifyCallback(ConstraintsListener callback, Object state) {
        if (matchingWorkSpecIds.isEmpty() || callback == null) {
            return;
        }
        // Example: before the tracker has sent any value, state is null, so every matching id is
        // reported as not met.
        if (state == null || isStateConstrained(state)) {
            ArrayList matchingIds = matchingWorkSpecIds;
            WorkConstraintsTracker workConstraints = (WorkConstraintsTracker) callback;
            // The delegate is read and called while holding the WorkConstraintsTracker's lock; a
            // null delegate means the report is dropped.
            synchronized (workConstraints.lock) {
                WorkConstraintsCallback delegate = workConstraints.callback;
                if (delegate != null) {
                    delegate.onAllConstraintsNotMet(matchingIds);
                }
            }
        } else {
            ((WorkConstraintsTracker) callback).filterEligible(matchingWorkSpecIds);
        }
    }
}
