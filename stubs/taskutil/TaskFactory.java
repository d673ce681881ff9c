/* Stand-in for Play Core's task factory: an already failed task. */
package taskutil;

import tasks.TaskImpl;

public final class TaskFactory {
    public static TaskImpl failed(Exception e) {
        TaskImpl task = new TaskImpl();
        task.finish(null, e);
        return task;
    }
}
