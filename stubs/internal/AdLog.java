/* Stand-in for Google Mobile Ads' internal log. */
package internal;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
