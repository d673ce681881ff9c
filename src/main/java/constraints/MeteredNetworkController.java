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

/** Constraint controller for metered networks. */
public final class MeteredNetworkController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public MeteredNetworkController(Context context, ConstraintsConfig config) {
        super((NetworkStateTracker) AppComponents.getInstance(context, config).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isStateConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Before API 26 the metered flag is not checked, so any connected network satisfies the
        // constraint. Each check logs a debug line.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        // From API 26 the network must be both connected and metered; an unmetered connection
        // keeps the work constrained.
        return !networkState.connected || !networkState.metered;
    }
}
