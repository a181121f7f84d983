// Stand-in for Firebase Remote Config ConfigFetchHandler (outside library): only the members this app calls.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

import ca.ConfigCacheClient;

/** Fetches config values. There is no config server here: see {@code configdata.FetchContinuation}. */
public final class a_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12L * 60L * 60L;

    /** Executor the fetch runs on. */
    public final Executor c;
    /** Fetched values. */
    public final ConfigCacheClient e;
    /** Settings and fetch state. */
    public final ConfigMetadataClient g;

    public a_2(Executor executor, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetchedCache;
        this.g = metadata;
    }
}
