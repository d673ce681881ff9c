/* Stand-in for Play Core's bound update service (never bound here). */
package service;

import android.os.Handler;
import android.os.Looper;

public final class ServiceBinding {
    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
