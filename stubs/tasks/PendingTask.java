// Stand-in for Google Play services Task (outside library): only the members this app calls.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that completes once, with a value or an exception. Continuations and listeners added
 * after completion run at once; nothing here ever waits.
 */
public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    PendingTask() {
    }

    synchronized boolean setResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    synchronized boolean setException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }

    void succeed(Object value) {
        if (setResult(value)) {
            runPending();
        }
    }

    void fail(Exception e) {
        if (setException(e)) {
            runPending();
        }
    }

    private void runPending() {
        List<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    /** Runs {@code r} when this task completes (now, if it already has). */
    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Non-blocking look at the task: its value if it has succeeded, else null. */
    public synchronized Object poll() {
        return complete && exception == null ? result : null;
    }

    /** Runs the continuation on {@code executor} only on success; a failure passes through to the returned task. */
    public PendingTask onSuccessTask(Executor executor, SuccessContinuation continuation) {
        PendingTask next = new PendingTask();
        whenComplete(() -> executor.execute(() -> {
            if (!isSuccessful()) {
                next.fail(getException());
                return;
            }
            try {
                next.follow(continuation.then(poll()));
            } catch (Exception e) {
                next.fail(e);
            }
        }));
        return next;
    }

    /** Runs the continuation on {@code executor} whatever the outcome; the returned task follows the task it gives. */
    public PendingTask continueWithTask(Executor executor, Continuation continuation) {
        PendingTask next = new PendingTask();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.fail(e);
            }
        }));
        return next;
    }

    /** Calls the listener once, when the task completes (at once if it already has). */
    public PendingTask addOnCompleteListener(OnCompleteListener listener) {
        // Runs on the thread that completes the task, or on the caller's if it is already done;
        // Play services runs listeners added without an executor on the main thread.
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    /** addOnSuccessListener: calls the listener with the value if the task succeeds. */
    public PendingTask d(OnSuccessListener listener) {
        // The threading is the same as addOnCompleteListener here, where Play services would call
        // the success listener on the main thread.
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(poll());
            }
        });
        return this;
    }

    private void follow(PendingTask source) {
        if (source == null) {
            fail(new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenComplete(() -> {
            if (source.isSuccessful()) {
                succeed(source.poll());
            } else {
                fail(source.getException());
            }
        });
    }
}
