// Stand-in for Firebase Remote Config FirebaseRemoteConfigSettings and its Builder (outside library): only the members this app calls.
package ba;

public final class g_2 {
    /** Minimum time between fetches, in seconds. */
    public final long a;
    /** Fetch timeout, in seconds. */
    public final long b;

    public g_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
        public long b = 60L;
    }
}
