/*
 * Controls work that must not run on a roaming network, using the network state tracker. Only
 * specs whose required network type is NOT_ROAMING match. The state blocks them when the device is
 * offline or, from API 24, when the network is roaming.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.constraints.NetworkState;

import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Constraint controller for not-roaming networks. */
public final class NotRoamingNetworkController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NotRoamingNetworkController(Context context, TaskExecutor config) {
        // A new Trackers is created here and only its network state tracker is kept.
        super(new Trackers(context, config).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isStateConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Below API 24 roaming is not considered, so being connected is enough to run, and a debug
        // line is logged on every check.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkState.isConnected();
        }
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
