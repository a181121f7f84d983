// Stand-in for AndroidX WorkManager's WorkerParameters (outside library): only what the app uses.
package androidx.work;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/** What one run of a worker is told: the request's id, its tags and which attempt this is. */
public final class WorkerParameters {
    public final UUID id;
    public final Set<String> tags;
    public final int runAttemptCount;

    public WorkerParameters(UUID id, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.tags = Collections.unmodifiableSet(tags);
        this.runAttemptCount = runAttemptCount;
    }
}
