/*
 * Logs whether the device went offline or online each time a connectivity broadcast arrives; it
 * changes no state.
 */
package x7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

/** Registered by BaseActivity while a screen is started; notes connectivity changes. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // When the extra is missing it defaults to false, which logs "online".
        boolean offline = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        Log.d("ConnectivityReceiver", offline ? "offline" : "online");
    }
}
