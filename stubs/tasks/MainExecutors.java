/* Stand-in for Play Core's executors holder: the main-thread executor. */
package tasks;

import executors.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();
}
