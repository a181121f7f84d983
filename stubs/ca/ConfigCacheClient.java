// Stand-in for Firebase Remote Config ConfigCacheClient (outside library): only the members this app calls.
package ca;

import tasks.PendingTask;
import tasks.TaskFactory;

/**
 * Holds one config container (defaults, fetched or activated) in memory. Nothing is ever fetched
 * on this machine, so there is nothing to keep on disk.
 */
public final class ConfigCacheClient {
    private f_2 container;

    /** put: keeps the container at once and gives a succeeded task holding it. */
    public PendingTask c(f_2 newContainer) {
        synchronized (this) {
            container = newContainer;
        }
        return TaskFactory.forResult(newContainer);
    }

    /** get: an already-complete task with the stored container, or null if none. */
    public PendingTask b() {
        // Never reads from disk: a container not put in this process gives null, where the
        // library's cache loads its stored file.
        return TaskFactory.forResult(current());
    }

    /** The stored container or null, without waiting. */
    public synchronized f_2 current() {
        return container;
    }
}
