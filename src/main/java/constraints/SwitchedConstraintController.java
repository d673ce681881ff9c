package constraints;

import android.content.Context;
import android.os.Build;

import app.core.AppComponents;
import app.core.BatteryChargingTracker;
import app.core.BatteryNotLowTracker;
import app.core.ConstraintTracker;
import app.core.NetworkStateTracker;
import app.core.StorageNotLowTracker;
import app.work.tracker.NetworkState;

import work.NetworkType;

import spec.WorkSpec;

import config.ConstraintsConfig;

/** Constraint controller whose tracker and checks depend on the given type. */
public final class SwitchedConstraintController extends ConstraintController {
    /**
     * Type codes: 0 charging, 1 storage not low, 2 connected network, 3 unmetered network, 4
     * battery not low.
     */
    public final int type;

    public SwitchedConstraintController(Context context, ConstraintsConfig config, int type) {
        // The tracker chosen here fixes the state type that isStateConstrained casts to: Boolean
        // for types 0, 1 and 4, NetworkState for types 2 and 3.
        super(type == 1 ? (ConstraintTracker) (StorageNotLowTracker) AppComponents.getInstance(context, config).storageNotLowTracker : (type == 2 || type == 3 ? (ConstraintTracker) (NetworkStateTracker) AppComponents.getInstance(context, config).networkStateTracker : (type == 4 ? (ConstraintTracker) (BatteryNotLowTracker) AppComponents.getInstance(context, config).batteryNotLowTracker : (ConstraintTracker) (BatteryChargingTracker) AppComponents.getInstance(context, config).batteryChargingTracker)));
        this.type = type;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec spec) {
        switch (type) {
            case 0:
                return spec.constraints.requiresCharging;
            case 1:
                return spec.constraints.storageNotLow;
            case 2:
                return spec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3: {
                NetworkType requiredNetworkType = spec.constraints.requiredNetworkType;
                // A temporarily unmetered requirement is grouped with unmetered only on API 30 and
                // later; below that it matches nothing here.
                return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                return spec.constraints.batteryNotLow;
        }
    }

    @Override
    public final boolean isStateConstrained(Object state) {
        switch (type) {
            case 0:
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
     * Boolean trackers report true when the condition holds, so work is constrained when the value
     * is false. Every branch does the same, and a null value would throw on unboxing.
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

    public final boolean checkNetwork(NetworkState state) {
        if (type != 2) {
            // Type 3 needs a connected, unmetered network; a metered connection still constrains.
            return !state.connected || state.metered;
        }
        // From API 26, type 2 also needs a validated connection; earlier releases only check that
        // a connection exists.
        if (Build.VERSION.SDK_INT >= 26) {
            return !state.connected || !state.validated;
        }
        return !state.connected;
    }
}
