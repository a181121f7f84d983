// Stand-in for the Kotlin standard library (outside library): EmptyMap.
package ua;

import java.util.Collections;
import java.util.Map;

public final class n_2 {
    public static final Map s = Collections.emptyMap();

    private n_2() {
    }
}
