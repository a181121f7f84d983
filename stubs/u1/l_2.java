// Stand-in for AndroidX WorkManager's OneTimeWorkRequest and its Builder (outside library): only what the app uses.
package u1;

import androidx.work.ListenableWorker;

/** A request that runs its worker once. */
public final class l_2 extends q_2 {
    l_2(l_2.a_2 builder) {
        super(builder);
    }

    public static final class a_2 extends q_2.a_2 {
        public a_2(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        public q_2 b() {
            return new l_2(this);
        }
    }
}
