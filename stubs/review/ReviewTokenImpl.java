/* Stand-in for Play Core's ReviewInfo implementation. */
package review;

import android.app.PendingIntent;

public final class ReviewTokenImpl implements ReviewToken {
    public boolean skipFlow;
    public PendingIntent confirmationIntent;
}
