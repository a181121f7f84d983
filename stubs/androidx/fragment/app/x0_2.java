// Stand-in for an R8-outlined library helper (outside library): a map holding one entry.
package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

public final class x0_2 {
    private x0_2() {
    }

    public static Map b(Object key, Object value) {
        HashMap m = new HashMap();
        m.put(key, value);
        return m;
    }
}
