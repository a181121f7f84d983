// Stand-in for AndroidX WorkManager's PeriodicWorkRequest and its Builder (outside library): only what the app uses.
package androidx.work;

import java.util.concurrent.TimeUnit;

/** A request that runs its worker now and then again after every interval. */
public final class PeriodicWorkRequest extends WorkRequest {
    /** WorkManager's smallest allowed repeat interval: 15 minutes. */
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    public final long intervalMillis;

    PeriodicWorkRequest(PeriodicWorkRequest.Builder builder) {
        super(builder);
        // Raises an interval under 15 minutes to 15 as the library does, so 5 minutes becomes
        // 900000 ms, but there is no flex window here.
        this.intervalMillis = Math.max(builder.intervalMillis, MIN_PERIODIC_INTERVAL_MILLIS);
    }

    public static final class Builder extends WorkRequest.Builder {
        final long intervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            this.intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        }

        @Override
        public WorkRequest build() {
            return new PeriodicWorkRequest(this);
        }
    }
}
