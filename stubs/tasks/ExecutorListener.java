/* Stand-in for a Play Core task listener bound to an executor: success, failure or completion. */
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorListener {
    private final Executor executor;
    private final Object listener;

    public ExecutorListener(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(TaskImpl task) {
        executor.execute(() -> {
            if (listener instanceof CompleteListener) {
                ((CompleteListener) listener).onComplete(task);
            } else if (task.isSuccessful()) {
                if (listener instanceof SuccessListener) ((SuccessListener) listener).onSuccess(task.result);
            } else if (listener instanceof FailureListener) {
                ((FailureListener) listener).onFailure(task.exception);
            }
        });
    }
}
