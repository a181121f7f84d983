// Stand-in for Google Play services Tasks (outside library): only the members this app calls.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskFactory {
    private TaskFactory() {
    }

    /** Runs the callable on the executor; the task completes with its value or its exception. */
    public static PendingTask call(Executor executor, Callable<?> callable) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.succeed(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** An already-succeeded task. */
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.succeed(result);
        return task;
    }

    /** An already-failed task. */
    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.fail(exception);
        return task;
    }
}
