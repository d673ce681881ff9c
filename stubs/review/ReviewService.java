/* Stand-in for Play Core's review service. There is no Play Store here, so it has no connector. */
package review;

import android.content.Context;
import internal.PlayLogger;
import service.ServiceConnector;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    /**
     * Always null in this stub, whereas Play Core connects to the Play Store review service.
     */
    public final ServiceConnector connector = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
