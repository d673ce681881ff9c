/* Stand-in for Play Core's AppUpdateManager: this build is the newest, so no update is available. */
package appupdate;

import android.content.Context;
import install.InstallStateListener;
import tasks.TaskImpl;

public final class ComponentFactory {
    public final Context context;
    public final Config config = new Config();

    public ComponentFactory(Context context) {
        this.context = context;
    }

    public void registerListener(InstallStateListener listener) {
    }

    public TaskImpl requestUpdateInfo() {
        TaskImpl task = new TaskImpl();
        task.finish(new UpdateInfo(context.getPackageName()), null);
        return task;
    }
}
