/* Stand-in for Play Core's service connector (never created here: no Play Store). */
package service;

import android.os.Handler;
import android.os.Looper;
import internal.PlayLogger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Collection<Object> pendingSources = new ArrayList<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ServiceConnector");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
