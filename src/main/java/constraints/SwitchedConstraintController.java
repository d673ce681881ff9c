/*
 * Serves five WorkManager constraints from one class, chosen by type. The constructor picks the
 * tracker for that type. matchesWorkSpec picks the WorkSpec flag or network type to test.
 * isStateConstrained routes Boolean tracker states to invert and network states to checkNetwork.
 * The type is fixed at construction, so the tracker and the checks always agree for types 0 to 4.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.NetworkState;

import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Constraint controller whose tracker and checks depend on the given type. */
public final class SwitchedConstraintController extends ConstraintController {
    /**
     * 0 is charging, 1 storage not low, 2 any connected network, 3 unmetered network and 4 battery
     * not low. A value outside 0 to 4 gets the charging tracker but the battery-not-low match.
     */
    public final int type;

    public SwitchedConstraintController(Context context, TaskExecutor config, int type) {
        // Each arm builds its own Trackers and keeps only the tracker it needs. Types 2 and 3 both
        // use the network state tracker.
        super(type == 1 ? (ConstraintTracker) (StorageNotLowTracker) new Trackers(context, config).getStorageNotLowTracker() : (type == 2 || type == 3 ? (ConstraintTracker) new Trackers(context, config).getNetworkStateTracker() : (type == 4 ? (ConstraintTracker) (BatteryNotLowTracker) new Trackers(context, config).getBatteryNotLowTracker() : (ConstraintTracker) (BatteryChargingTracker) new Trackers(context, config).getBatteryChargingTracker())));
        this.type = type;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec spec) {
        switch (type) {
            case 0:
                return spec.constraints.requiresCharging();
            case 1:
                return spec.constraints.requiresStorageNotLow();
            case 2:
                return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: {
                NetworkType requiredNetworkType = spec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts as unmetered only from API 30; on older versions
                // such specs do not match.
                return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                return spec.constraints.requiresBatteryNotLow();
        }
    }

    @Override
    public final boolean isStateConstrained(Object state) {
        switch (type) {
            case 0:
                // For the Boolean trackers a false value, meaning not charging, storage low or
                // battery low, is the constrained state.
                return invert((Boolean) state);
            case 1:
                return invert((Boolean) state);
            case 2:
                return checkNetwork((NetworkState) state);
            case 3:
                return checkNetwork((NetworkState) state);
            default:
                return invert((Boolean) state);
        }
    }

    /**
     * Every branch stores value unchanged, so the result is !value for every type. notifyCallback
     * filters out null before calling here, so unboxing never meets null on that path.
     */
    public final boolean invert(Boolean value) {
        boolean isSystemAccessAllowed = value;
        switch (type) {
            case 0:
                isSystemAccessAllowed = value;
                break;
            case 1:
                isSystemAccessAllowed = value;
                break;
            default:
                isSystemAccessAllowed = value;
                break;
        }
        return !isSystemAccessAllowed;
    }

    /**
     * Type 3 is blocked when offline or on a metered network. Type 2 also needs a validated
     * connection from API 26, and below that only needs a connection. Example: on API 29 a
     * connected but unvalidated network blocks type 2.
     */
    public final boolean checkNetwork(NetworkState state) {
        if (type != 2) {
            return !state.isConnected() || state.isMetered();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return !state.isConnected() || !state.isValidated();
        }
        return !state.isConnected();
    }
}
