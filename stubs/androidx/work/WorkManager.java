// Stand-in for AndroidX WorkManager (WorkManagerImpl, outside library): only what the app uses.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs enqueued work requests. Each run makes a new worker through its (Context, WorkerParameters)
 * constructor and calls doWork() on a background thread. A one-time request runs once; a periodic
 * request runs at once and then again after each interval, timed by a Handler on the main looper.
 * The state of every request ("ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED") is kept in {@link #states}.
 */
public final class WorkManager {
    private static final String TAG = "WorkManager";
    private static WorkManager instance;

    public final Context context;
    /** The thread that workers run on. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "WorkManager-worker");
        thread.setDaemon(true);
        return thread;
    });
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Request id to its state. */
    public final Map<UUID, String> states = new ConcurrentHashMap<>();
    /** Request id to how many runs it has started. */
    public final Map<UUID, Integer> runCounts = new ConcurrentHashMap<>();
    /** Unique work name to the id of the request queued under it. */
    public final Map<String, UUID> uniqueWork = new ConcurrentHashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    /** The WorkManager of this application. */
    public static synchronized WorkManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new WorkManager(appContext);
        }
        return instance;
    }

    /** Enqueues one request. */
    public final void enqueue(WorkRequest request) {
        // Kept only in memory, unlike the library, which stores requests in a database so they
        // outlive the process; constraints are never checked here.
        states.put(request.id, "ENQUEUED");
        runCounts.put(request.id, 0);
        executor.execute(() -> run(request));
    }

    /** Enqueues a periodic request under a unique name; with KEEP, work already queued under it stays. */
    public final void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        if (uniqueWork.putIfAbsent(uniqueWorkName, request.id) == null) {
            enqueue(request);
        }
    }

    /** Begins a chain of requests; nothing is enqueued until its enqueue(). */
    public final WorkContinuation beginWith(List<? extends WorkRequest> requests) {
        return new WorkContinuation(this, requests);
    }

    private void run(WorkRequest request) {
        int attempt = runCounts.merge(request.id, 1, Integer::sum);
        states.put(request.id, "RUNNING");
        String state;
        try {
            ListenableWorker worker = request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.id, request.tags, attempt - 1));
            // Only Worker subclasses can run in this stub: any other ListenableWorker fails this
            // cast and is marked FAILED, where the library would call its startWork.
            ListenableWorker.Result result = ((Worker) worker).doWork();
            state = result instanceof ListenableWorker.Result.Success ? "SUCCEEDED" : "FAILED";
        } catch (Throwable e) {
            Log.e(TAG, "Work " + request.workerClass.getName() + " failed", e);
            state = "FAILED";
        }
        if (request instanceof PeriodicWorkRequest) {
            // A periodic request waits for its next interval whatever the outcome of this run.
            states.put(request.id, "ENQUEUED");
            handler.postDelayed(() -> executor.execute(() -> run(request)), ((PeriodicWorkRequest) request).intervalMillis);
        } else {
            states.put(request.id, state);
        }
    }

    /** A chain of requests. */
    public static final class WorkContinuation {
        private final WorkManager workManager;
        private final List<WorkRequest> requests;

        WorkContinuation(WorkManager workManager, List<? extends WorkRequest> requests) {
            this.workManager = workManager;
            this.requests = new ArrayList<>(requests);
        }

        /** Enqueues the chain's requests. */
        public final void enqueue() {
            // Enqueues every request at once, unlike the library, which starts each one only after
            // the one before it succeeds; the single worker thread still runs them in list order,
            // but a failure does not stop the later ones.
            for (WorkRequest request : requests) {
                workManager.enqueue(request);
            }
        }
    }
}
