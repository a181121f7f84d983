/*
 * A completion callback for a remote config fetch. It logs success at debug level, or failure at
 * warning level together with the task's exception.
 */
package completion;

import android.util.Log;

import tasks.OnCompleteListener;
import tasks.PendingTask;

/** Logs how the start-up remote config fetch ended; the values in force stay as they are either way. */
public final class FetchCompleteListener implements OnCompleteListener {
    private final PendingTask fetchTask;

    public FetchCompleteListener(PendingTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config fetch succeeded");
        } else {
            // The exception is passed as the Throwable argument, so its stack trace appears with
            // the warning.
            Log.w("RemoteConfig", "Config fetch failed", task.getException());
        }
    }
}
