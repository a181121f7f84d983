// Stand-in for Firebase Remote Config's setDefaultsAsync tail continuation (outside library): only the members this app calls.
package listeners;

import tasks.PendingTask;
import tasks.SuccessContinuation;
import tasks.TaskFactory;

public final class MergedListeners implements SuccessContinuation {
    /** After the defaults are stored: the stored container is not needed, the result is null. */
    public static final MergedListeners afterDefaultsSet = new MergedListeners();

    private MergedListeners() {
    }

    @Override
    public PendingTask then(Object storedContainer) {
        return TaskFactory.forResult(null);
    }
}
