/* Stand-in for Play Core's update service client; it has no bound service. */
package appupdate;

import internal.PlayLogger;
import service.ServiceBinding;

public final class Config {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public ServiceBinding binding;

    public static void onServiceUnavailable() {
        logger.log("onError(%d)", new Object[]{-9});
    }
}
