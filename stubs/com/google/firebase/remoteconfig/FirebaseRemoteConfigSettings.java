// Stand-in for Firebase Remote Config FirebaseRemoteConfigSettings and its Builder (outside library): only the members this app calls.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** Minimum time between fetches, in seconds. */
    public final long a;
    /** Fetch timeout, in seconds. */
    public final long b;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class Builder {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
        public long b = 60L;
    }
}
