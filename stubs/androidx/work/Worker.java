// Stand-in for AndroidX WorkManager's Worker (outside library): only what the app uses.
package androidx.work;

import android.content.Context;

/** A worker whose work is the synchronous doWork(), called by WorkManager off the main thread. */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract ListenableWorker.Result doWork();
}
