// Stand-in for AndroidX WorkManager's PeriodicWorkRequest and its Builder (outside library): only what the app uses.
package u1;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

/** A request that runs its worker now and then again after every interval. */
public final class n_2 extends q_2 {
    /** WorkManager's smallest allowed repeat interval: 15 minutes. */
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    public final long intervalMillis;

    n_2(n_2.a_2 builder) {
        super(builder);
        this.intervalMillis = Math.max(builder.intervalMillis, MIN_PERIODIC_INTERVAL_MILLIS);
    }

    public static final class a_2 extends q_2.a_2 {
        final long intervalMillis;

        public a_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            this.intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        }

        @Override
        public q_2 b() {
            return new n_2(this);
        }
    }
}
