// Stand-in for AndroidX WorkManager's Constraints and Constraints.Builder (outside library): only what the app uses.
package u1;

/** Conditions a request waits for. The app sets none, so a request is always free to run. */
public final class b_2 {
    public b_2(b_2.a_2 builder) {
    }

    /** Builder of constraints; the app sets none. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
