/* Stand-in for Play Core's task completion source: owns one task. */
package tasks;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
