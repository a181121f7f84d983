// Stand-in for AndroidX WorkManager's ListenableWorker (outside library): only what the app uses.
package androidx.work;

import android.content.Context;

import java.util.UUID;

/** Base of every worker: holds the application context and the run's parameters. */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.id;
    }

    /** The outcome of one run. */
    public abstract static class Result {
        /**
         * Only Success exists in this stub, where the library's Result also has failure and retry
         * outcomes made through static factories.
         */
        Result() {
        }

        /** The work finished successfully. */
        public static final class Success extends Result {
            public Success() {
            }
        }
    }
}
