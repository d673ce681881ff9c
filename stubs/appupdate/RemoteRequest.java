/* Stand-in for a Play Core update-service request (unreachable: no service is bound). */
package appupdate;

import tasks.TaskSource;

public final class RemoteRequest implements Runnable {
    private final TaskSource source;

    public RemoteRequest(Object owner, TaskSource source, TaskSource result, Object request, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        if (!source.task.complete) source.task.finish(null, new IllegalStateException("update service not available"));
    }
}
