// Stand-in for Firebase Remote Config ConfigGetParameterHandler (outside library): only the members this app calls.
package ca;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Reads values from the activated container first, then from the defaults. */
public final class i_2 {
    /** Listeners told when an activated value is read; lock on this set to use it. */
    public final HashSet<v5.b_2> a = new HashSet<>();
    /** Executor the listeners are called on. */
    public final Executor b;
    /** Activated values. */
    public final ConfigCacheClient c;
    /** Default values. */
    public final ConfigCacheClient d;

    public i_2(Executor executor, ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.b = executor;
        this.c = activated;
        this.d = defaults;
    }

    /** getConfigsFromCache: the cache's container or null; never waits, never throws. */
    public static f_2 a(ConfigCacheClient cache) {
        // Returns at once, where the library's handler waits for the cache's task with a timeout
        // and gives null when it runs out.
        return cache.current();
    }
}
