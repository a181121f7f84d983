// Stand-in for Firebase Remote Config ConfigFetchHandler's fetch step (outside library): only the members this app calls.
package configdata;

import java.io.IOException;
import java.util.Date;

import com.google.firebase.remoteconfig.internal.a_2;

import tasks.Continuation;
import tasks.PendingTask;
import tasks.TaskFactory;

/**
 * Fetches unless the fetched values are younger than the minimum interval. There is no config
 * server on this machine, so a fetch fails at once and the values in force stay as they are.
 */
public final class FetchContinuation implements Continuation {
    private final a_2 fetchHandler;
    private final long minimumFetchIntervalSeconds;

    public FetchContinuation(a_2 fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public PendingTask then(PendingTask cachedFetch) {
        if (cachedFetch.isSuccessful()) {
            ca.f_2 fetched = (ca.f_2) cachedFetch.poll();
            if (fetched != null && new Date().getTime()
                    < fetched.c.getTime() + minimumFetchIntervalSeconds * 1000L) {
                // Still fresh: nothing is fetched, the cached values are the answer.
                return TaskFactory.forResult(fetched);
            }
        }
        return TaskFactory.forException(
                new IOException("Remote config fetch failed: no config server can be reached."));
    }
}
