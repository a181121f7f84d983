// Stand-in for an R8-outlined library helper (outside library): unmodifiable copy of a map.
package a6;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class yd0 {
    private yd0() {
    }

    public static Map j(Map m) {
        return Collections.unmodifiableMap(new HashMap(m));
    }
}
