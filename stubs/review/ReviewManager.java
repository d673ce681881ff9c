/* Stand-in for Play Core's review manager: holds the review service and its main handler; as a
 * completion listener it drops a finished request from the connector's pending ones. */
package review;

import android.os.Handler;
import android.os.Looper;
import service.ServiceConnector;
import tasks.CompleteListener;
import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * Unlike Play Core's ReviewManager, which offers requestReviewFlow and launchReviewFlow, this stub
 * only holds fields and drops its source on completion.
 */
public final class ReviewManager implements CompleteListener {
    public final Object service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final TaskSource source;

    public ReviewManager(ReviewService service) {
        this.service = service;
        this.source = null;
    }

    public ReviewManager(ServiceConnector connector, int unused, TaskSource source) {
        this.service = connector;
        this.source = source;
    }

    @Override
    public void onComplete(TaskImpl task) {
        ServiceConnector connector = (ServiceConnector) service;
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
