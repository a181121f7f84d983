// Stand-in for the Kotlin standard library (outside library): MapsKt.toMap(Iterable<Pair>).
package ua;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class q_2 {
    private q_2() {
    }

    /** Pairs (ta.c_2) in iteration order become a map; a later pair with the same key wins. */
    public static Map p(Iterable pairs) {
        if (pairs instanceof Collection) {
            Collection c = (Collection) pairs;
            if (c.isEmpty()) {
                return n_2.s;
            }
            if (c.size() == 1) {
                ta.c_2 pair = (ta.c_2) c.iterator().next();
                return Collections.singletonMap(pair.s, pair.t);
            }
        }
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : pairs) {
            ta.c_2 pair = (ta.c_2) o;
            map.put(pair.s, pair.t);
        }
        return map;
    }
}
