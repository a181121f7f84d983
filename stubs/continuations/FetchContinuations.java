// Stand-in for Firebase Remote Config's fetch() tail continuation (outside library): only the members this app calls.
package continuations;

import tasks.PendingTask;
import tasks.SuccessContinuation;
import tasks.TaskFactory;

public final class FetchContinuations implements SuccessContinuation {
    /** After a successful fetch: the fetch response is not passed on, the result is null. */
    public static final FetchContinuations afterFetch = new FetchContinuations();

    private FetchContinuations() {
    }

    @Override
    public PendingTask then(Object fetchResponse) {
        return TaskFactory.forResult(null);
    }
}
