// Stand-in for the Kotlin standard library (outside library): CollectionsKt.random(Collection).
package ua;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class k_2 {
    private k_2() {
    }

    /** A random element, drawn with eb.c_2.s (Random.Default). */
    public static Object q0(Collection collection) {
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        int index = eb.c_2.s.a(collection.size());
        if (collection instanceof List) {
            return ((List) collection).get(index);
        }
        Iterator it = collection.iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }
}
