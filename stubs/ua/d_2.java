// Stand-in for the Kotlin standard library (outside library): ArraysKt.filterNotNull.
package ua;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static List m0(Object[] array) {
        ArrayList list = new ArrayList();
        for (Object o : array) {
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }
}
