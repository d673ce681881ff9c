/* Stand-in for the Play Core task's listener queue: listeners wait until the task completes. */
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<ExecutorListener> queue = new ArrayDeque<>();

    public synchronized void add(ExecutorListener listener) {
        queue.add(listener);
    }

    public void dispatch(TaskImpl task) {
        while (true) {
            ExecutorListener next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) return;
            next.deliver(task);
        }
    }
}
