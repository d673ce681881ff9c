/* Stand-in for the Play Core task (com.google.android.play.core.tasks.Task): a result or an
 * exception, delivered to queued listeners once complete. */
package tasks;

public class TaskImpl {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ListenerQueue listeners = new ListenerQueue();

    public void checkNotComplete() {
        if (complete) throw new IllegalStateException("Task is already complete");
    }

    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) return;
        }
        listeners.dispatch(this);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            // An incomplete task gives null here; Play Core's getResult throws
            // IllegalStateException then, and wraps a failure in RuntimeExecutionException.
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    public void addListener(CompleteListener listener) {
        listeners.add(new ExecutorListener(MainExecutors.MAIN, listener));
        flushIfComplete();
    }

    /** Completes the task once; its listeners run on their executors. */
    public void finish(Object result, Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        listeners.dispatch(this);
    }
}
