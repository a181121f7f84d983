// Stand-in for the Play Services measurement SDK (outside library): the measurement client, kept in memory.
package g6;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Commands arrive as tasks (b) and run one after another on the client's executor; each task
 * changes the state below under the client's lock. Getters read that state directly.
 */
public final class e2_2 {
    /** Most user properties one origin may set. */
    public static final int MAX_USER_PROPERTIES = 25;

    public final Executor executor;
    public final AtomicLong nextEventId = new AtomicLong(System.currentTimeMillis() << 16);

    public String appId;
    public String appInstanceId;
    public String screenName;
    public String screenClass;

    /** Logged events in order: each bundle holds "origin", "name", "params" and "timestamp". */
    public final List<Bundle> events = new ArrayList<>();
    /** Conditional user properties by name. */
    public final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    /** User properties by name, each with its origin in userPropertyOrigins. */
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final Map<String, String> userPropertyOrigins = new LinkedHashMap<>();
    /** Ad units being exposed, with the time their exposure began. */
    public final Map<String, Long> adExposures = new LinkedHashMap<>();
    /** Ended ad-unit exposures: each bundle holds "ad_unit_id" and "duration". */
    public final List<Bundle> endedExposures = new ArrayList<>();

    /** Tasks run one at a time on a single worker thread. */
    public e2_2(String appId) {
        this(appId, Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "measurement-worker");
            t.setDaemon(true);
            return t;
        }));
    }

    public e2_2(String appId, Executor executor) {
        this.appId = appId;
        this.executor = executor;
    }

    /** Queues a task. */
    public void b(Runnable task) {
        executor.execute(task);
    }

    public int d(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public synchronized String h() {
        return appId;
    }

    public long e() {
        return nextEventId.incrementAndGet();
    }

    public synchronized List i(String origin, String namePrefix) {
        ArrayList<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalProperties.values()) {
            String name = property.getString("name");
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (namePrefix == null || name != null && name.startsWith(namePrefix))) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    public synchronized Map j(String origin, String namePrefix, boolean includeInternal) {
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            String name = entry.getKey();
            if (!includeInternal && name.startsWith("_")) {
                continue;
            }
            if ((origin == null || origin.equals(userPropertyOrigins.get(name)))
                    && (namePrefix == null || name.startsWith(namePrefix))) {
                result.put(name, entry.getValue());
            }
        }
        return result;
    }
}
