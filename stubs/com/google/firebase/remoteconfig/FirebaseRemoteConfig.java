// Stand-in for Firebase Remote Config FirebaseRemoteConfig (outside library): only the members this app calls.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import ca.ConfigCacheClient;

/** The remote config of the default app. Made once per app by {@link RemoteConfigComponent#getDefault()}. */
public final class FirebaseRemoteConfig {
    /** Application context. */
    public final Context context;
    /** Runs settings writes; direct, so a write is done when the call returns. */
    public final Executor executor;
    /** Default values; the same object as {@code h.d}. */
    public final ConfigCacheClient defaultsCache;
    public final com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
    /** Reads values: activated first, then defaults. */
    public final ca.i_2 h;

    FirebaseRemoteConfig(Context context, Executor executor, ConfigCacheClient defaultsCache,
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler, ca.i_2 getHandler) {
        this.context = context;
        this.executor = executor;
        this.defaultsCache = defaultsCache;
        this.fetchHandler = fetchHandler;
        this.h = getHandler;
    }
}
