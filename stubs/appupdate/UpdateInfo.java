/* Stand-in for Play Core's AppUpdateInfo: update availability 1 (none), no update intent. */
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final String packageName;
    public int availableVersionCode;
    public int updateAvailability = 1;
    public int installStatus;
    public boolean flowStarted;

    public UpdateInfo(String packageName) {
        this.packageName = packageName;
    }

    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return null;
    }
}
