// Stand-in for AndroidX WorkManager's Constraints and Constraints.Builder (outside library): only what the app uses.
package androidx.work;

/** Conditions a request waits for. The app sets none, so a request is always free to run. */
public final class Constraints {
    /**
     * Keeps none of the builder's settings, unlike the library's Constraints, which holds network,
     * charging, battery and storage conditions.
     */
    public Constraints(Constraints.Builder builder) {
    }

    /** Builder of constraints; the app sets none. */
    public static final class Builder {
        public Builder() {
        }
    }
}
