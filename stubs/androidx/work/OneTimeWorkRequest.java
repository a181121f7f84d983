// Stand-in for AndroidX WorkManager's OneTimeWorkRequest and its Builder (outside library): only what the app uses.
package androidx.work;

/** A request that runs its worker once. */
public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(OneTimeWorkRequest.Builder builder) {
        super(builder);
    }

    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        public WorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
