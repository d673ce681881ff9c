package constraints;

import android.content.Context;
import android.os.Build;

import app.core.AppComponents;
import app.core.NetworkStateTracker;
import app.work.tracker.NetworkState;

import work.Logger;
import work.NetworkType;

import spec.WorkSpec;

import config.ConstraintsConfig;

/** Constraint controller for not-roaming networks. */
public final class NotRoamingNetworkController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NotRoamingNetworkController(Context context, ConstraintsConfig config) {
        super((NetworkStateTracker) AppComponents.getInstance(context, config).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isStateConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Before API 24 roaming is not checked, so any connected network satisfies the constraint.
        // Each check logs a debug line.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        // From API 24 the network must be connected and not roaming.
        return !networkState.connected || !networkState.notRoaming;
    }
}
