/* Stand-in for a Play Core service request. Without a Play Store service it fails its task. */
package service;

import tasks.TaskSource;

public final class ServiceRequest implements Runnable {
    private final TaskSource source;

    public ServiceRequest(Object owner, TaskSource source, Object next, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        if (!source.task.complete) source.task.finish(null, new IllegalStateException("Play Store service not available"));
    }
}
