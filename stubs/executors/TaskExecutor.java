// Stand-in for Firebase FirebaseExecutors.directExecutor() (outside library): only the members this app calls.
package executors;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
